/*
 * Receives remove, select and bring-to-front events from one tattoo layer and updates the activity
 * to match. Selection moves the edit state from the previous text and tattoo layers to the tapped
 * layer. Bringing a layer to the front moves it to the end of the activity's tattooViews list.
 */
package com.sylevo.widgets;

import com.sylevo.sticker.layer.LayerListener;
import com.sylevo.sticker.layer.TattooLayer;

class TattooLayerListener implements LayerListener{
	
	final TattoEditActivity activity ;
	final TattooLayer layer ;
	
	TattooLayerListener(TattoEditActivity paramActivity, TattooLayer paramLayer){
		activity = paramActivity ;
		layer = paramLayer ;
	}

	@Override
	public void removeLayer() {
		// The layer is dropped from the tracked list and also from the drawing layout, so it stops
		// being drawn.
		activity.tattooViews.remove(layer);
		activity.drawingLayout.removeView(layer);

	}

	@Override
	public void selectLayer(TattooLayer layer) {
		if (activity.currentText != null)
			activity.currentText.setInEdit(false);
		// Unlike currentText, currentTattoo is used here without a null check.
		activity.currentTattoo.setInEdit(false);
		activity.currentTattoo = layer;
		activity.currentTattoo.setInEdit(true);
		

	}

	@Override
	public void bringLayerToFront(TattooLayer layer) {
		
		// With [A, B, C], bringing A forward removes it at index 0 and appends it, which gives [B,
		// C, A]. A layer that is already last stays where it is.
		int index = activity.tattooViews.indexOf(layer);
		if(!(index==activity.tattooViews.size()-1)) {
			TattooLayer objectToRemove = activity.tattooViews.remove(index);
			activity.tattooViews.add(activity.tattooViews.size(), objectToRemove);
		}
	}
	
}
