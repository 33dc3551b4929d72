/*
 * Sends clicks from ImageViewer's four share-row buttons to the viewer by view id: WhatsApp,
 * Instagram, the general share, or the delete dialog. Any other id does nothing.
 */
package com.sylevo.tattoonphoto;

import android.view.View;

class ViewerShareListener implements View.OnClickListener {
    final ImageViewer viewer;

    ViewerShareListener(ImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_btn_whatsapp:
                this.viewer.shareWhatsApp();
                break;
            case R.id.share_btn_instagram:
                this.viewer.shareInstagram();
                break;
            case R.id.share_btn_more:
                this.viewer.shareMore();
                break;
            case R.id.share_btn_delete:
                this.viewer.showDeleteDialog();
                break;
        }
    }
}
