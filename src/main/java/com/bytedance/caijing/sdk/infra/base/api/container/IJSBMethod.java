package com.bytedance.caijing.sdk.infra.base.api.container;

import android.content.Context;

import X.JsbHandleCallback;

import org.json.JSONObject;

/**
 * One payment JS bridge method as a container calls it: by name, with the page's params and an
 * answer channel.
 */
public interface IJSBMethod {
    String getName();

    boolean canRunInBackground();

    void release();

    <T> void registerService(Class<T> service, T instance);

    void handle(Context context, JSONObject data, JsbHandleCallback callback);
}
