/*
 * Implements IRewardedAdHostService with no host behavior. init and release are empty, and the
 * container and bridge-parameter hooks only check their arguments through CheckNpeV2.
 * getBridgeMethods exposes no bridge methods, and getInitTask hands out a new
 * DefaultRewardedAdInitTask on each call.
 */
package com.bytedance.downgrade.service.reward.rewarded_ad_impl;

import shared.RewardedAdBridgeParams;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.base.bridge.IBridgeMethod;
import com.ss.android.ugc.aweme.bullet.ui.BulletContainerActivity;
import com.ss.android.ugc.aweme.rewarded_ad.api.IRewardedAdHostService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultRewardedAdHostService implements IRewardedAdHostService {
    @Override
    public void init() {
    }

    @Override
    public void release() {
    }

    @Override
    public void onContainerCreate(BulletContainerActivity bulletContainerActivity) {
        CheckNpeV2.throwNpe1(bulletContainerActivity, 0);
    }

    @Override
    public List<IBridgeMethod> getBridgeMethods(ContextProviderFactory contextProviderFactory) {
        CheckNpeV2.throwNpe1(contextProviderFactory, 0);
        // Uses Kotlin's emptyList, so callers get zero bridge methods in a read-only list.
        return CollectionsKt.emptyList();
    }

    @Override
    public void handleBridgeParams(RewardedAdBridgeParams rewardedAdBridgeParams) {
        CheckNpeV2.throwNpe1(rewardedAdBridgeParams, 0);
    }

    @Override
    public DefaultRewardedAdInitTask getInitTask() {
        // Each call builds a separate task, and that task's run does nothing.
        return new com.bytedance.downgrade.service.reward.rewarded_ad_impl.DefaultRewardedAdInitTask();
    }
}
