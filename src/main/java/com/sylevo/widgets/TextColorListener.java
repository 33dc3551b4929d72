/*
 * Applies a color picked for text to the static TextActivity.textColor and to the preview text
 * view.
 */
package com.sylevo.widgets;

import com.sylevo.color.ColorListener;

class TextColorListener implements ColorListener {

	final TextActivity activity;

	TextColorListener(TextActivity paramActivity) {
		activity = paramActivity;
	}

	@Override
	public void onColorChanged(int color) {
		// The color is kept in a static field, so it outlasts this listener and is shared by all
		// users of TextActivity.
		TextActivity.textColor = color;
		activity.textPreview.setTextColor(TextActivity.textColor);
	}

}
