/*
 * Click handler for the photo grid: it looks up the tapped image path, shows it in a short toast,
 * and opens ImageViewer with that path.
 */
package com.sylevo.tattoonphoto;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class GalleryItemClickListener implements AdapterView.OnItemClickListener{
	final MultiPhotoSelectActivity activity;
	
	GalleryItemClickListener(final MultiPhotoSelectActivity a){
		activity = a;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's imagePaths list, because the adapter's getItem
        // returns null; the cast assumes the entries are Strings.
        String imageName = (String) activity.adapter.imagePaths.get(position);
        
        Context c = activity.getApplicationContext();
       Toast.makeText(c, imageName, Toast.LENGTH_SHORT).show();
       
        Intent i = new Intent(c,ImageViewer.class);
        // The receiving activity must read the extra with this exact key spelling.
        i.putExtra("galaryImage", imageName);
        
        activity.startActivity(i);

	}
};
