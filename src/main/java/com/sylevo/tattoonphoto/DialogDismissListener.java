/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package com.sylevo.tattoonphoto;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener{
	final ImageViewer viewer;
	
	DialogDismissListener(final ImageViewer v){
		viewer = v;
	}
	public void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();
     }
};
