package com.antago.adjacen.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the user agreement, an HTML document shipped in the app's assets.
 */
public class WebActivity extends AppCompatActivity {
    protected String documentUrl() {
        return "file:///android_asset/user_agreement.html";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(documentUrl());
    }
}
