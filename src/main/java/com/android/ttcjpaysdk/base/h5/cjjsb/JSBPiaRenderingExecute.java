/*
 * Bridge handler that checks for a bridge context provider and an H5 service provider. When both
 * are present, it reads the H5 activity method and reports a failure saying the method is not
 * HybridkitKernel. If either provider is missing, the callback is not called at all.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.BridgeContextProvider;
import X.BridgeResultHelper;
import X.H5ServiceProvider;
import X.JsbCallback;
import X.JsbParams;
import X.PiaRenderingParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbPia_rendering_execute;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBPiaRenderingExecute extends AbsJsbPia_rendering_execute {
    @Override
    public Map getParams(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }

    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2((PiaRenderingParams) jsbParams, jsbCallback, 0, 0);
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        if (bridgeContextProvider != null && getService(H5ServiceProvider.class) != null) {
            // The returned value is discarded; only the call itself is made before the failure is
            // reported.
            bridgeContextProvider.getH5ActivityMethod();
            BridgeResultHelper.fail(jsbCallback, "h5ActivityMethod not HybridkitKernel", null, 2);
        }
    }
}
