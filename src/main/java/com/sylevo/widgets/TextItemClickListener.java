/*
 * Handles a tap on an item in the font list by hiding the font panel and copying the tapped item's
 * text into the preview. The activity is then marked as edited.
 */
package com.sylevo.widgets;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

class TextItemClickListener implements OnItemClickListener {

	final TextActivity activity;

	TextItemClickListener(final TextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		activity.fontPanel.setVisibility(View.GONE);
		// The row view is cast to TextView, so each list row must be a TextView itself.
		TextView tapedView = (TextView) view;
		activity.textPreview.setText(tapedView.getText());
		activity.textEdited = true;

	}

}
