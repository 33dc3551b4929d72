/*
 * Builds a four-column grid of fixed-size swatches from the COLORS table. Each swatch's click
 * handler captures its own colour and passes it to the listener given at construction, so the
 * palette keeps no selection state of its own.
 */
package com.sylevo.color;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

/**
 * A palette of colour swatches; a tapped swatch's colour goes to the listener.
 */
public class ColorPalette extends GridLayout {
    static final int[] COLORS = {Color.BLACK, Color.DKGRAY, Color.GRAY, Color.WHITE, Color.RED,
            0xFFFF9800, Color.YELLOW, Color.GREEN, 0xFF009688, Color.CYAN, Color.BLUE, 0xFF9C27B0,
            Color.MAGENTA, 0xFF795548, 0xFF8BC34A, 0xFFE91E63};

    public ColorPalette(Context context, final ColorListener listener) {
        super(context);
        setColumnCount(4);
        // Swatch side is 48 density-independent pixels converted to pixels, so on a density of 2.0
        // each swatch is 96 pixels square; the margins below are raw pixels and are not scaled.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> listener.onColorChanged(color));
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(4, 4, 4, 4);
            addView(swatch, params);
        }
    }
}
