/*
 * Base of the "ttcjpay.blockNativeBack" bridge method, which takes plain JsbParams.
 * getInputCheckers returns null, so the method names no input field checks.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbCallback;
import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The "ttcjpay.blockNativeBack" bridge method; no input.
 */
public abstract class AbsJsbBlockNativeBack extends AbsJSBMethod<JsbParams, JsbCallback> {
    @Override
    public String getName() {
        return "ttcjpay.blockNativeBack";
    }

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(JsbParams input) {
        return null;
    }
}
