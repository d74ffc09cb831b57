/*
 * Stand-in for the host's rewarded-ad service (outside code, not served by a registry), registered
 * with the payment SDK's service manager (META-INF/services). No rewarded ad is ever shown here, so
 * every open fails through the caller's own callback: the model's lifecycle hears that the ad failed
 * to open, and a callback handed in hears the failure.
 */
package com.bytedance.caijing.sdk.infra.base.api.adreward;

import X.AdRewardOpenCallback;

import android.content.Context;

public final class AdRewardServiceImpl implements AdRewardService {
    @Override
    public void openAdReward(AdRewardModel model) {
        if (model.getAdRewardLifecycle() != null) {
            model.getAdRewardLifecycle().onOpenFailed();
        }
    }

    @Override
    public void openAdReward(Context context, int rit, String adFrom, String creatorId, String moreRewardInfos,
            String retentionModel, AdRewardOpenCallback callback) {
        callback.onFailed(-1, "no rewarded ad is shown here");
    }
}
