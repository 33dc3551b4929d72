// Stand-in for the ad library's ad listener; c() means the ad was closed.
package com.google.android.gms.ads;

public abstract class a_2 {

    /** The ad was closed. */
    public void c() {
    }
}
