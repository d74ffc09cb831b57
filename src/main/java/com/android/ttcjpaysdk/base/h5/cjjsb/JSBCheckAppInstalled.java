/*
 * JS bridge handler that checks whether the app behind open_url is installed and returns 1 or 0 in
 * the callback's installed field. Two exact URL schemes map to their own package names, and any
 * other non-empty URL is checked against a third, fallback package. An empty URL reports failure
 * instead.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.AppInstallChecker;
import X.AppInstalledCallback;
import X.AppInstalledParams;
import X.BridgeResultHelper;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbCheckAppInstalled;

import java.util.Map;

public final class JSBCheckAppInstalled extends AbsJsbCheckAppInstalled {
	@Override
	public final Map getParams(JsbParams params) {
		return null;
	}

	@Override
	public final void handle(Context context, JsbParams jsbParams, JsbCallback callback) {
		String openUrl = ((AppInstalledParams) jsbParams).open_url;
		if (!TextUtils.isEmpty(openUrl)) {
			String packageName;
			if (TextUtils.equals("weixin://", openUrl)) {
				packageName = "com.tencent.mm";
			} else if (TextUtils.equals("cmbmobilebank://", openUrl)) {
				packageName = "cmb.pb";
			} else {
				packageName = "com.eg.android.AlipayGphone";
			}
			boolean installed = AppInstallChecker.isAppInstalled(context, packageName);
			AppInstalledCallback installedCallback = (AppInstalledCallback) callback;
			Integer num = 0;
			if (installed) {
				num = 1;
			}
			installedCallback.installed = num;
			installedCallback.onSuccess();
			return;
		}
		BridgeResultHelper.onFailure(callback, "openUrl empty", null, 2);
	}
}
