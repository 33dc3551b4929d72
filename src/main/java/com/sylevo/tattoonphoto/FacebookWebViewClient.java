/*
 * WebView client that returns false for every URL, so the WebView loads each link itself instead
 * of handing it to another app.
 */
package com.sylevo.tattoonphoto;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FacebookWebViewClient extends WebViewClient {

	final FacebookActivity activity;

	FacebookWebViewClient(final FacebookActivity a) {
		activity = a;
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}

}
