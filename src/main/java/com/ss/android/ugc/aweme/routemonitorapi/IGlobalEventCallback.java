/*
 * Deprecated no-argument global event callback; IGlobalEventCallbackV2 replaces it.
 */
package com.ss.android.ugc.aweme.routemonitorapi;

@kotlin.Deprecated(message = "Use IGlobalEventCallbackV2 instead.")
public interface IGlobalEventCallback {
    void onEvent();
}
