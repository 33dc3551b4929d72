/*
 * Renders the text once, at construction, into a bitmap sized to fit it, and hands that bitmap to
 * the base layer, which moves, scales and rotates it like any other. Other text, typeface or
 * colour needs a new layer. Delete and touch events go to a TextLayerListener, which must be set
 * before the layer is touched.
 */
package com.sylevo.sticker.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A line of text over the photo, drawn once into its bitmap.
 */
public class TextLayer extends BaseLayer {
    private TextLayerListener listener;

    public TextLayer(Context context, String text, Typeface typeface, int color) {
        super(context, render(context, text, typeface, color));
    }

    private static Bitmap render(Context context, String text, Typeface typeface, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setColor(color);
        paint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Width is the measured advance rounded up, at least 1 so an empty string still gives a
        // valid bitmap. Height is descent minus ascent, with ascent negative. Drawing at y =
        // -ascent puts the top of the font's ascent at the bitmap's top edge.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(text))),
                (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }

    public void setLayerListener(TextLayerListener listener) {
        this.listener = listener;
    }

    @Override
    void onDelete() {
        listener.removeLayer();
    }

    @Override
    void onSelect() {
        listener.selectLayer(this);
        listener.bringLayerToFront(this);
    }
}
