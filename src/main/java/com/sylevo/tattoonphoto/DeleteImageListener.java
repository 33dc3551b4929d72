/*
 * On a dialog click, dismisses the dialog and deletes the file at the viewer's imagePath. It
 * finishes the viewer only if the delete succeeds, so a failed delete leaves it open.
 */
package com.sylevo.tattoonphoto;

import android.content.DialogInterface;

import java.io.File;

class DeleteImageListener implements DialogInterface.OnClickListener{
	final ImageViewer viewer;
	
	DeleteImageListener(final ImageViewer v){
		viewer = v;
	}
	public void onClick(DialogInterface dialog, int which) {
    	 dialog.dismiss();
    	 File file = new File(viewer.imagePath);
         if(file.delete()) viewer.finish();
     }
};
