/*
 * Service contract for injecting data and scripts into LuckyCat web pages: it checks whether
 * injection is enabled or allowed for a URL, builds per-URL data, runs scripts with callbacks, and
 * resets its state.
 */
package com.bytedance.ug.sdk.luckycat.container.inject;

import common.InjectDataCallback;
import common.ResultCallback;

import android.webkit.WebView;

import com.bytedance.ug.sdk.service.IUgService;

import org.json.JSONObject;

public interface ILuckyCatInjectService extends IUgService {

    JSONObject getInjectData(String url);

    void injectScript(WebView webView, String script, ResultCallback callback);

    boolean isEnable();

    boolean isInjectable(String url);

    void reset();

    void sendInjectData(JSONObject data, InjectDataCallback callback);
}
