/*
 * Dialog click listener that ignores which button was pressed and passes its PreferenceDialogHost,
 * editor and the clicked dialog to the static PreferenceDialogHost.handlePrefs.
 */
package com.sylevo.tattoonphoto;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class PrefsListener implements DialogInterface.OnClickListener {

	final PreferenceDialogHost owner;
	final SharedPreferences.Editor editor;

	PrefsListener(final PreferenceDialogHost t, final SharedPreferences.Editor e) {
		owner = t;
		editor = e;
	}

	public void onClick(DialogInterface dialog, int which) {
		PreferenceDialogHost.handlePrefs(owner,editor,dialog);
	}
};
