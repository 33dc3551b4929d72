// Stand-in for the native ad library's native ad: no ad service is reached. Loading reports the
// ad loaded, posted to the main thread; its texts are plain words naming each field, and it has
// no icon.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

public class s implements a_2 {
    private i listener;

    public s(Context context, String placementId) {
    }

    /** Sets the listener. */
    public void a(i listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(this);
            }
        });
    }

    /** The icon's address: none. */
    public String c() {
        return null;
    }

    /** Title. */
    public String e() {
        return "Ad title";
    }

    /** Body. */
    public String f() {
        return "Ad body";
    }

    /** Call to action. */
    public String g() {
        return "Install";
    }

    /** Social context. */
    public String h() {
        return "Social context";
    }

    /** Registers the view for clicks, which go nowhere. */
    public void a(View view) {
    }

    /** Would download the icon into the view; the stand-in has none to show. */
    public static void a(String icon, ImageView view) {
    }
}
