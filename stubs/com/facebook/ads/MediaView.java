// Stand-in for the native ad library's media view: an empty view.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would show the ad's cover image; the stand-in has none. */
    public void setNativeAd(s ad) {
    }
}
