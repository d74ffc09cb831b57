/*
 * Parses the page's category string as a JSON object, passes it with the event name to
 * CJLogTracker.logMonitor, and then answers success.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import common.JsbParams;
import common.JsbCallback;
import common.CJLogTracker;
import common.JsbMonitorParam;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSendMonitor;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;

import java.util.Map;

import org.json.JSONObject;

public final class JSBSendMonitor extends AbsJsbSendMonitor {
    @Override
    public final Map getInputMonitorParams(JsbParams params) {
        return null;
    }

    @Override
    public final void realHandle(Context context, JsbParams params, JsbCallback callback) {
        JsbMonitorParam jsbMonitorParam = (JsbMonitorParam) params;
        try {
            // Parsing comes before logging, so a category that is not a JSON object means nothing
            // is logged.
            JSONObject categoryJson = new JSONObject(JSONTokenerGetter.get(jsbMonitorParam.category));
            CJLogTracker tracker = CJLogTracker.getInstance();
            tracker.logMonitor(jsbMonitorParam.event, categoryJson);
            callback.onSuccess();
        } catch (Throwable th) {
            // failures are swallowed without answering the caller
        }
    }
}
