/*
 * Runnable that LoadAdsTask posts to the UI thread when the app-list JSON fails to parse. It shows
 * a long toast with the exception's message.
 */
package com.sylevo.tattoonphoto;

import android.widget.Toast;

import org.json.JSONException;

class JsonErrorToast implements Runnable{
	
	final LoadAdsTask task;
	final JSONException error;
	
	JsonErrorToast(final LoadAdsTask n, final JSONException jE){
		task = n;
		error = jE;
	}

	public void run() {
        Toast.makeText(task.screen.getApplicationContext(),
                "Json parsing error: " + error.getMessage(),
                Toast.LENGTH_LONG).show();
    }

}
