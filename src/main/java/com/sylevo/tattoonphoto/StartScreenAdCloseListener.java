package com.sylevo.tattoonphoto;

class StartScreenAdCloseListener extends com.google.android.gms.ads.a_2 {

	final StartScreen screen;

	StartScreenAdCloseListener(final StartScreen s) {
		screen = s;
	}

	/**
	 * The c() override hands off to openPickerWithPermission; no other callback is overridden.
	 */
	@Override
	public void c() {
		screen.openPickerWithPermission();

	}
};
