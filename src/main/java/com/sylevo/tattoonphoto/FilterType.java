/*
 * Thirteen constants with no fields or methods; their declaration order fixes each ordinal.
 */
package com.sylevo.tattoonphoto;

enum FilterType {
    SEPIA,
    CONTRAST,
    HUE,
    SHARPEN,
    GRAYSCALE,
    POSTERIZE,
    BRIGHTNESS,
    SATURATION,
    GAMMA,
    MONOCHROME,
    EXPOSURE,
    RGB,
    WHITE_BALANCE
}
