/*
 * Handles a bridge call reporting that a page has finished loading. It logs the call, forwards the
 * call's timestamp to a listener that is held only weakly, and always answers code 1 with
 * "success".
 */
package com.bytedance.caijing.sdk.biz.ccm.jsb;

import X.CcmLogger;
import X.JsbCallback;
import X.JsbParams;
import X.LoadFinishListener;
import X.NotifyLoadFinishParams;
import X.NotifyLoadFinishResult;

import android.content.Context;

import com.bytedance.caijing.sdk.biz.ccm.jsb.gen.AbsJsbCcmNotifyLoadFinish;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.ref.WeakReference;

public final class JSBCcmNotifyLoadFinish extends AbsJsbCcmNotifyLoadFinish {
    /**
     * Weak, so this handler does not keep the listener alive; once the listener is collected,
     * calls still succeed but notify no one.
     */
    public final WeakReference<LoadFinishListener> listenerRef;

    public JSBCcmNotifyLoadFinish(WeakReference<LoadFinishListener> listenerRef) {
        CheckNpeV2.throwNpe1(listenerRef, 0);
        this.listenerRef = listenerRef;
    }

    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        NotifyLoadFinishParams params = (NotifyLoadFinishParams) jsbParams;
        NotifyLoadFinishResult result = (NotifyLoadFinishResult) jsbCallback;
        CheckNpeV2.throwNpe2(params, result, 0, 0);
        CcmLogger.info("JSBCcmNotifyLoadFinish", "realHandle invoked");
        LoadFinishListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onLoadFinish(params.timestamp);
        }
        // Success is reported even when the listener was already gone and nothing was notified.
        result.code = 1;
        result.msg = "success";
        result.onSuccess();
    }
}
