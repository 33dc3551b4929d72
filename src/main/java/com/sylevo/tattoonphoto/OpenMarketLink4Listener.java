package com.sylevo.tattoonphoto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

class OpenMarketLink4Listener implements View.OnClickListener{

	final StartScreen screen;
	
	OpenMarketLink4Listener(final StartScreen s){
		screen = s;
	}
	/**
	 * Uses appLinks index 4, so at least five links must have loaded.
	 */
	public void onClick(View v) {
		Uri uri = Uri.parse("market://details?id=" + screen.appLinks.get(4));
         Intent localIntent = new Intent(Intent.ACTION_VIEW,uri);
         // NO_HISTORY means the launched store activity is not kept in the back stack once the
         // user leaves it.
         localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                 Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
         try {
        	 Log.e(screen.className, "try Executes");
        	 screen.startActivity(localIntent);
         }
         catch (ActivityNotFoundException localActivityNotFoundException){
        	 Log.e(screen.className, "catch Executes");
        	 // This fallback call sits outside the try, so an ActivityNotFoundException here
        	 // propagates to the caller.
        	 screen.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + screen.appLinks.get(4))));
         	}

	}
};
