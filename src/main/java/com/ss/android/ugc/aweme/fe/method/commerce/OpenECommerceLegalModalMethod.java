/*
 * Opens the e-commerce legal modal through the commerce service when a host activity is available.
 * The lifecycle hook does nothing.
 */
package com.ss.android.ugc.aweme.fe.method.commerce;

import X.JsCallback;
import X.LegalModalCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.base.utils.ViewUtils;
import com.ss.android.ugc.aweme.commerce.service.CommerceServiceUtil;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;

import org.json.JSONObject;

public final class OpenECommerceLegalModalMethod extends BaseCommonJavaMethod {

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }

    @Override
    public final void handleJsCall(JsCallback jsCallback, JSONObject params) {
        // Null params, or a host context that does not resolve to an activity, end the call with
        // no callback.
        if (params != null && ViewUtils.getActivity(getHostContext()) != null) {
            params.optLong("promotion_source", -1);
            // This method never calls jsCallback itself. The callback is only handed over inside a
            // LegalModalCallback.
            CommerceServiceUtil.getSerVice().openLegalModal(new LegalModalCallback(jsCallback));
        }
    }
}
