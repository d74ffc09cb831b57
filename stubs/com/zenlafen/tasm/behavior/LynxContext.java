/*
 * Wraps an Android context, keeping context data that each set replaces whole and three image
 * flags that are only stored and returned.
 */
package com.zenlafen.tasm.behavior;

import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for the Lynx engine's context: the Android context that a Lynx card's UIs live in. */
public class LynxContext extends ContextWrapper {
    public LynxContext(Context base) {
        super(base);
    }

    private final java.util.Map<String, Object> contextData = new java.util.HashMap<>();
    private boolean prefetchImageOnCreate;
    private boolean forceImageAsyncRequest;
    private boolean enableAsyncImageCallback;

    /** Data that the card's UIs can read from their context. */
    public void setContextData(java.util.Map<String, ?> data) {
        contextData.clear();
        if (data != null) {
            contextData.putAll(data);
        }
    }

    public java.util.Map<String, Object> getContextData() {
        return contextData;
    }

    public void setPrefetchImageOnCreate(boolean value) {
        prefetchImageOnCreate = value;
    }

    public boolean isPrefetchImageOnCreate() {
        return prefetchImageOnCreate;
    }

    public void setForceImageAsyncRequest(boolean value) {
        forceImageAsyncRequest = value;
    }

    public boolean isForceImageAsyncRequest() {
        return forceImageAsyncRequest;
    }

    public void setEnableAsyncImageCallback(boolean value) {
        enableAsyncImageCallback = value;
    }

    public boolean isEnableAsyncImageCallback() {
        return enableAsyncImageCallback;
    }
}
