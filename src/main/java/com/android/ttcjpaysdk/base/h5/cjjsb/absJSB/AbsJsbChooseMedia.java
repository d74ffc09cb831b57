package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.ChooseMediaCallback;
import X.ChooseMediaParams;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The "ttcjpay.chooseMedia" bridge method: the page picks images from the album or the camera; the
 * name is fixed by the final getName.
 */
public abstract class AbsJsbChooseMedia extends AbsJSBMethod<ChooseMediaParams, ChooseMediaCallback> {
    public final String chooseMediaMethodName = "ttcjpay.chooseMedia";

    @Override
    public final String getName() {
        return chooseMediaMethodName;
    }

    public abstract Map getParams(JsbParams params);

    public abstract void handle(Context context, JsbParams params, JsbCallback callback);

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(JsbParams input) {
        return null;
    }

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        handle(context, input, callback);
    }
}
