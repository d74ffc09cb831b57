/*
 * Sets up the reward pendant for a game draw ad in the detail feed. setupPendant reads the pendant
 * params from the feed parameter and does nothing when they are absent. Otherwise it reads the
 * primary and secondary values, defaulting nulls to zero, and builds a PendantSpec from them. It
 * then finds a reward-ad delegate provider, preferring the one registered with ServiceLocator and
 * falling back to the default implementation. It attaches that provider to the activity and feed
 * item list with this presenter's reward callback.
 */
package com.ss.android.ugc.aweme.ad.feed.detailfeed.game.ui;

import common.PendantSpec;
import common.PendantParams;
import common.DrawAdFeedParam;
import common.GameDrawAdRewardCallback;

import com.bytedance.downgrade.service.reward.rewarded_ad_impl.DefaultDrawRewardAdDelegateProviderDefaultImpl;
import com.ss.android.ugc.aweme.ad.feed.detailfeed.ui.BasePendantPresenter;
import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.draw.api.IDrawRewardAdDelegateProvider;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import common.ServiceLocator;

public final class GameDrawAdPendantPresenter extends BasePendantPresenter<DrawAdFeedParam> {
    /**
     * A single callback instance per presenter is passed to the provider on every attach.
     */
    public final GameDrawAdRewardCallback rewardAdCallback = new GameDrawAdRewardCallback();

    public GameDrawAdPendantPresenter(IDetailFeedContext<DrawAdFeedParam> detailFeedContext) {
        super(detailFeedContext);
        CheckNpeV2.throwNpe1(detailFeedContext, 0);
    }

    @Override
    public final void setupPendant() {
        PendantParams pendantParams = getFeedParam().getPendantParams();
        // Without pendant params no delegate is attached.
        if (pendantParams != null) {
            Integer primary = pendantParams.getPrimaryValue();
            // A null value becomes 0. For example, a null primary and a secondary of 3 give 0 and
            // 3.
            int primaryValue = primary != null ? primary.intValue() : 0;
            Integer secondary = pendantParams.getSecondaryValue();
            int secondaryValue = secondary != null ? secondary.intValue() : 0;
            new PendantSpec(primaryValue, secondaryValue, getFeedParam().getPendantExtra());
            Object service = ServiceLocator.getService(IDrawRewardAdDelegateProvider.class, false);
            IDrawRewardAdDelegateProvider provider;
            if (service != null) {
                provider = (IDrawRewardAdDelegateProvider) service;
            } else {
                // Fall back to the default provider when none is registered.
                provider = DefaultDrawRewardAdDelegateProviderDefaultImpl.getInstance();
            }
            // This null check covers both the located service and the default instance.
            if (provider != null) {
                // The activity, the feed's current item list and the callback are handed over
                // together.
                provider.attachDelegate(getDetailFeedContext().getActivity(), getFeedContext().feedDataContext().getItemList(), this.rewardAdCallback);
            }
        }
    }
}
