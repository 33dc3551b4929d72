package com.sylevo.tattoonphoto;

class StartScreenPickerListener implements a.a.a.a.b {

	final StartScreen screen;

	StartScreenPickerListener(final StartScreen s) {
		screen = s;
	}

	/**
	 * Opens the image chooser through the screen; the b() callback is empty.
	 */
	public void a() {
		screen.openPicker();
	}

	public void b() {
	}
};
