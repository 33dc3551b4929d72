/*
 * Sends clicks from ImageShow's four share-row buttons to the activity by view id: WhatsApp,
 * Instagram, the general share, or the delete dialog. Any other id falls through the switch and
 * does nothing.
 */
package com.sylevo.tattoonphoto;

import android.view.View;

class ShareButtonsListener implements View.OnClickListener {
    final ImageShow activity;

    ShareButtonsListener(ImageShow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_btn_whatsapp:
                this.activity.shareWhatsApp();
                break;
            case R.id.share_btn_instagram:
                this.activity.shareInstagram();
                break;
            case R.id.share_btn_more:
                this.activity.shareMore();
                break;
            case R.id.share_btn_delete:
                this.activity.showDeleteDialog();
                break;
        }
    }
}
