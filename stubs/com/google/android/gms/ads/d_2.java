// Stand-in for the ad library's ad request; it carries nothing.
package com.google.android.gms.ads;

public class d_2 {
    d_2() {
    }
}
