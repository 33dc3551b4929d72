/*
 * Opens the frequently used fonts panel when the view with the frequently id is clicked. It fills
 * the activity's font list with the strings in frequentFonts, routes item taps to the activity's
 * text item listener and dismisses the font dialog. Clicks from any other view are ignored.
 */
package com.sylevo.widgets;

import android.view.View;
import android.widget.ArrayAdapter;

import com.sylevo.tattoonphoto.R;

// Here we handle click events
class FrequentlyClickListener implements View.OnClickListener {

	final TextActivity activity;

	FrequentlyClickListener(final TextActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.frequently: {

			activity.fontPanel.setVisibility(View.VISIBLE);
			// Each row is built from the list_content layout with one string from frequentFonts.
			ArrayAdapter<String> frequentFile = new ArrayAdapter(
					activity, R.layout.list_content, activity.frequentFonts);
			activity.fontListView.setAdapter(frequentFile);
			activity.fontListView.setOnItemClickListener(activity.textItemClickListener);
			// The dialog is closed only after the panel and its list are set up.
			activity.fontDialog.dismiss();
		}
			break;

		default:
			break;
		}

	}

}
