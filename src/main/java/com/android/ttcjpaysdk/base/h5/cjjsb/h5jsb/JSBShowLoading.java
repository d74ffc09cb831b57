/*
 * Shows a loading indicator chosen by the type number in ShowLoadingParams. Types 20, 21 and 22 go
 * to SecurityLoadingHelper and need a non-null context: 20 shows a timed loading, 21 a
 * normal-scene security loading with the title, and 22 the same with the round custom scene. Any
 * other type uses the BridgeContextProvider's loading view or, when there is no provider and
 * isOpenH52AnnieJSBAdapt is on, the H5ContainerBridge's. The callback then reports success for
 * every type.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.H5ContainerBridge;
import X.JsbCallback;
import X.JsbParams;
import X.SecurityLoadingHelper;
import X.ShowLoadingParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbShowLoading;
import com.android.ttcjpaysdk.base.service.ICJPaySecurityLoadingService;
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBShowLoading extends AbsJsbShowLoading {
    @Override
    public final void handleJsb(Context context, final JsbParams jsbParams, final JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        JsbParams jsbParams2 = jsbParams;
        switch (((ShowLoadingParams) jsbParams2).type) {
            // With a null context the security types show nothing, yet the call still succeeds.
            case 20:
                if (context != null) {
                    SecurityLoadingHelper.Companion.getInstance();
                    SecurityLoadingHelper.showTimedLoading(context, ((ShowLoadingParams) jsbParams2).timeout);
                }
                break;
            case 21:
                if (context != null) {
                    // Types 21 and 22 differ only in the custom scene (null versus
                    // LOADING_ROUND_SCENE) and in the final int argument.
                    SecurityLoadingHelper.showSecurityLoading(SecurityLoadingHelper.Companion.getInstance(), context, ICJPaySecurityLoadingService.SecurityLoadingScene.SECURITY_LOADING_SCENE_NORMAL, null, ((ShowLoadingParams) jsbParams2).title, false, false, null, ((ShowLoadingParams) jsbParams2).timeout, null, 880);
                }
                break;
            case 22:
                if (context != null) {
                    SecurityLoadingHelper.showSecurityLoading(SecurityLoadingHelper.Companion.getInstance(), context, ICJPaySecurityLoadingService.SecurityLoadingScene.SECURITY_LOADING_SCENE_NORMAL, null, ((ShowLoadingParams) jsbParams2).title, false, false, ICJPaySecurityLoadingService.LoadingCustomScene.LOADING_ROUND_SCENE, ((ShowLoadingParams) jsbParams2).timeout, null, 816);
                }
                break;
            default:
                // The provider takes priority, and the bridge is tried only when no provider is
                // registered. With neither registered, or with the setting off, no loading
                // appears.
                BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
                if (bridgeContextProvider != null) {
                    bridgeContextProvider.showLoadingView();
                    break;
                } else {
                    // AnnieX JSB 适配
                    if (CJPaySettingsManager.getInstance().getCJPaySettings().isOpenH52AnnieJSBAdapt()) {
                        H5ContainerBridge h5ContainerBridge = getService(H5ContainerBridge.class);
                        if (h5ContainerBridge != null) {
                            h5ContainerBridge.showLoading();
                        }
                    }
                    break;
                }
        }
        jsbCallback.onSuccess();
    }

    @Override
    public final Map getExtraMap(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
