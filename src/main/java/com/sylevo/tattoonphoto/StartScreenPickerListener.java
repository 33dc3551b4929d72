package com.sylevo.tattoonphoto;

import android.content.Intent;

class StartScreenPickerListener implements a.a.a.a.b {

	final StartScreen screen;

	StartScreenPickerListener(final StartScreen s) {
		screen = s;
	}

	/**
	 * Opens the image chooser with request code 150, as openPickerWithPermission does on older
	 * versions; the b() callback is empty.
	 */
	public void a() {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		screen.startActivityForResult(Intent.createChooser(intent, "Choose a Picture "), 150);
	}

	public void b() {
	}
};
