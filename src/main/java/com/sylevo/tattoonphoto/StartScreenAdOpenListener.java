package com.sylevo.tattoonphoto;

class StartScreenAdOpenListener extends com.google.android.gms.ads.AdListener {

	final StartScreen screen;

	StartScreenAdOpenListener(final StartScreen s) {
		screen = s;
	}

	/**
	 * Only onAdClosed() is overridden; it hands off to openAlbumWithPermission.
	 */
	@Override
	public void onAdClosed() {
		screen.openAlbumWithPermission();
	}
};
