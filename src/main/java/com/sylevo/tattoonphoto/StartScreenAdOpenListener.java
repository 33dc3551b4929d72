package com.sylevo.tattoonphoto;

class StartScreenAdOpenListener extends com.google.android.gms.ads.a_2 {

	final StartScreen screen;

	StartScreenAdOpenListener(final StartScreen s) {
		screen = s;
	}

	/**
	 * Only c() is overridden; it hands off to openAlbumWithPermission.
	 */
	@Override
	public void c() {
		screen.openAlbumWithPermission();
	}
};
