package com.ss.android.ugc.aweme.rewarded_ad.api;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.base.bridge.IBridgeMethod;
import com.ss.android.ugc.aweme.bullet.ui.BulletContainerActivity;
import com.ss.android.ugc.aweme.lego.LegoTask;

import java.util.List;

import shared.RewardedAdBridgeParams;

/** The host side of the rewarded ad: its set-up task, and the bridge methods and hooks of its container pages. */
public interface IRewardedAdHostService {
    void init();

    void release();

    void onContainerCreate(BulletContainerActivity activity);

    List<IBridgeMethod> getBridgeMethods(ContextProviderFactory contextProviderFactory);

    void handleBridgeParams(RewardedAdBridgeParams params);

    LegoTask getInitTask();
}
