/*
 * Shows a full-screen WebView and loads one of two page URLs from string resources, chosen by the
 * boolean extra that Navigator.openActivity puts in the intent.
 */
package com.zenbevex.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import pf.Navigator;

/**
 * Shows the primary web page when started with true, the secondary one with false.
 */
public class WebViewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // A missing extra counts as true, so an intent without it opens the primary page.
        boolean primary = getIntent().getBooleanExtra(Navigator.EXTRA_FLAG, true);
        webView.loadUrl(getString(primary ? R.string.primaryPageUrl : R.string.secondaryPageUrl));
    }
}
