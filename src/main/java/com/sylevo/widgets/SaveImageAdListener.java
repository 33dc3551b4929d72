package com.sylevo.widgets;

import com.google.android.gms.ads.a_2;

class SaveImageAdListener extends a_2 {
	
	final TattoEditActivity activity;
	
	SaveImageAdListener(TattoEditActivity paramActivity){
		activity = paramActivity;
	}
	
	@Override
	public void c() {
		// Always passes false to saveImage when this callback fires.
		activity.saveImage(false);
	};

}
