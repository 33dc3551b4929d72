/*
 * Receives remove, select and bring-to-front events from one text layer and updates the activity
 * to match. Selection moves the edit state from the previous tattoo and text layers to the tapped
 * layer. Bringing a layer to the front moves it to the end of stickerViews.
 */
package com.sylevo.widgets;

import com.sylevo.sticker.layer.TextLayer;
import com.sylevo.sticker.layer.TextLayerListener;

class TextLayerEditListener implements TextLayerListener {
	
	final TattoEditActivity activity ;
	final TextLayer layer;
	
	TextLayerEditListener(TattoEditActivity paramActivity , TextLayer paramLayer){
		activity = paramActivity ;
		layer = paramLayer ;
	}

	@Override
	public void removeLayer() {

		// The layer is dropped from the tracked list and also from the drawing layout, so it stops
		// being drawn.
		activity.stickerViews.remove(layer);
		activity.drawingLayout.removeView(layer);

	}

	@Override
	public void selectLayer(TextLayer layer) {
		
		if (activity.currentTattoo != null)
			activity.currentTattoo.setInEdit(false);
		// Unlike currentTattoo, currentText is used here without a null check.
		activity.currentText.setInEdit(false);
		activity.currentText = layer;
		activity.currentText.setInEdit(true);		
		

	}

	@Override
	public void bringLayerToFront(TextLayer layer) {

		// With [X, Y], bringing X forward gives [Y, X], and a layer that is already last stays
		// where it is.
		int index = activity.stickerViews.indexOf(layer);
		if(!(index==activity.stickerViews.size()-1)) {
			TextLayer objectToRemove = activity.stickerViews.remove(index);
			activity.stickerViews.add(activity.stickerViews.size(), objectToRemove);
		}
	}

}
