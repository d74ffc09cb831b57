/*
 * Answers a page's request for container timing. Each timing field of H5InitTimeCallback is filled
 * from the H5InitTimeProvider service, and the callback is then sent as success.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.CJPayLogger;
import X.H5InitTimeCallback;
import X.H5InitTimeProvider;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbGetH5InitTime;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class JSBGetH5InitTime extends AbsJsbGetH5InitTime {
    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        // The callback is cast to H5InitTimeCallback first, so its timing fields can be set before
        // onSuccess.
        H5InitTimeCallback h5InitTimeCallback = (H5InitTimeCallback) jsbCallback;
        CheckNpeV2.throwNpe2(jsbParams, h5InitTimeCallback, 0, 0);
        try {
            H5InitTimeProvider h5InitTimeProvider = getService(H5InitTimeProvider.class);
            // Without a provider every field is 0L and success is still reported, so the page gets
            // zeros rather than an error.
            h5InitTimeCallback.time = h5InitTimeProvider != null ? h5InitTimeProvider.getInitTime() : 0L;
            h5InitTimeCallback.timestamp = h5InitTimeProvider != null ? h5InitTimeProvider.getStartTime() : 0L;
            h5InitTimeCallback.timestamp_on_create = h5InitTimeProvider != null ? h5InitTimeProvider.getCreateTime() : 0L;
            h5InitTimeCallback.timestamp_load_url = h5InitTimeProvider != null ? h5InitTimeProvider.getLoadUrlTime() : 0L;
            h5InitTimeCallback.timestamp_load_resource = h5InitTimeProvider != null ? h5InitTimeProvider.getLoadResourceTime() : 0L;
            h5InitTimeCallback.timestamp_on_page_started = h5InitTimeProvider != null ? h5InitTimeProvider.getPageStartedTime() : 0L;
            h5InitTimeCallback.onSuccess();
        } catch (Exception e) {
            CJPayLogger.logError("JSBGetH5InitTime#realHandle", e);
            CJPayLogger.logCatch("CJCatch", "JSBGetH5InitTime#realHandle", e);
        }
    }
}
