/*
 * Bridge handler that tells the page whether an app is installed, answering through the callback's
 * installed field as 1 or 0. A non-empty package_name is checked directly. Otherwise open_url is
 * required and mapped to a package name before the check. getParams returns an empty map.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.AppInstallChecker;
import X.BridgeResultHelper;
import X.IsAppInstalledCallback;
import X.IsAppInstalledParams;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbIsAppInstalled;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class JSBIsAppInstalled extends AbsJsbIsAppInstalled {
    @Override
    public Map getParams(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return MapsKt.emptyMap();
    }

    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        boolean isInstalled;
        String targetPackage;
        IsAppInstalledParams isAppInstalledParams = (IsAppInstalledParams) jsbParams;
        IsAppInstalledCallback isAppInstalledCallback = (IsAppInstalledCallback) jsbCallback;
        CheckNpeV2.throwNpe2(isAppInstalledParams, isAppInstalledCallback, 0, 0);
        String openUrl = isAppInstalledParams.open_url;
        String packageName = isAppInstalledParams.package_name;
        // package_name takes priority: when it is non-empty, open_url is ignored entirely, even if
        // it is also set.
        boolean isEmpty = TextUtils.isEmpty(packageName);
        int installedFlag = 1;
        if (isEmpty) {
            if (TextUtils.isEmpty(openUrl)) {
                BridgeResultHelper.fail(isAppInstalledCallback, "open_url is required", null, 2);
                return;
            }
            // No package name given: map the URL scheme to the app's package
            if ("weixin://".equals(openUrl)) {
                targetPackage = "com.tencent.mm";
            } else if ("cmbmobilebank://".equals(openUrl)) {
                targetPackage = "cmb.pb";
            } else {
                // Any non-empty open_url other than the three listed schemes falls back to the
                // last package, including unknown schemes. The answer then concerns that package
                // rather than the URL.
                targetPackage = "uppaywallet://".equals(openUrl) ? "com.unionpay" : "com.eg.android.AlipayGphone";
            }
            isInstalled = AppInstallChecker.isInstalled(context, targetPackage);
        } else {
            isInstalled = AppInstallChecker.isInstalled(context, packageName);
        }
        // Example: isInstalled true gives installedFlag, which is 1, and false gives 0. The value
        // is boxed into an Integer for the callback.
        isAppInstalledCallback.installed = Integer.valueOf(!isInstalled ? 0 : installedFlag);
        isAppInstalledCallback.onSuccess();
    }
}
