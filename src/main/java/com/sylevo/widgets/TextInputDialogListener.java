/*
 * Handles the text input dialog's confirm button by copying the typed text into the preview. It
 * sets textEdited only when the input is not empty, so empty input changes nothing.
 */
package com.sylevo.widgets;

import android.content.DialogInterface;
import android.widget.EditText;

//--------------------Dialog button handlers-------------------------------
class TextInputDialogListener implements DialogInterface.OnClickListener {

	final TextActivity activity;
	final EditText input;
	
	TextInputDialogListener(final TextActivity activity , EditText paramEditText){
		this.activity = activity;
		this.input = paramEditText;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

		String srt = input.getText().toString();
		// With empty input, both the preview and textEdited are left as they were.
		if (input.getText().length() > 0) {
			activity.textPreview.setText(srt);
			activity.textEdited = true;
		}
	}
}
