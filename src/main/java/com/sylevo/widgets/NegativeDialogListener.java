/*
 * Handles a dialog's negative button by dismissing the dialog without changing the activity.
 */
package com.sylevo.widgets;

import android.content.DialogInterface;

class NegativeDialogListener implements DialogInterface.OnClickListener {
	
	final TattoEditActivity activity ;
	
	NegativeDialogListener(TattoEditActivity paramActivity){
		activity = paramActivity ;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


}
