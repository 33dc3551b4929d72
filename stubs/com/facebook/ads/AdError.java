// Stand-in for the native ad library's ad error.
package com.facebook.ads;

public class AdError {
    AdError() {
    }
}
