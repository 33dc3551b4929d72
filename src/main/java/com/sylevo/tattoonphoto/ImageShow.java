/*
 * Shows a freshly saved image on the viewer's screen, with its own share and delete handling. The
 * base class wires these in through createShareListener and showDeleteDialog. A tap on the image
 * goes to OpenImageListener. A native ad starts loading after the layout exists, and its results
 * go to NativeAdListener.
 */
package com.sylevo.tattoonphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows the image the editor has just saved, with a native ad; a tap on it opens ImageViewer.
 */
public class ImageShow extends ImageViewer {
    com.facebook.ads.NativeAd nativeAd;
    LinearLayout nativeAdContainer;
    LinearLayout nativeAdView;
    com.facebook.ads.AdChoicesView adChoicesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView.setOnClickListener(new OpenImageListener(this));
        nativeAd = new com.facebook.ads.NativeAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener(this));
        nativeAd.loadAd();
    }

    @Override
    View.OnClickListener createShareListener() {
        return new ShareButtonsListener(this);
    }

    @Override
    void showDeleteDialog() {
        showDeleteDialog(new DeleteConfirmListener(this), new DismissListener(this));
    }
}
