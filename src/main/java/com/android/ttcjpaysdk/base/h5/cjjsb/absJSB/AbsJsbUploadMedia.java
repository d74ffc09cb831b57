/*
 * Base for the "ttcjpay.uploadMedia" bridge method. It fixes the name, supplies no input checkers
 * and forwards each invocation unchanged to realHandle.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbCallback;
import X.JsbParams;
import X.JsbUploadMediaCallback;
import X.JsbUploadMediaParam;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class AbsJsbUploadMedia extends AbsJSBMethod<JsbUploadMediaParam, JsbUploadMediaCallback> {
    public final String uploadMediaMethodName = "ttcjpay.uploadMedia";

    @Override
    public final String getName() {
        return uploadMediaMethodName;
    }

    public abstract Map getInputMonitorParams(JsbParams params);

    public abstract void realHandle(Context context, JsbParams params, JsbCallback callback);

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(JsbParams input) {
        return null;
    }

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        // Params and callback pass through untyped, so realHandle must cast them to the upload
        // types itself.
        realHandle(context, input, callback);
    }
}
