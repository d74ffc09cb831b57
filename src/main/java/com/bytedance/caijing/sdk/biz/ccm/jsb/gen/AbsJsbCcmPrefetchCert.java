/*
 * Declares the abstract JS bridge method "ttcjpay.ccmPrefetchCert", which hands each invocation to
 * a subclass's handleJsbCall and builds extra params from the current input through
 * buildExtraParams. Unlike the sibling bridge methods, getInputCheckers is not final here.
 */
package com.bytedance.caijing.sdk.biz.ccm.jsb.gen;

import X.JsbCallback;
import X.JsbCallback2;
import X.JsbParams;
import X.CertPrefetchParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

public abstract class AbsJsbCcmPrefetchCert extends AbsJSBMethod<CertPrefetchParams, JsbCallback2> {
    public final String methodName = "ttcjpay.ccmPrefetchCert";

    @Override
    public final String getName() {
        return this.methodName;
    }

    @Override
    public Map getInputCheckers(JsbParams jsbParams) {
        return null;
    }

    public abstract void handleJsbCall(Context context, JsbParams params, JsbCallback callback);

    public abstract Map<String, Object> buildExtraParams(JsbParams params);

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        handleJsbCall(context, input, callback);
    }

    @Override
    protected Map<String, Object> getExtraParams() {
        return getInput() == null ? null : buildExtraParams(getInput());
    }
}
