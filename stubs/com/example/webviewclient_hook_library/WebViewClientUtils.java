/*
 * Stand-in for the WebViewClient hook library (outside code): what a client answers when its web
 * view's renderer process is gone. The view is taken off its parent and destroyed, and the crash
 * counts as handled, so the app process lives on.
 */
package com.example.webviewclient_hook_library;

import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

public final class WebViewClientUtils {
    private WebViewClientUtils() {
    }

    public static boolean insertActionInMethod(WebView view, RenderProcessGoneDetail detail) {
        if (view == null) {
            return false;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.destroy();
        return true;
    }
}
