package com.sylevo.tattoonphoto;

class StartScreenCallback implements a.a.a.a.b {

	final StartScreen screen;

	StartScreenCallback(final StartScreen s) {
		screen = s;
	}

	/**
	 * Both callback methods are empty, so invoking either has no effect.
	 */
	public void a() {
	}

	public void b() {
	}
};
