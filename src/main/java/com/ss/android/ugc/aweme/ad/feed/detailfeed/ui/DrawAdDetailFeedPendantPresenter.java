/*
 * Prepares the reward pendant for a draw ad shown in the detail feed. When the feed parameter
 * carries pendant params, their primary and secondary values are read with null treated as zero,
 * and a PendantSpec is built from them and the pendant extra. A reward-ad delegate provider is
 * then taken from ServiceLocator, or the default implementation when none is registered. It is
 * attached to the activity and the feed's item list with this presenter's DrawAdRewardCallback.
 */
package com.ss.android.ugc.aweme.ad.feed.detailfeed.ui;

import common.PendantSpec;
import common.PendantParams;
import common.DrawAdFeedParam;
import common.DrawAdRewardCallback;

import com.bytedance.downgrade.service.reward.rewarded_ad_impl.DefaultDrawRewardAdDelegateProviderDefaultImpl;
import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.draw.api.IDrawRewardAdDelegateProvider;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import common.ServiceLocator;

public final class DrawAdDetailFeedPendantPresenter extends BasePendantPresenter<DrawAdFeedParam> {
    /**
     * The same callback object is reused for each attach this presenter makes.
     */
    public final DrawAdRewardCallback rewardAdCallback = new DrawAdRewardCallback();

    public DrawAdDetailFeedPendantPresenter(IDetailFeedContext<DrawAdFeedParam> detailFeedContext) {
        super(detailFeedContext);
        CheckNpeV2.throwNpe1(detailFeedContext, 0);
    }

    @Override
    public final void setupPendant() {
        PendantParams pendantParams = getFeedParam().getPendantParams();
        // Missing pendant params skip the whole setup, including the provider lookup.
        if (pendantParams != null) {
            Integer primary = pendantParams.getPrimaryValue();
            // Null values fall back to 0, so a primary of 7 with no secondary gives 7 and 0.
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
            // The provider is used only when one of the two sources produced a non-null instance.
            if (provider != null) {
                provider.attachDelegate(getDetailFeedContext().getActivity(), getFeedContext().feedDataContext().getItemList(), this.rewardAdCallback);
            }
        }
    }
}
