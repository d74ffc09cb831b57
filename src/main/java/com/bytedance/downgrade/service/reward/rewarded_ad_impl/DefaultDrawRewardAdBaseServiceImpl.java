/*
 * Provides an IDrawRewardAdBaseService whose loadRewardAd does nothing, so a call never loads a
 * reward ad.
 */
package com.bytedance.downgrade.service.reward.rewarded_ad_impl;

import com.ss.android.ugc.aweme.draw.api.IDrawRewardAdBaseService;

public final class DefaultDrawRewardAdBaseServiceImpl implements IDrawRewardAdBaseService {
    @Override
    public void loadRewardAd() {

    }
}
