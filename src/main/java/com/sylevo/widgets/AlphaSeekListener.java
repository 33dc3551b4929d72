/*
 * Handles progress changes from a discrete seek bar by setting the alpha of the activity's
 * selected tattoo, or shows a toast if no tattoo is selected.
 */
package com.sylevo.widgets;

import android.widget.Toast;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class AlphaSeekListener implements DiscreteSeekBar.OnProgressChangeListener{
	
	final TattoEditActivity  activity ;
	
	AlphaSeekListener(TattoEditActivity  paramActivity){
		activity = paramActivity ;
	}

	@Override
	public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

		// The progress is doubled before it is used as alpha, so a progress of 50 is passed to
		// setBitmapAlpha as 100.
		value = value * 2;
		if (activity.currentTattoo != null) {
			activity.currentTattoo.setBitmapAlpha(value);
		} else {
			Toast.makeText(activity.getApplicationContext(), "Please add tatto",
					Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
	}
	
}
