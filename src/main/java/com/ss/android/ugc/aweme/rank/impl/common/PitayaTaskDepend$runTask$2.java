/*
 * Turns a Pitaya task result into a PitayaTaskListener outcome. A result with no error, or with
 * error code 0, becomes a Gson object passed to onSuccess; any other result becomes an exception
 * passed to onFailed. The success flag is never read.
 */
package com.ss.android.ugc.aweme.rank.impl.common;

import X.PitayaTaskListener;
import X.ViewUtils2;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.pitaya.api.PTYTaskResultCallback;
import com.bytedance.pitaya.api.bean.PTYError;
import com.bytedance.pitaya.api.bean.PTYPackageInfo;
import com.bytedance.pitaya.api.bean.PTYTaskData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import org.json.JSONObject;

public final class PitayaTaskDepend$runTask$2 implements PTYTaskResultCallback {
    public PitayaTaskDepend$runTask$2(PitayaTaskListener pitayaTaskListener) {
        this.$callback = pitayaTaskListener;
    }

    public final PitayaTaskListener $callback;

    @Override // com.bytedance.pitaya.api.PTYTaskResultCallback
    public void onResult(boolean success, PTYError error, PTYTaskData data, PTYPackageInfo info) {
        // Example: error code 0 with params present gives an object with rst holding the params
        // and err_info holding the error text. A null error with null data gives an empty object.
        if (error == null || error.getCode() == 0) {
            PitayaTaskListener pitayaTaskListener = this.$callback;
            JsonObject jsonObject = new JsonObject();
            if (data != null) {
                JSONObject params = data.getParams();
                if (params != null) {
                    Object result;
                    try {
                        // params is turned into a JSON string and parsed back into a Gson tree. If
                        // that throws, the Throwable is caught, rst is left out, and onSuccess
                        // still runs.
                        jsonObject.add("rst", new JsonParser().parse(ViewUtils2.toJsonString(params)));
                        result = Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        result = ResultKt.createFailure(throwable);
                    }
                }
            }
            if (error != null) {
                jsonObject.addProperty("err_info", error.toString());
            }
            pitayaTaskListener.onSuccess(jsonObject);
            return;
        }
        // Reached only for a non-null error with a non-zero code. The message is PTY error
        // followed by the error's toString().
        this.$callback.onFailed(new Exception(StringBuilderCache.release(StringBuilderCache.get().append("PTY error ").append(error))));
    }
}
