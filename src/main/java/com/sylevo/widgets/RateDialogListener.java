package com.sylevo.widgets;

import android.content.DialogInterface;
import android.support.v4.app.bg;

class RateDialogListener implements DialogInterface.OnClickListener {
	
	final TattoEditActivity activity;
	
	RateDialogListener(TattoEditActivity paramActivity){
		activity = paramActivity;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
    	// The dialog is dismissed only after this call on the activity returns.
    	bg.a(activity);
        dialog.dismiss();
    }


}
