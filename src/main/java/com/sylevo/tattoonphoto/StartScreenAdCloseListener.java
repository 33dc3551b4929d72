package com.sylevo.tattoonphoto;

class StartScreenAdCloseListener extends com.google.android.gms.ads.AdListener {

	final StartScreen screen;

	StartScreenAdCloseListener(final StartScreen s) {
		screen = s;
	}

	/**
	 * The onAdClosed() override hands off to openPickerWithPermission; no other callback is overridden.
	 */
	@Override
	public void onAdClosed() {
		screen.openPickerWithPermission();

	}
};
