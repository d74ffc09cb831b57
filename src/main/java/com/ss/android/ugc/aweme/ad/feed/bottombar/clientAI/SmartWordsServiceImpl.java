/*
 * Connects ads to the Pitaya client-AI runtime for the "search_ad_feed_search_bar" package, using
 * the core selected by the app id. Message registration is pushed to a background task that holds
 * this service, the ad and the callback. Its handler reads lastRunTime to throttle reports.
 * Run-event callbacks are added and removed under the same fixed name. resetLastRunTime clears the
 * throttle timestamp and logs the reset in the background.
 */
package com.ss.android.ugc.aweme.ad.feed.bottombar.clientAI;

import common.SmartWordsCallback;
import common.SmartWordsService;

import Y.RunTimeResetLogCallable;
import Y.PitayaRegisterCallable;

import bolts.Task;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.pitaya.api.PitayaCoreFactory;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SmartWordsServiceImpl implements SmartWordsService {
    /**
     * Shared with the message handler, which compares it against the run interval. Null counts as
     * zero elapsed time.
     */
    public Long lastRunTime;

    @Override
    public final void registPitayaMsg(AwemeRawAd awemeRawAd, SmartWordsCallback callback) {
        CheckNpeV2.throwNpe1(callback, 0);
        // A null ad is ignored, but the callback is checked first.
        if (awemeRawAd == null) {
            return;
        }
        Task.callInBackground(new PitayaRegisterCallable(this, awemeRawAd, callback, 1));
    }

    @Override
    public final void registRunEvent(AwemeRawAd awemeRawAd) {
        PitayaCoreFactory.getCore(String.valueOf(AppContextManager.INSTANCE.getAppId())).registerApplogRunEventCallback("search_ad_feed_search_bar", new SmartWordsServiceImpl$registRunEvent$1(awemeRawAd));
    }

    @Override
    public final void unregistRunEvent() {
        // This must use the same name as registRunEvent, or the callback would stay registered.
        PitayaCoreFactory.getCore(String.valueOf(AppContextManager.INSTANCE.getAppId())).removeApplogRunEventCallback("search_ad_feed_search_bar");
    }

    @Override
    public final void resetLastRunTime(AwemeRawAd awemeRawAd) {
        // This is cleared before the null check, so a null ad still resets the timer, and only the
        // log is skipped.
        this.lastRunTime = null;
        if (awemeRawAd == null) {
            return;
        }
        Task.callInBackground(new RunTimeResetLogCallable(awemeRawAd, 6));
    }
}
