/*
 * Stand-in for the payment SDK's card module (outside code, not served by a registry), registered
 * with the payment SDK's service manager (META-INF/services). This app does not hold the module,
 * so it answers as one with no card set up: no entry for any biz scene, no widget install guide,
 * and no card home page to open.
 */
package com.bytedance.caijing.sdk.biz.ccm.api;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CJCcmApiServiceImpl implements CJCcmApiService {
    @Override
    public CcmEntryInfo getEntryInfo(String bizScene) {
        return null;
    }

    @Override
    public void openCcmWidgetInstallGuide(Context context, Function2<? super Boolean, ? super String, Unit> callback) {
        callback.invoke(false, "no card set up");
    }

    @Override
    public void startCcmHomeActivity(Activity activity, String schema) {
    }
}
