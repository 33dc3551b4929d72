package com.sylevo.tattoonphoto;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the studio's Facebook page in a web view that fills the screen.
 */
public class FacebookActivity extends BaseAppActivity {
    static final String PAGE_URL = "https://www.facebook.com/example_studio";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new FacebookWebViewClient(this));
        webView.loadUrl(PAGE_URL);
    }
}
