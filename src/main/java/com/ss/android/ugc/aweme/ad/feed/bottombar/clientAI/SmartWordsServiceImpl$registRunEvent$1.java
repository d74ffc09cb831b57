/*
 * Receives Pitaya's app-log run-event results for the search-bar smart-words package, bound to the
 * ad given at registration. Each result first goes into a diagnostic string of the success flag,
 * error summary, output params and package name-version. Successful runs end there. Failed runs
 * are logged as "run_package_fail" with the error code, the summary and the output params, after
 * the package name and version are added to those params.
 */
package com.ss.android.ugc.aweme.ad.feed.bottombar.clientAI;

import common.ClientAiEventLogger;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.pitaya.api.PTYTaskResultCallback;
import com.bytedance.pitaya.api.bean.PTYError;
import com.bytedance.pitaya.api.bean.PTYPackageInfo;
import com.bytedance.pitaya.api.bean.PTYTaskData;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

public final class SmartWordsServiceImpl$registRunEvent$1 implements PTYTaskResultCallback {
    public final AwemeRawAd $awemeRawAd;

    public SmartWordsServiceImpl$registRunEvent$1(AwemeRawAd awemeRawAd) {
        this.$awemeRawAd = awemeRawAd;
    }

    @Override
    public void onResult(boolean success, PTYError error, PTYTaskData taskData, PTYPackageInfo packageInfo) {
        String summary;
        StringBuilder builder = StringBuilderCache.get().append("on appLog run event, success: ");
        builder.append(success);
        builder.append(", error ");
        builder.append(error != null ? error.getSummary() : null);
        builder.append(", output ");
        builder.append(taskData != null ? taskData.getParams() : null);
        builder.append(", packageInfo: ");
        builder.append(packageInfo != null ? packageInfo.getName() : null);
        builder.append('-');
        builder.append(packageInfo != null ? packageInfo.getVersion() : null);
        StringBuilderCache.release(builder);
        // Only failures go on to be reported.
        if (success) {
            return;
        }
        AwemeRawAd awemeRawAd = this.$awemeRawAd;
        // The integer code is turned into decimal text, so code 3 gives "3". It is null when there
        // is no error object.
        String errorCode = error != null ? Integer.valueOf(error.getCode()).toString() : null;
        if (error != null) {
            summary = error.getSummary();
        } else {
            summary = null;
        }
        JSONObject params = taskData != null ? taskData.getParams() : null;
        // Attach the package name and version to the reported output.
        if (params != null && packageInfo != null) {
            // Name and version are attached only when both params and package info exist. Any
            // exception from put is swallowed so the failure below is still logged.
            try {
                params.put("name", packageInfo.getName());
                params.put("version", packageInfo.getVersion());
            } catch (Throwable throwable) {
            }
        }
        CheckNpeV2.throwNpe1("feedbar_words", 0);
        // errorCode, summary and params can each be null here when the runtime supplied no error,
        // task data or package info.
        ClientAiEventLogger.log(awemeRawAd, "run_package_fail", errorCode, summary, params);
    }
}
