package com.sylevo.color;

/**
 * Told of the colour that the user picks.
 */
public interface ColorListener {
    void onColorChanged(int color);
}
