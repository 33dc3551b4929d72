package com.sylevo.widgets;

import com.sylevo.tattoonphoto.FilterCallback;

import jp.co.cyberagent.android.gpuimage.l;

class FilterCallbackImpl implements FilterCallback {

	final TattoEditActivity activity;

	FilterCallbackImpl(TattoEditActivity paramActivity) {
		activity = paramActivity;
	}

	@Override
	public void onFilterReady(l paramL) {
		
		activity.setFilter(paramL);
		// The filter is set on the activity before gpuImageHelper.a() runs.
		activity.gpuImageHelper.a();
		
		
	}

}
