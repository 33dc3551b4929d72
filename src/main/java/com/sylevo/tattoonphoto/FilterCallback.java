/*
 * Callback with one method that receives a GPUImage filter once it is ready.
 */
package com.sylevo.tattoonphoto;

public interface FilterCallback {
    void onFilterReady(jp.co.cyberagent.android.gpuimage.GPUImageFilter filter);
}
