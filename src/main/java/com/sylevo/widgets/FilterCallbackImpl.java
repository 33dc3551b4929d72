package com.sylevo.widgets;

import com.sylevo.tattoonphoto.FilterCallback;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

class FilterCallbackImpl implements FilterCallback {

	final TattoEditActivity activity;

	FilterCallbackImpl(TattoEditActivity paramActivity) {
		activity = paramActivity;
	}

	@Override
	public void onFilterReady(GPUImageFilter filter) {
		
		activity.setFilter(filter);
		// The filter is set on the activity before gpuImageHelper.requestRender() runs.
		activity.gpuImageHelper.requestRender();
		
		
	}

}
