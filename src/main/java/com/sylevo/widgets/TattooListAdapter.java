/*
 * Supplies tattoo thumbnails to a list or grid from a list of TattooItem objects. Picasso loads
 * each row's drawable resource into the row's image view, with the loading drawable shown while it
 * loads and on error. setItems swaps the list that all counts and lookups read, for example when
 * the category changes.
 */
package com.sylevo.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.sylevo.tattoonphoto.R;

import java.util.ArrayList;
import java.util.List;

public class TattooListAdapter extends BaseAdapter {

	final TattoEditActivity activity;
	/**
	 * An untyped list whose elements are cast to TattooItem when read.
	 */
	private List items = null;
	Context context;
	LayoutInflater inflater;
	private ArrayList filteredItems;

	/**
	 * The list passed in becomes the adapter's items, and its contents are also copied into
	 * filteredItems.
	 */
	public TattooListAdapter(TattoEditActivity activity , Context context, List fontsInSystem) {
		super();
		this.activity = activity;
		this.context = context;
		this.items=fontsInSystem;
		inflater = LayoutInflater.from(this.context);
		filteredItems = new ArrayList();
		filteredItems.addAll(items);
		
	}
	
	public TattooItem getTattoo(int position){
		return (TattooItem) items.get(position);
	}
	
	/**
	 * Replaces the item list and asks the attached view to redraw.
	 */
	public void setItems(List items){
		this.items=items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		
		return getTattoo(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A recycled row keeps its ViewHolder in its tag, so only new rows are inflated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_item, null);
			holder = new ViewHolder(this);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The image view is looked up on every call, even for recycled rows.
		holder.icon = convertView.findViewById(R.id.flag);

		Picasso.with(activity).load(((TattooItem) items.get(position)).getResourceId())
				.placeholder(R.drawable.loading).error(R.drawable.loading).into(holder.icon);

		return convertView;
	}

}
