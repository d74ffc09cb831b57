/*
 * Binds the ttcjpay.saveImgToAlbum bridge name to a handler: getName is final and returns the
 * saveImgToAlbumMethodName field, and handleInvoke passes each call's context, input and callback
 * to the subclass's realHandle, cast to the types realHandle takes.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import common.JsbCallback;
import common.JsbParams;
import common.JsbSaveImgParam;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The "ttcjpay.saveImgToAlbum" bridge method: input the image (dataURL, extension); the name is
 * fixed by the final getName.
 */
public abstract class AbsJsbSaveImgToAlbum extends AbsJSBMethod<JsbSaveImgParam, JsbCallback> {
    /**
     * Public and final, so subclasses and callers read the same name that getName returns.
     */
    public final String saveImgToAlbumMethodName = "ttcjpay.saveImgToAlbum";

    @Override
    public final String getName() {
        return saveImgToAlbumMethodName;
    }

    public abstract Map getInputMonitorParams(JsbParams params);

    public abstract void realHandle(Context context, JsbParams params, JsbCallback callback);

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(X.JsbParams input) {
        // No input checkers are declared for this method.
        return null;
    }

    @Override
    protected void handleInvoke(Context context, X.JsbParams input, X.JsbCallback callback) {
        realHandle(context, (JsbParams) input, (JsbCallback) callback);
    }
}
