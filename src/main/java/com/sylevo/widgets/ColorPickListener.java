/*
 * Receives a color from the color picker and applies it to the bitmap of the activity's current
 * tattoo.
 */
package com.sylevo.widgets;

import com.sylevo.color.ColorListener;

class ColorPickListener implements ColorListener{

	final TattoEditActivity  activity ;
	
	ColorPickListener(TattoEditActivity paramActivity){
		activity = paramActivity;
	}
	@Override
	public void onColorChanged(int paramColor) {
		
		activity.currentTattoo.setBitmapColor(paramColor);
		
	}

}
