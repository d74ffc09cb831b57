/*
 * The payment business's lifecycle of one rewarded ad opened by "ttcjpay.createRewardedVideo": logs
 * the ad's course (open, show, click, reward) to the business log and answers the page once, when
 * the ad completes, fails to open or is closed before completing.
 */
package X;

import android.app.Activity;

import com.android.ttcjpaysdk.base.h5.cjjsb.JSBCreateRewardedVideo;
import com.bytedance.caijing.sdk.infra.base.api.adreward.AdClickTag;
import com.bytedance.caijing.sdk.infra.base.api.adreward.AdPage;
import com.bytedance.caijing.sdk.infra.base.api.adreward.AdRewardLifecycle;
import com.bytedance.caijing.sdk.infra.base.api.adreward.GetNextRewardInfoCallback;
import com.bytedance.caijing.sdk.infra.base.api.adreward.RewardedCompleteParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves one rewarded ad: the three ending events (onOpenFailed, onComplete, onDestroy) share the
 * answered flag, so whichever comes first answers the page and the others only log or do nothing.
 */
public class AdRewardLifecycleCallback implements AdRewardLifecycle {
    private final RewardAdInfo adInfo;
    private final RewardedVideoCallback callback;
    private final JSBCreateRewardedVideo method;
    private final Activity activity;
    /**
     * Set by the first ending event; checking it first keeps the page's callback from being
     * answered twice, e.g. when onDestroy follows onComplete.
     */
    private boolean answered;

    public AdRewardLifecycleCallback(RewardAdInfo adInfo, RewardedVideoCallback callback, JSBCreateRewardedVideo method, Activity activity) {
        this.adInfo = adInfo;
        this.callback = callback;
        this.method = method;
        this.activity = activity;
    }

    /**
     * Builds a new map on each call, so each event can add its own keys without changing the
     * params of another event.
     */
    private Map<String, Object> logParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("rit", adInfo.rit);
        params.put("creator_id", adInfo.creatorId);
        params.put("ad_from", adInfo.adFrom);
        return params;
    }

    @Override
    public void onOpenSuccess() {
        method.reportBizLog("wallet_rd_reward_ad_open", logParams());
    }

    @Override
    public void onOpenFailed() {
        method.reportBizLog("wallet_rd_reward_ad_open_failed", logParams());
        // A failed open is the only ending that answers through fail; the event is still logged
        // even when the page was already answered.
        if (!answered) {
            answered = true;
            callback.status = "open_failed";
            callback.fail("reward ad open failed");
        }
    }

    @Override
    public void onShow(AdPage adPage) {
        Map<String, Object> params = logParams();
        // The page is logged as its enum constant's name in lower case.
        params.put("page", adPage.name().toLowerCase());
        method.reportBizLog("wallet_rd_reward_ad_show", params);
    }

    @Override
    public void onShowTimes(int shown, int total) {
        Map<String, Object> params = logParams();
        params.put("shown", shown);
        params.put("total", total);
        method.reportBizLog("wallet_rd_reward_ad_show_times", params);
    }

    @Override
    public void onClick(AdPage adPage, AdClickTag adClickTag) {
        Map<String, Object> params = logParams();
        params.put("page", adPage.name().toLowerCase());
        params.put("click_tag", adClickTag.name().toLowerCase());
        method.reportBizLog("wallet_rd_reward_ad_click", params);
    }

    @Override
    public void onGetNextRewardInfo(int index, GetNextRewardInfoCallback getNextRewardInfoCallback) {
        // Further rewards are the payment server's to offer; this page asked for one ad only.
        getNextRewardInfoCallback.onResult(false, null);
    }

    /**
     * Only logs the reward count; the page is not answered until onComplete.
     */
    @Override
    public void onPostReward(int times, RewardedCompleteParams params) {
        Map<String, Object> log = logParams();
        log.put("rewarded_times", times);
        method.reportBizLog("wallet_rd_reward_ad_rewarded", log);
    }

    @Override
    public void onComplete(RewardedCompleteParams params) {
        if (answered) {
            return;
        }
        answered = true;
        callback.status = "complete";
        callback.rewarded = true;
        callback.watch_time = params.getWatchTime();
        // A completed ad reports at least one reward: a reported count of 0 becomes 1, while 3
        // stays 3.
        callback.rewarded_times = Math.max(params.getRewardedTimes(), 1);
        callback.onSuccess();
    }

    /**
     * Closing before completion still answers through onSuccess, so the page tells a close from a
     * completion only by status "closed", rewarded false and a count of 0; watch_time is left as
     * it was.
     */
    @Override
    public void onDestroy() {
        if (answered) {
            return;
        }
        answered = true;
        callback.status = "closed";
        callback.rewarded = false;
        callback.rewarded_times = 0;
        callback.onSuccess();
    }
}
