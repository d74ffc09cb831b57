/*
 * Bridge handler that parses the page's params string into a JSON object and its timestamp string
 * into a long. It then enqueues the named event with both on CJEventCenter and reports success. A
 * parse failure in either step stops the call with a fail carrying the exception text, so nothing
 * is enqueued.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.BridgeResultHelper;
import X.CJEventCenter;
import X.CJPayLogger;
import X.JsbCallback;
import X.JsbParams;
import X.PublishEventParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbPublishEvent;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import org.json.JSONObject;

public final class JSBPublishEvent extends AbsJsbPublishEvent {
    @Override
    public Map getParams(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }

    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        PublishEventParams publishEventParams = (PublishEventParams) jsbParams;
        CheckNpeV2.throwNpe2(publishEventParams, jsbCallback, 0, 0);
        JSONObject jSONObject = new JSONObject();
        try {
            // params passes through JSONTokenerGetter before parsing. A failure here is logged
            // both as an error and as a catch, while a timestamp failure below is logged only as
            // an error.
            jSONObject = new JSONObject(JSONTokenerGetter.get(publishEventParams.params));
        } catch (Exception e) {
            CJPayLogger.logError("JSBPublishEvent#realHandle", e);
            CJPayLogger.logCatch("CJCatch", "JSBPublishEvent#realHandle", e);
            BridgeResultHelper.fail(jsbCallback, e.toString(), null, 2);
            return;
        }
        long timestamp;
        try {
            // Example: "42" parses to 42L. An empty string, "1.5" or null all throw
            // NumberFormatException and end in a fail call.
            timestamp = Long.parseLong(publishEventParams.timestamp);
        } catch (NumberFormatException e) {
            CJPayLogger.logError("JSBPublishEvent#realHandle", e);
            BridgeResultHelper.fail(jsbCallback, e.toString(), null, 2);
            return;
        }
        CJEventCenter.getInstance().enqueueEvent(publishEventParams.event_name, timestamp, jSONObject);
        jsbCallback.onSuccess();
    }
}
