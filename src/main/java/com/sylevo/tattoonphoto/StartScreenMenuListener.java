package com.sylevo.tattoonphoto;

import android.content.Intent;

class StartScreenMenuListener implements permission.helper.base.activity.PermissionListener {

	final StartScreen screen;

	StartScreenMenuListener(final StartScreen s) {
		screen = s;
	}

	/**
	 * Starts MultiPhotoSelectActivity from the screen; the denied callback is empty.
	 */
	public void onPermissionGranted() {
		screen.startActivity(new Intent(screen,
				MultiPhotoSelectActivity.class));
	}

	public void onPermissionDenied() {
	}
};
