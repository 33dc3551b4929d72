// Stand-in for the native ad library's media view: an empty view that takes no room.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** Would show the ad's cover image; the stand-in has none. */
    public void setNativeAd(NativeAd ad) {
    }
}
