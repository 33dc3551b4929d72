/*
 * Click handler that hides the StartScreen's linear1Layout and shows linear2Layout;
 * HidePanelClickListener does the reverse.
 */
package com.sylevo.tattoonphoto;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
	final StartScreen screen;

	ShowPanelClickListener(final StartScreen s) {
		screen = s;
	}

	public void onClick(View v) {
		screen.linear1Layout.setVisibility(View.GONE);
		screen.linear2Layout.setVisibility(View.VISIBLE);

	}
};
