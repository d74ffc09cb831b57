package com.bytedance.ies.bullet.service.base.web;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for the hybrid container SDK's (bullet) web resource request (outside code): the request
 * a web kit view asks its client about, as android.webkit.WebResourceRequest carries it.
 */
public interface IWebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    boolean isRedirect();

    boolean hasGesture();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
