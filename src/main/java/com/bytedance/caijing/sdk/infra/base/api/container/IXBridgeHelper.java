/*
 * Interface for a bridge helper that registers bridges, exposes the registered bridge classes by
 * string key, looks up a host bridge method for a WebView and context, and calls a JS bridge with
 * JSON params and a callback.
 */
package com.bytedance.caijing.sdk.infra.base.api.container;

import X.BridgeCallback;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

public interface IXBridgeHelper {
    void callJsb(Context context, String str, JSONObject jSONObject, BridgeCallback bridgeCallback);

    Map<String, Class<? extends Object>> getBridgeClasses();

    IJSBMethod getHostXBridge(String str, WebView webView, Context context);

    void registerBridges();
}
