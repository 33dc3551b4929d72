/*
 * Handles a text input dialog's cancel button by cancelling the dialog.
 */
package com.sylevo.widgets;

import android.content.DialogInterface;

class TextInputCancelListener implements DialogInterface.OnClickListener {
	
	final TextActivity activity;
	
	TextInputCancelListener(TextActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike dismiss, cancel also fires any cancel listener set on the dialog.
        dialog.cancel();
    }

}
