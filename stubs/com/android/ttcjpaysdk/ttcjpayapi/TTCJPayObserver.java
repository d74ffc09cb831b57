/*
 * Stand-in for the payment SDK's observer (outside code, not served by a registry): hears the
 * result of the cashier that the SDK opened, and its events.
 */
package com.android.ttcjpaysdk.ttcjpayapi;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface TTCJPayObserver {
    void onPayCallback(TTCJPayResult result);

    void onEvent(String eventName, Map eventData);

    default void onMonitor(String monitorType, int statusCode, JSONObject logData) {
    }

    default void onWebViewInit(WeakReference webViewRef) {
    }
}
