package com.sylevo.tattoonphoto;

/**
 * Shared values; final, so it cannot be subclassed.
 */
public final class Constants {
    /** The album folder under external storage: the editor saves there and the album lists it. */
    public static final String ALBUM_FOLDER = "Pictures/tattoonphoto";
}
