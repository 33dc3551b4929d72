package com.sylevo.tattoonphoto;

import android.app.AlertDialog;
import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A dialog listing the FilterType values; the one picked is handed to the callback as a filter.
 */
public final class FilterChooser {

    public static void show(Context context, final FilterCallback callback) {
        final FilterType[] types = FilterType.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].name();
        }
        new AlertDialog.Builder(context)
                .setTitle("Choose a filter")
                .setItems(names, (dialog, which) -> callback.onFilterReady(new GPUImageFilter(types[which].name())))
                .show();
    }
}
