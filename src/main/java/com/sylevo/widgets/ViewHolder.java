/*
 * Caches a list row's image view in the row's tag, for the adapter that created it.
 */
package com.sylevo.widgets;

import android.widget.ImageView;

public class ViewHolder {

	public ImageView icon;
	final TattooListAdapter adapter;
	
	public ViewHolder(TattooListAdapter paramAdapter){
		adapter  = paramAdapter;
	}
	
}
