package com.antago.adjacen.web;

/**
 * Shows the privacy policy the same way WebActivity shows the user agreement.
 */
public class WebTwoActivity extends WebActivity {
    @Override
    protected String documentUrl() {
        return "file:///android_asset/privacy_policy.html";
    }
}
