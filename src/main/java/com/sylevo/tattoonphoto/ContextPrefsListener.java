/*
 * Dialog click listener that holds a PreferenceDialogHost, a preferences editor and a context. On
 * a click it ignores which button was pressed and passes all three, plus the dialog, to the static
 * PreferenceDialogHost.handleContextPrefs.
 */
package com.sylevo.tattoonphoto;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

class ContextPrefsListener implements DialogInterface.OnClickListener {

	final PreferenceDialogHost owner;
	final SharedPreferences.Editor editor;
	final Context context;

	ContextPrefsListener(final PreferenceDialogHost t, final SharedPreferences.Editor e,
			final Context c) {
		owner = t;
		editor = e;
		context = c;
	}

	public void onClick(DialogInterface dialog, int which) {
		PreferenceDialogHost.handleContextPrefs(owner,editor,dialog,context);
		
	}
};
