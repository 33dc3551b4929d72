/*
 * Confirm button of ImageShow's delete dialog: it closes the dialog, deletes the file at
 * imagePath, and finishes the activity only when File.delete returns true, so a failed delete
 * leaves the screen open.
 */
package com.sylevo.tattoonphoto;

import android.content.DialogInterface;

import java.io.File;

class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
    final ImageShow activity;

    DeleteConfirmListener(ImageShow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int i) {
        d.dismiss();
        if (new File(this.activity.imagePath).delete()) {
            this.activity.finish();
        }
    }
}
