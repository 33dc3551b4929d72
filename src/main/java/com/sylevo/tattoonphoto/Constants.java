package com.sylevo.tattoonphoto;

/**
 * Declares no members; final, so it cannot be subclassed.
 */
public final class Constants {
}
