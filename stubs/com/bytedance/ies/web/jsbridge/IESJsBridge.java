// Stand-in for the IES web JS bridge SDK (outside code no registry serves): the bridge of one
// WebView, handed to the page's Java methods.
package com.bytedance.ies.web.jsbridge;

import android.webkit.WebView;

public class IESJsBridge {
    private final WebView webView;

    public IESJsBridge(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
