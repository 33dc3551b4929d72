/*
 * Downloads a JSON list of apps from the StartScreen's APP_LIST_URL on a background thread and
 * fills the screen's appNames, iconPaths and appLinks lists. It then fills up to six name labels
 * and icon views on the UI thread. onPreExecute shows a progress dialog that cannot be cancelled,
 * and showAdvertisements dismisses it. doInBackground and onPostExecute only forward to
 * fetchAdvertisements and showAdvertisements. Each icon is fetched by its own ImageLoadTask. A
 * JSON error posts a JsonErrorToast; a null download posts a NoOpRunnable.
 */
package com.sylevo.tattoonphoto;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoadAdsTask extends AsyncTask<Void, String, Void>{

	final StartScreen screen;
	
	LoadAdsTask(final StartScreen s){
		screen = s;
	}
	
	/**
	 * Runs on the background thread and appends to appNames, iconPaths and appLinks in step, one entry
	 * per JSON object.
	 */
	protected Void fetchAdvertisements(final Void...args){
		  // A null result means the download failed; it takes the else branch, which logs the
		  // failure and leaves the lists empty.
		  String text = new TextDownloader().download(screen.APP_LIST_URL);
	        if (text != null) {
	            try {
	                JSONObject json = new JSONObject(text);
	                // The top-level object must hold an array under "velanapps"; if it is missing,
	                // a JSONException is thrown and no entry is added.
	                JSONArray venues = json.getJSONArray("velanapps");
	                // Loop through and get each name from the server
	                for (int i = 0; i < venues.length(); i++){
	                    // All three getString calls run before any add, so an object missing a key
	                    // throws before touching the lists. The three lists stay the same length,
	                    // and entries added before the failure are kept.
	                    JSONObject app = venues.getJSONObject(i);
	                    String nameString = app.getString("appName");
	                    String iconPath = app.getString("iconPath");
	                    String linkLocation = app.getString("applink");
	                    screen.appNames.add(nameString);
	                    screen.iconPaths.add(iconPath);
	                    screen.appLinks.add(linkLocation);
	                    
	                }
	                
	            } catch (JSONException e) {
	                Log.e(screen.className, "Json parsing error: " + e.getMessage());
	                screen.runOnUiThread(new JsonErrorToast(this, e));
	            } 
	        } else {
	            Log.e(screen.className, "Couldn't get json from server.");
	            screen.runOnUiThread(new NoOpRunnable(this));
	        }

	        return null;
	}
	
	protected void showAdvertisements(Void args){
	 super.onPostExecute(args);
     // The dialog was created in onPreExecute; the check avoids dismissing one that is no longer
     // showing.
     if(screen.progressDialog.isShowing()){
     	screen.progressDialog.dismiss();
     }

     // Slots are filled by index, and iconPaths shares appNames' index; with eight apps, only the
     // first six are shown.
     int size = screen.appNames.size();
     for(int i=0; i<size; i++){
     	switch(i){
     	case 0:
     		screen.label1 = screen.findViewById(R.id.text);
     		screen.label1.setText((CharSequence) screen.appNames.get(0));
     		ImageLoadTask task1 = new ImageLoadTask(screen,screen.findViewById(R.id.adv1));
     		task1.execute((String) screen.iconPaths.get(0));
     		break;
     	case 1:
     		screen.label2 = screen.findViewById(R.id.text1);
     		screen.label2.setText((CharSequence) screen.appNames.get(1));
     		ImageLoadTask task2 = new ImageLoadTask(screen,screen.findViewById(R.id.adv2));
     		task2.execute((String) screen.iconPaths.get(1));
     		break;
     	case 2:
     		screen.label3 = screen.findViewById(R.id.text2);
     		screen.label3.setText((CharSequence) screen.appNames.get(2));
     		ImageLoadTask task3 = new ImageLoadTask(screen,screen.findViewById(R.id.adv3));
     		task3.execute((String) screen.iconPaths.get(2));
     		break;
     	case 3:
     		screen.label4 = screen.findViewById(R.id.text3);
     		screen.label4.setText((CharSequence) screen.appNames.get(3));
     		ImageLoadTask task4 = new ImageLoadTask(screen,screen.findViewById(R.id.adv4));
     		task4.execute((String) screen.iconPaths.get(3));
     		break;
     	case 4:
     		// The ids for slots five and six (text9/adv10, text10/adv11) do not continue the
     		// numbering of the first four slots.
     		screen.label5 = screen.findViewById(R.id.text9);
     		screen.label5.setText((CharSequence) screen.appNames.get(4));
     		ImageLoadTask task5 = new ImageLoadTask(screen,screen.findViewById(R.id.adv10));
     		task5.execute((String) screen.iconPaths.get(4));
     		break;
     	case 5:
     		screen.label6 = screen.findViewById(R.id.text10);
     		screen.label6.setText((CharSequence) screen.appNames.get(5));
     		ImageLoadTask task6 = new ImageLoadTask(screen,screen.findViewById(R.id.adv11));
     		task6.execute((String) screen.iconPaths.get(5));
     		break;
     	}
     }
	}

	/**
	 * Runs off the UI thread. The lists it fills are read in onPostExecute, which AsyncTask calls
	 * only after this returns.
	 */
	protected Void doInBackground(final Void... args){
		return fetchAdvertisements(args);
	}
	
    protected void onPostExecute(final Void args){
    	showAdvertisements(args);
    }
    
    @Override
	protected void onPreExecute()   {
    	 super.onPreExecute();
    
         // Each run stores a new dialog on the screen, replacing any earlier reference.
         screen.progressDialog = new ProgressDialog(screen);
         screen.progressDialog.setMessage("Please wait...");
         // Because it cannot be cancelled, the user waits until showAdvertisements dismisses it
         // after the fetch.
         screen.progressDialog.setCancelable(false);
         screen.progressDialog.show();
    }
}
