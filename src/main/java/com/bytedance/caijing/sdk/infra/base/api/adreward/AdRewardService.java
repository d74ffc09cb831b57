package com.bytedance.caijing.sdk.infra.base.api.adreward;

import X.AdRewardOpenCallback;

import android.content.Context;

/**
 * The host's rewarded-ad service, found through CJServiceManager: opens a rewarded ad for the
 * payment business, either with the business's lifecycle (the model) or answering once.
 */
public interface AdRewardService {
    void openAdReward(AdRewardModel model);

    void openAdReward(Context context, int rit, String adFrom, String creatorId, String moreRewardInfos,
            String retentionModel, AdRewardOpenCallback callback);
}
