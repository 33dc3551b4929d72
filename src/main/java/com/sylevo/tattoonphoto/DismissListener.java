/*
 * Dialog button handler that only closes the dialog and leaves ImageShow as it was.
 */
package com.sylevo.tattoonphoto;

import android.content.DialogInterface;

class DismissListener implements android.content.DialogInterface.OnClickListener {
    final ImageShow activity;

    DismissListener(ImageShow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int i) {
        d.dismiss();
    }
}
