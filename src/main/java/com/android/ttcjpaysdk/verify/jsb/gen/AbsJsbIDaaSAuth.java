/*
 * Base JSB method named "ttcjpay.iDaaSAuth" that hands each invocation unchanged to the subclass's
 * handleRequest. For reporting, it turns the parsed input into extra params through the subclass's
 * buildParamMap. It declares no input checkers.
 */
package com.android.ttcjpaysdk.verify.jsb.gen;

import X.AuthCallback;
import X.AuthRequestParams;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class AbsJsbIDaaSAuth extends AbsJSBMethod<AuthRequestParams, AuthCallback> {
    public final String methodName = "ttcjpay.iDaaSAuth";

    @Override
    public final String getName() {
        return methodName;
    }

    /**
     * The returned map is cast unchecked to Map<String, Object> in getExtraParams, so its keys are
     * expected to be strings.
     */
    public abstract Map<?, ?> buildParamMap(JsbParams params);

    public abstract void handleRequest(Context context, JsbParams params, JsbCallback callback);

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(JsbParams input) {
        // Null here means this method supplies no per-field checkers of its own.
        return null;
    }

    /** The reported extra params are the subclass's map of the parsed input. */
    @Override
    @SuppressWarnings("unchecked")
    protected Map<String, Object> getExtraParams() {
        // AuthRequestParams is passed where JsbParams is expected, so it is a JsbParams subtype.
        AuthRequestParams params = getInput();
        // Before any input has been parsed, getInput gives null and no map is built.
        return params == null ? null : (Map<String, Object>) buildParamMap(params);
    }

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        handleRequest(context, input, callback);
    }
}
