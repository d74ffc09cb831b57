/*
 * Handles a bridge call asking to install the CCM desktop widget by opening the install guide
 * through CJCcmApiService. Without the service it answers code 0 at once. Otherwise it sends no
 * reply itself and leaves that to the DesktopInstallCallback that wraps result.
 */
package com.bytedance.caijing.sdk.biz.ccm.jsb;

import X.DesktopInstallCallback;
import X.JsbCallback;
import X.JsbParams;
import X.RequestDesktopInstallResult;

import android.content.Context;

import com.bytedance.caijing.sdk.biz.ccm.api.CJCcmApiService;
import com.bytedance.caijing.sdk.biz.ccm.jsb.gen.AbsJsbCcmRequestDesktopInstall;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class JSBCcmRequestDesktopInstall extends AbsJsbCcmRequestDesktopInstall {
    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        RequestDesktopInstallResult result = (RequestDesktopInstallResult) jsbCallback;
        // The params are only null-checked; nothing in them is read.
        CheckNpeV2.throwNpe2(jsbParams, result, 0, 0);
        CJCcmApiService ccmApiService = CJServiceManager.INSTANCE.getServiceOrNull(CJCcmApiService.class);
        if (ccmApiService == null) {
            result.code = 0;
            result.msg = "ccm api service null";
            result.onSuccess();
            return;
        }
        // No onSuccess is called here; the reply depends entirely on DesktopInstallCallback acting
        // on result.
        ccmApiService.openCcmWidgetInstallGuide(context, new DesktopInstallCallback(result));
    }
}
