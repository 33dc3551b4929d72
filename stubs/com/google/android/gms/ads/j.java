// Stand-in for the ad library's interstitial ad: no ad service is reached. Loading marks it
// loaded; showing shows nothing and reports it closed at once, posted to the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j {
    private String unitId;
    private boolean loaded;
    private a_2 listener;

    public j(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Loads an ad. */
    public void a(d_2 request) {
        loaded = unitId != null;
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad: nothing shows, and it is closed at once. */
    public void b() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.c();
            }
        });
    }
}
