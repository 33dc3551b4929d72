package com.sylevo.tattoonphoto;

import android.content.Intent;

class StartScreenMenuListener implements a.a.a.a.b {

	final StartScreen screen;

	StartScreenMenuListener(final StartScreen s) {
		screen = s;
	}

	/**
	 * Starts MultiPhotoSelectActivity from the screen; the b() callback is empty.
	 */
	public void a() {
		screen.startActivity(new Intent(screen,
				MultiPhotoSelectActivity.class));
	}

	public void b() {
	}
};
