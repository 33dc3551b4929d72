/*
 * Handles a dialog button click by dismissing the dialog and leaving the activity's state
 * untouched.
 */
package com.sylevo.widgets;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	
	final TattoEditActivity activity;
	
    CancelDialogListener (TattoEditActivity paramActivity){
		activity = paramActivity;
	}
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
