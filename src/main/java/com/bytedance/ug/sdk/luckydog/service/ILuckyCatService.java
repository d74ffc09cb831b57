/*
 * Declares the host-side LuckyCat service. It provides app identity values and a device score,
 * opens pages from a schema, keeps per-module cached data with an expiry, registers listeners and
 * reports a session id.
 */
package com.bytedance.ug.sdk.luckydog.service;

import X.LuckyCatListener;

import android.content.Context;

import com.bytedance.ug.sdk.service.IUgService;

import org.json.JSONObject;

public interface ILuckyCatService extends IUgService {

    String getAid();
    String getChannel();
    String getToken();
    float getDeviceScore();

    boolean openPage(Context context, String schema, JSONObject jsonObject);

    void clearCache(String module);
    void saveData(long expired, Object data, String module);
    Object getLocalValue(String module);

    void registerListener(LuckyCatListener listener);

    String getSessionId();
}
