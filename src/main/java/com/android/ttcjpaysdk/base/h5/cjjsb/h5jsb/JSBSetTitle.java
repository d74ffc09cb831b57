/*
 * Sets the page title requested by the web layer along one of two paths. The title goes to the
 * H5ContainerBridge as a SetTitleEvent, with callback code "0", when that bridge and an
 * IContainerContext are registered, the container is not CJ_H5 and the isOpenH52AnnieJSBAdapt
 * setting is on. Otherwise BridgeContextProvider.getTitleResult supplies the code and message
 * written on the SetTitleCallback before onSuccess.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.ContainerName;
import X.H5ContainerBridge;
import X.JsbCallback;
import X.JsbParams;
import X.SetTitleCallback;
import X.SetTitleEvent;
import X.SetTitleParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSetTitle;
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;
import com.bytedance.caijing.sdk.infra.base.api.container.jsbDependency.IContainerContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBSetTitle extends AbsJsbSetTitle {
    @Override
    public final void handleJsb(Context context, final JsbParams jsbParams, final JsbCallback jsbCallback) {
        SetTitleParams setTitleParams = (SetTitleParams) jsbParams;
        // The callback must be a SetTitleCallback, because the result travels back in its code and
        // message fields, which are set before onSuccess.
        SetTitleCallback onWebKitCallback = (SetTitleCallback) jsbCallback;
        CheckNpeV2.throwNpe2(setTitleParams, onWebKitCallback, 0, 0);
        String str = setTitleParams.title;
        H5ContainerBridge h5ContainerBridge = getService(H5ContainerBridge.class);
        // AnnieX JSB 适配
        if (h5ContainerBridge != null) {
            IContainerContext iContainerContext = getService(IContainerContext.class);
            if (iContainerContext != null) {
                ContainerName containaierName = iContainerContext.getContaierName();
                if (containaierName != null) {
                    // Any container name other than CJ_H5 takes the bridge path; a null name falls
                    // through to the provider path.
                    Boolean fromAnnieX = containaierName != ContainerName.CJ_H5;
                    if (fromAnnieX != null && fromAnnieX) {
                        if (CJPaySettingsManager.getInstance().getCJPaySettings().isOpenH52AnnieJSBAdapt()) {
                            h5ContainerBridge.setTitle(new SetTitleEvent(str));
                            onWebKitCallback.code = "0";
                            onWebKitCallback.message = "";
                            onWebKitCallback.onSuccess();
                            return;
                        }
                    }
                }
            }
        }
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        // Code and message each default to an empty string when no provider is registered, when
        // getTitleResult returns null, or when the map lacks that key. For example, a map holding
        // only code "1" yields code "1" and message "".
        String str2 = "";
        Map titleResult = bridgeContextProvider != null ? bridgeContextProvider.getTitleResult(str) : null;

        String str3 = str2;
        if (titleResult != null){
            String str4 = (String) titleResult.get("code");
            if (str4 != null) {
                str3 = str4;
            } else {
                str3 = str2;
            }
        }
        onWebKitCallback.code = str3;

        if (titleResult != null) {
            String str5 = (String) titleResult.get("message");
            if (str5 != null) {
                str2 = str5;
            }
        }
        onWebKitCallback.message = str2;
        onWebKitCallback.onSuccess();

    }

    @Override
    public final Map getExtraMap(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
