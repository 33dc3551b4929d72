/*
 * Backs a font list in which each row previews one entry of TextActivity.fontAssets in its own
 * typeface. Clicking a row applies that font to the shared text view and stores it in
 * TextActivity.selectedTypeface, but only when the text view already holds text. The row's
 * position is stored as its view id, so the click handler can find the font again.
 */
package com.sylevo.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.tattoonphoto.R;

public class FontAdapter extends BaseAdapter implements View.OnClickListener {

	// Define variables
	int itemCount = TextActivity.fontAssets.length;
	Context context = null;
	/**
	 * The editable text view that the chosen font is applied to and whose contents are checked
	 * before the font is applied.
	 */
	TextView textView = null;

	public FontAdapter(Context context, TextView textView) {
		this.context = context;
		this.textView = textView;
	}

	/**
	 * Hides the soft keyboard for the text view's window, loads the asset font at this index,
	 * applies it to the text view and stores it in the static field so other code can read the
	 * last choice.
	 */
	public void applyTypeface(int position) {

		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);

		// Load selected font
		Typeface tf = Typeface.createFromAsset(context.getAssets(),
				TextActivity.fontAssets[position]);
		textView.setTypeface(tf);

		TextActivity.selectedTypeface=tf;
		

	}

	@Override
	public int getCount() {
		return itemCount;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A new row is inflated on every call, and the recycled view is ignored, so each row loads
		// its typeface from assets again.
		View viewHeader = LayoutInflater.from(context).inflate(R.layout.single_view,
				null);
		// Get the text view
		TextView textView = viewHeader
				.findViewById(R.id.sigleview_textview);
		// Load custom font from assets
		textView.setTypeface(Typeface.createFromAsset(
				context.getAssets(),
				TextActivity.fontAssets[position]));
		// The list position becomes the view id, which onClick passes to applyTypeface, so row 3
		// loads fontAssets[3].
		viewHeader.setId(position);
		viewHeader.setOnClickListener(this);
		return viewHeader;
	}

	@Override
	public void onClick(View v) {

		// Empty text only shows a toast, and the font is neither applied nor stored.
		if (textView.getText().toString().equalsIgnoreCase("")) {
			Toast.makeText(context, "\tEnter Text\t", Toast.LENGTH_SHORT)
					.show();
		} else
			applyTypeface(v.getId());

	}
}
