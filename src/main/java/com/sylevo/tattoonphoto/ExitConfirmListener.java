/*
 * Dialog listener that dismisses the dialog and then finishes the StartScreen it holds.
 */
package com.sylevo.tattoonphoto;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {

	final StartScreen screen;

	ExitConfirmListener(final StartScreen s) {
		screen = s;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		screen.finish();
	}
};
