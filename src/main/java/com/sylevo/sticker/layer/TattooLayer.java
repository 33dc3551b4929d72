/*
 * Makes a tattoo overlay that forwards delete and bitmap touches to its LayerListener. Its look
 * changes only through the bitmap paint, which the base class draws with.
 */
package com.sylevo.sticker.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * A tattoo over the photo, which can be faded and tinted.
 */
public class TattooLayer extends BaseLayer {
    private LayerListener listener;

    public TattooLayer(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public void setLayerListener(LayerListener listener) {
        this.listener = listener;
    }

    @Override
    void onDelete() {
        // setLayerListener has to be called before the layer gets touches; both callbacks use the
        // listener directly.
        listener.removeLayer();
    }

    @Override
    void onSelect() {
        listener.selectLayer(this);
        listener.bringLayerToFront(this);
    }

    public void setBitmapAlpha(int alpha) {
        bitmapPaint.setAlpha(alpha);
        invalidate();
    }

    public void setBitmapColor(int color) {
        // SRC_ATOP paints the colour only where the bitmap has pixels, so transparent parts stay
        // transparent and the shape keeps its alpha.
        bitmapPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        invalidate();
    }
}
