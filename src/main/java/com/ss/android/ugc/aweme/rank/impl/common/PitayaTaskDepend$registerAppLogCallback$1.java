/*
 * Adapts a Pitaya task result callback to an AppLogCallback. On each result it hands the params of
 * the task data and the success flag to onLog.
 */
package com.ss.android.ugc.aweme.rank.impl.common;

import X.AppLogCallback;

import com.bytedance.pitaya.api.PTYTaskResultCallback;
import com.bytedance.pitaya.api.bean.PTYError;
import com.bytedance.pitaya.api.bean.PTYPackageInfo;
import com.bytedance.pitaya.api.bean.PTYTaskData;

import org.json.JSONObject;

public final class PitayaTaskDepend$registerAppLogCallback$1 implements PTYTaskResultCallback {
    public final AppLogCallback $appLogCallback;

    public PitayaTaskDepend$registerAppLogCallback$1(AppLogCallback appLogCallback) {
        this.$appLogCallback = appLogCallback;
    }

    @Override // com.bytedance.pitaya.api.PTYTaskResultCallback
    public void onResult(boolean success, PTYError error, PTYTaskData data, PTYPackageInfo info) {
        AppLogCallback appLogCallback = this.$appLogCallback;
        // A null AppLogCallback is allowed and makes every result a no-op.
        if (appLogCallback != null) {
            if (error != null) {
                error.getCode();
            }
            // params stays null when data is null, so onLog can get null with either success
            // value. The error and the package info do not change what is passed.
            JSONObject params = null;
            if (data != null) {
                params = data.getParams();
            }
            if (info != null) {
                info.getName();
            }
            appLogCallback.onLog(params, success);
        }
    }
}
