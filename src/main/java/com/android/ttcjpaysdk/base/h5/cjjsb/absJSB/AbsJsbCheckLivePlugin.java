package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbCallback;
import X.JsbParams;
import X.LivePluginCallback;
import X.LivePluginParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The "ttcjpay.checkLivePlugin" bridge method: input is_only_check and is_install_background;
 * output is_available, whether the live plugin can be used (installing it first unless only
 * checking).
 */
public abstract class AbsJsbCheckLivePlugin extends AbsJSBMethod<LivePluginParams, LivePluginCallback> {
    public abstract Map getParams(JsbParams params);

    public abstract void handle(Context context, JsbParams params, JsbCallback callback);

    @Override
    public String getName() {
        return "ttcjpay.checkLivePlugin";
    }

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(JsbParams input) {
        return null;
    }

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        handle(context, input, callback);
    }
}
