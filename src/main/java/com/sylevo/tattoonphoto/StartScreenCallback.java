/*
 * Permission callback whose granted and denied methods are both empty, so neither outcome triggers
 * any action.
 */
package com.sylevo.tattoonphoto;

class StartScreenCallback implements permission.helper.base.activity.PermissionListener {

	final StartScreen screen;

	StartScreenCallback(final StartScreen s) {
		screen = s;
	}

	public void onPermissionGranted() {
	}

	public void onPermissionDenied() {
	}
};
