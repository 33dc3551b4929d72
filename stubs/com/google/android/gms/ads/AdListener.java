// Stand-in for the ad library's ad listener; onAdClosed() means the ad was closed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
