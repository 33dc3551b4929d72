/*
 * Handles a dialog button click by closing this activity and the activities below it in the task
 * that share its affinity.
 */
package com.sylevo.widgets;

import android.content.DialogInterface;

class RateDialogListener implements DialogInterface.OnClickListener {
	
	final TattoEditActivity activity;
	
	RateDialogListener(TattoEditActivity paramActivity){
		activity = paramActivity;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
    	// finishAffinity is called before the dialog is dismissed.
    	activity.finishAffinity();
        dialog.dismiss();
    }


}
