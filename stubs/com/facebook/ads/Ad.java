// Stand-in for the native ad library's ad type.
package com.facebook.ads;

public interface Ad {
}
