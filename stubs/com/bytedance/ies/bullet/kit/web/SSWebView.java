package com.bytedance.ies.bullet.kit.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import X.RequestHeader;

/** Stand-in for the hybrid container SDK's web view: a plain WebView. */
public class SSWebView extends WebView {
    public SSWebView(Context context) {
        super(context);
    }

    public SSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Posts the body to the url; a plain WebView sends no extra headers with a post. */
    public void postUrl(String url, byte[] postData, RequestHeader... headers) {
        postUrl(url, postData);
    }
}
