/*
 * Handles a dialog button click by finishing the activity and then dismissing the dialog.
 */
package com.sylevo.widgets;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
	
	final TattoEditActivity activity;
	
	ExitDialogListener(TattoEditActivity paramActivity){
		activity = paramActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		dialog.dismiss();
    }

}
