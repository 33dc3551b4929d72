/*
 * Grid adapter that shows one row per image of a MultiPhotoSelectActivity, each with the image's
 * name and a thumbnail loaded by Picasso from its file path. The count, names and paths come from
 * the activity's imagePaths and imageNames lists, not from the list stored by the constructor.
 * Those two activity lists must therefore be index-aligned and at least as long as getCount.
 */
package com.sylevo.tattoonphoto;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MultiPhotoAdapter 
extends BaseAdapter {

    Context context;

    SparseBooleanArray selectedItems;

    LayoutInflater inflater;
    
    ArrayList imagePaths;
    
    final MultiPhotoSelectActivity activity;

    public MultiPhotoAdapter(final MultiPhotoSelectActivity a,Context context, ArrayList  list) {
        super();
        activity = a;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.selectedItems = new SparseBooleanArray();
        this.imagePaths = list;
        
    }

    @Override
    public int getCount() {
        return activity.imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers look items up by position in imagePaths
        // instead, as GalleryItemClickListener does.
        return null;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; only the name text and the image are reset for the
        // new position.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.row_multiphoto_item, null);
        }
        ImageView imageview = convertView.findViewById(R.id.imageView1);
        
        TextView name = convertView.findViewById(R.id.imagename);
        
        name.setText((CharSequence) activity.imageNames.get(position));
        
        Picasso.with(activity).load("file://"+activity.imagePaths.get(position)).placeholder(R.drawable.loading).error(R.drawable.loading).into(imageview);

        return convertView;
    }


}
