// Stand-in for the native ad library's native ad: no ad service is reached. Loading reports the
// ad loaded, posted to the main thread; its texts are plain words naming each field, and it has
// no icon.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** The icon's address: none. */
    public String getAdIcon() {
        return null;
    }

    public String getAdTitle() {
        return "Ad title";
    }

    public String getAdBody() {
        return "Ad body";
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getAdSocialContext() {
        return "Social context";
    }

    /** Registers the view for clicks, which go nowhere. */
    public void registerViewForInteraction(View view) {
    }

    /** Would download the icon into the view; the stand-in has none to show. */
    public static void downloadAndDisplayImage(String icon, ImageView view) {
    }
}
