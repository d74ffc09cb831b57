/*
 * Forwards a tracking event from the page. An empty event name fails with "eventName empty".
 * Otherwise the params string is parsed as a JSON object, and a parse failure is logged and
 * answered with the exception text, code 2. exposureLibraExperiment with a libraExperimentKey
 * field goes to LibraExperimentReporter. Every other event, including exposureLibraExperiment
 * without that key, is logged through CJLogTracker with the parsed params.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import common.CJPayLogger;
import common.JsbParams;
import common.BridgeResultHelper;
import common.JsbCallback;
import common.LibraExperimentReporter;
import common.JsbLogParam;
import common.CJLogTracker;

import android.content.Context;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSendLog;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSBSendLog extends AbsJsbSendLog {
    @Override
    public final Map getInputMonitorParams(JsbParams params) {
        return null;
    }

    @Override
    public final void realHandle(Context context, JsbParams params, JsbCallback callback) {
        JsbLogParam logParam = (JsbLogParam) params;
        String event = logParam.event;
        String eventParams = logParam.params;
        if (!TextUtils.isEmpty(event)) {
            try {
                JSONObject paramsJson = new JSONObject(JSONTokenerGetter.get(eventParams));
                if (TextUtils.equals(event, "exposureLibraExperiment") && paramsJson.has("libraExperimentKey")) {
                    // The key value is stringified, so a numeric key such as 12 is reported as
                    // "12".
                    LibraExperimentReporter.report(paramsJson.get("libraExperimentKey").toString());
                    callback.onSuccess();
                } else {
                    CJLogTracker tracker = CJLogTracker.getInstance();
                    tracker.logEvent(event, paramsJson);
                    callback.onSuccess();
                }
            } catch (JSONException e) {
                CJPayLogger.logException("JSBSendLog#realHandle", e);
                CJPayLogger.logCatch("CJCatch", "JSBSendLog#realHandle", e);
                BridgeResultHelper.fail(callback, e.toString(), null, 2);
            }
        } else {
            BridgeResultHelper.fail(callback, "eventName empty", null, 2);
        }
    }
}
