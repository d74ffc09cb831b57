/*
 * Declares the main LuckyDog service. It starts and stops settings polling, fetches and refreshes
 * settings, and reads polling stage configs and per-activity settings by key. It also keeps a
 * local string cache and registers listeners. Finally, it builds and sends requests that carry
 * common parameters for an app id.
 */
package com.bytedance.ug.sdk.luckydog.service;

import X.LuckyDogCallback;
import X.LuckyDogListener;
import X.LuckyDogParam;
import X.LuckyDogResultCallback;

import android.content.Context;

import com.bytedance.ug.sdk.luckydog.service.model.PollSettingsModel;
import com.bytedance.ug.sdk.service.IUgService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public interface ILuckyDogService extends IUgService {

    void start();

    void stopPolling(String from);

    int getStatusCode();

    void recordDuration(long from, long to, String key);

    /**
     * The fetched JSONObject arrives through the callback; the boolean marks the fetch as a
     * priority one.
     */
    void fetch(LuckyDogCallback<JSONObject> callback, boolean priority);

    boolean isEnabled();

    long getTimestamp();

    void reset();

    void refresh();

    int getPollCount();

    void clearKey(String key);

    boolean isReady();

    boolean canShow(Context activityName, String trigger);

    boolean isFirstLaunch();

    boolean isLoaded();


    int getLaunchCount();

    int getRetryCount();

    JSONObject getConfig();

    boolean isPolling();

    ArrayList<PollSettingsModel.StageConfig> getCurrentPollingSettingsDataByStageName(String name);

    void addListener(LuckyDogListener listener);

    JSONObject getSettingsJson();

    void putCachedValue(String res, String value);

    String getCachedValue(String res);

    boolean isActive(String key);
    JSONObject getActSettings(String key);

    boolean hasPendingTask();

    Object getRawValue(String key);

    String getActHash(String actName);

    boolean hasKey(String key);

    /**
     * The request's outcome is delivered to the given LuckyDogResultCallback instead of being
     * returned.
     */
    void request(String method, String url, String aid, JSONObject commonParams,
                 LuckyDogResultCallback callback);

    /**
     * The three builders take the same app id and common parameter list and each return a
     * JSONObject; by name, they differ only in producing query, plain or signed parameters.
     */
    JSONObject buildQueryParams(String aid, List<LuckyDogParam> commonParams);

    JSONObject buildParams(String aid, List<LuckyDogParam> commonParams);

    JSONObject buildSignedParams(String aid, List<LuckyDogParam> commonParams);

    void putLocalValue(String key, String value);
}
