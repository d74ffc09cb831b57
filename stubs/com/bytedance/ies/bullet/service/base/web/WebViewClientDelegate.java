package com.bytedance.ies.bullet.service.base.web;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Stand-in for the hybrid container SDK's (bullet) web view client delegate (outside code): the
 * client a business hands a web kit view, asked before the kit's own client. The base takes over no
 * URL and serves no request, so the kit loads them itself.
 */
public class WebViewClientDelegate {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, IWebResourceRequest request) {
        return null;
    }
}
