/*
 * JS bridge handler that forwards a host-app call. When method is non-empty, it installs the H5
 * service provider on the hosting activity. It then sends a map holding method, plus data when
 * that is non-empty, as a CJLogTracker result with code 114. The callback reports success in every
 * case, including an empty method.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.CJLogTracker;
import X.CallHostAppParams;
import X.H5ServiceProvider;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.h5.CJPayH5Activity;
import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbCallHostApp;

import java.util.HashMap;
import java.util.Map;

public final class JSBCallHostApp extends AbsJsbCallHostApp {
	@Override
	public final Map getParams(JsbParams params) {
		return null;
	}

	@Override
	public final void handle(Context context, JsbParams params, JsbCallback callback) {
		String method = ((CallHostAppParams) params).method;
		String data = ((CallHostAppParams) params).data;
		// A non-empty method requires context to be a CJPayH5Activity; any other context type
		// throws ClassCastException at the cast.
		if (!TextUtils.isEmpty(method)) {
			((CJPayH5Activity) context).setH5ServiceProvider(getService(H5ServiceProvider.class));
			HashMap hashMap = new HashMap();
			hashMap.put("method", method);
			if (!TextUtils.isEmpty(data)) {
				hashMap.put("data", data);
			}
			CJLogTracker tracker = CJLogTracker.obtain();
			tracker.setCode(114);
			tracker.setData(hashMap);
			tracker.notifyResult();
		}
		callback.onSuccess();
	}
}
