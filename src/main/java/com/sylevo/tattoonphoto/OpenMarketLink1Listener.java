package com.sylevo.tattoonphoto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenMarketLink1Listener implements View.OnClickListener{

	final StartScreen screen;
	
	OpenMarketLink1Listener(final StartScreen s){
		screen = s;
	}
	/**
	 * Uses appLinks index 1, so at least two links must have loaded.
	 */
	public void onClick(View v) {
		 Uri uri = Uri.parse("market://details?id=" + screen.appLinks.get(1));
         Intent localIntent = new Intent("android.intent.action.VIEW", uri);
         // NO_HISTORY means the launched store activity is not kept in the back stack once the
         // user leaves it.
         localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
               	    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
         try
         {
          screen.startActivity(localIntent);
         }
         catch (ActivityNotFoundException localActivityNotFoundException)
         {
          // This fallback call sits outside the try, so an ActivityNotFoundException here
          // propagates to the caller.
          screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + screen.appLinks.get(1))));
         }

	}
};
