package com.sylevo.widgets;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
	
	final TextActivity activity;
	
	CancelDialogListener2(TextActivity activity2){
		this.activity = activity2;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() rather than dismiss(), so any cancel listener on the dialog also runs.
        dialog.cancel();
    }

}
