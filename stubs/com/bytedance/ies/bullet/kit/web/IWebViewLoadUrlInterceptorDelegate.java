package com.bytedance.ies.bullet.kit.web;

import android.webkit.WebView;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the bullet web kit's load-URL interceptor delegate (outside code): the kit hands the
 * function the WebView, the URL, its headers and the loader to call with the (possibly rewritten)
 * URL and headers.
 */
public interface IWebViewLoadUrlInterceptorDelegate {
    Function4<WebView, String, Map<String, String>, Function2<? super String, ? super Map<String, String>, Unit>, Unit> provideWebViewLoadUrlInterceptor();
}
