/*
 * Listens for the ad to close and then saves the edited image through the activity.
 */
package com.sylevo.widgets;

import com.google.android.gms.ads.AdListener;

class SaveImageAdListener extends AdListener {
	
	final TattoEditActivity activity;
	
	SaveImageAdListener(TattoEditActivity paramActivity){
		activity = paramActivity;
	}
	
	@Override
	public void onAdClosed() {
		activity.saveImage(false);
	};

}
