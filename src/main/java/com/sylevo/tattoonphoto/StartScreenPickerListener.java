package com.sylevo.tattoonphoto;

class StartScreenPickerListener implements permission.helper.base.activity.PermissionListener {

	final StartScreen screen;

	StartScreenPickerListener(final StartScreen s) {
		screen = s;
	}

	/**
	 * Opens the image chooser through the screen; the denied callback is empty.
	 */
	public void onPermissionGranted() {
		screen.openPicker();
	}

	public void onPermissionDenied() {
	}
};
