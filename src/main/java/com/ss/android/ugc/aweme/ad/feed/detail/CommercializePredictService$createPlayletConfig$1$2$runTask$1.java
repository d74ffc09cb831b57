/*
 * Adapts a Pitaya task result into the Gson-based PitayaTaskListener. A nonzero error code goes to
 * onFailed as an exception whose message starts with "PTY error ". Any other result goes to
 * onSuccess as a JsonObject that may hold the task params under "rst". It also carries the error's
 * text under "err_info" when an error object with code 0 came along. The success flag itself is
 * never consulted.
 */
package com.ss.android.ugc.aweme.ad.feed.detail;

import common.PitayaTaskListener;
import common.ViewUtils2;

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

public final class CommercializePredictService$createPlayletConfig$1$2$runTask$1 implements PTYTaskResultCallback {
    public final PitayaTaskListener $callback;

    public CommercializePredictService$createPlayletConfig$1$2$runTask$1(PitayaTaskListener pitayaTaskListener) {
        this.$callback = pitayaTaskListener;
    }

    @Override
    public void onResult(boolean success, PTYError error, PTYTaskData taskData, PTYPackageInfo packageInfo) {
        // Only a nonzero code counts as failure. A code-0 error falls through and is reported as
        // err_info.
        if (error != null && error.getCode() != 0) {
            PitayaTaskListener pitayaTaskListener = this.$callback;
            StringBuilder builder = StringBuilderCache.get().append("PTY error ");
            builder.append(error);
            pitayaTaskListener.onFailed(new Exception(StringBuilderCache.release(builder)));
            return;
        }
        JsonObject jsonObject = new JsonObject();
        JSONObject params = taskData != null ? taskData.getParams() : null;
        if (params != null) {
            Object result;
            try {
                // The org.json params are serialized to text and reparsed by Gson, because the two
                // libraries' object types don't mix.
                jsonObject.add("rst", new JsonParser().parse(ViewUtils2.toJsonString(params)));
                result = Unit.INSTANCE;
            } catch (Throwable throwable) {
                // A conversion failure just leaves "rst" out, and onSuccess is still called.
                result = ResultKt.createFailure(throwable);
            }
        }
        if (error != null) {
            jsonObject.addProperty("err_info", error.toString());
        }
        // This can deliver an empty object when there are neither params nor an error.
        this.$callback.onSuccess(jsonObject);
    }
}
