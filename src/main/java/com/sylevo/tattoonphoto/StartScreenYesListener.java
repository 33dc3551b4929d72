/*
 * Dialog listener that dismisses the dialog and then calls the StartScreen's openMoreApps,
 * whichever button was pressed.
 */
package com.sylevo.tattoonphoto;

import android.content.DialogInterface;

class StartScreenYesListener implements DialogInterface.OnClickListener {

	final StartScreen screen;

	StartScreenYesListener(final StartScreen s) {
		screen = s;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		screen.openMoreApps();
	}
};
