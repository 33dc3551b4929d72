/*
 * Returns true only when there is an active network and it reports itself both available and
 * connected. It returns false when no network is active.
 */
package com.sylevo.tattoonphoto;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkUtils {

	public static boolean isNetworkAvailable(final Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) 
		context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
	}
	
}
