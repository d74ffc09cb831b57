/*
 * Callbacks that an ad reward flow invokes as it runs: open success or failure, show, click, show
 * counts, reward posting, completion, requests for the next reward info by index, and destroy.
 */
package com.bytedance.caijing.sdk.infra.base.api.adreward;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONException;

public interface AdRewardLifecycle {
    void onClick(AdPage adPage, AdClickTag adClickTag);

    void onComplete(RewardedCompleteParams rewardedCompleteParams);

    /**
     * Implementations may throw JSONException from this callback, so callers have to handle it.
     */
    void onDestroy() throws JSONException;

    void onGetNextRewardInfo(int index, GetNextRewardInfoCallback getNextRewardInfoCallback);

    void onOpenFailed();

    void onOpenSuccess();

    void onPostReward(int times, RewardedCompleteParams rewardedCompleteParams);

    void onShow(AdPage adPage);

    void onShowTimes(int shown, int total);

    /**
     * Static default bodies for the interface; onComplete only runs CheckNpeV2.throwNpe1 on the
     * completion params and does nothing else.
     */
    public static final class DefaultImpls {
        public static void onComplete(AdRewardLifecycle adRewardLifecycle, RewardedCompleteParams rewardedCompleteParams) {
            CheckNpeV2.throwNpe1(rewardedCompleteParams, 0);
        }
    }
}
