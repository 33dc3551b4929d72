/*
 * Downloads an image from the first URL argument on a background thread and decodes it into a
 * Bitmap. It then sets the result on the ImageView it holds, on the UI thread.
 */
package com.sylevo.tattoonphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

	final StartScreen screen;
	ImageView imageView;
	
	public ImageLoadTask(final StartScreen s,final ImageView i) {
		screen = s;
		imageView = i;
	}

	protected Bitmap doInBackground(String... urls) {
		Bitmap bitmap = null;
		try {
			URL url = new URL(urls[0]);
			InputStream in = url.openStream();
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
			Log.e("Error", e.getMessage());
			e.printStackTrace();
		}
		return bitmap;
	}

	protected void onPostExecute(Bitmap bitmap) {
		// AsyncTask runs this on the UI thread. A null bitmap from a failed download clears
		// whatever the view showed.
		imageView.setImageBitmap(bitmap);
	}

}
