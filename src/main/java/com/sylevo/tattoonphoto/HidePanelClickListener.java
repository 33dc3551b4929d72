/*
 * Click handler that hides the StartScreen's linear2Layout and shows linear1Layout, the reverse of
 * ShowPanelClickListener, then logs the click.
 */
package com.sylevo.tattoonphoto;

import android.util.Log;
import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
	final StartScreen screen;

	HidePanelClickListener(final StartScreen s) {
		screen = s;
	}

	public void onClick(View v) {
		screen.linear2Layout.setVisibility(View.GONE);
		screen.linear1Layout.setVisibility(View.VISIBLE);
		Log.e(screen.className, "Cilck Event works");

	}
};
