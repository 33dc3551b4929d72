/*
 * Dialog click listener that passes its host, editor and timestamp, plus the dialog, to
 * PreferenceDialogHost.handleTimedPrefs. The timestamp is fixed when the listener is built, not
 * when the button is clicked.
 */
package com.sylevo.tattoonphoto;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class TimedPrefsListener implements DialogInterface.OnClickListener {

	final PreferenceDialogHost owner;
	final SharedPreferences.Editor editor;
	final long timestamp;

	TimedPrefsListener(final PreferenceDialogHost t, final SharedPreferences.Editor e, final long time) {
		owner = t;
		editor = e;
		timestamp = time;
	}

	public void onClick(DialogInterface dialog, int which) {
		PreferenceDialogHost.handleTimedPrefs(owner,editor,dialog,timestamp);
	}
};
