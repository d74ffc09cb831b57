/*
 * Handles Pitaya messages for one ad on behalf of SmartWordsServiceImpl, which creates it when
 * registering. Each incoming message is checked against the service's shared lastRunTime and the
 * configured run interval. When enough time has passed, it logs a success event with the message
 * and hands the message to the caller's callback on the UI thread. Otherwise the message is
 * dropped. The handler always answers Pitaya with an empty JSON object.
 */
package com.ss.android.ugc.aweme.ad.feed.bottombar.clientAI;

import common.ClientAiEventLogger;
import common.SmartWordsResultCallback;
import common.SmartWordsSettings;

import Y.SmartWordsResultCallable;

import bolts.Task;

import com.bytedance.pitaya.api.PTYMessageHandler;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class SmartWordsServiceImpl$registPitayaMsg$1$1 implements PTYMessageHandler {
    public final SmartWordsResultCallback $callback;
    public final AwemeRawAd $awemeRawAd;
    public final SmartWordsServiceImpl this$0;

    public SmartWordsServiceImpl$registPitayaMsg$1$1(SmartWordsServiceImpl smartWordsServiceImpl, AwemeRawAd awemeRawAd, SmartWordsResultCallback callback) {
        this.this$0 = smartWordsServiceImpl;
        this.$awemeRawAd = awemeRawAd;
        this.$callback = callback;
    }

    @Override
    public JSONObject onMessage(JSONObject message) {
        CheckNpeV2.throwNpe1(message, 0);
        // A null lastRunTime makes the elapsed time 0, so nothing is reported unless the interval
        // is negative. With a time 10,000 ms ago and an interval of 5, 10 > 5 reports. The integer
        // division truncates, so 5,999 ms gives 5, which is not above 5.
        Long l = this.this$0.lastRunTime;
        // Only report when the seconds elapsed since the last run exceed the configured interval.
        if ((l != null ? System.currentTimeMillis() - l.longValue() : 0L) / 1000 > ((Number) SmartWordsSettings.runIntervalSeconds.getValue()).intValue()) {
            CheckNpeV2.throwNpe1("feedbar_words", 0);
            ClientAiEventLogger.log(this.$awemeRawAd, "run_package_success", "0", "", message);
            // The callable runs on the UI thread executor, so the callback sees the message on the
            // main thread.
            Task.call(new SmartWordsResultCallable(this.$callback, message, 0), Task.UI_THREAD_EXECUTOR);
        }
        // The same empty reply is returned whether or not the message was reported.
        return new JSONObject();
    }
}
