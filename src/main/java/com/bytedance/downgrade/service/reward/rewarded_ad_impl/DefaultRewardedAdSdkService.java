/*
 * Implements IRewardedAdSdkService without an ad SDK. init, ensureInitialized and release are
 * empty, every open method returns false, and openPage and sendAppBackLog only pass arguments to
 * CheckNpeV2. Nothing is initialized, so no call depends on another having run first.
 */
package com.bytedance.downgrade.service.reward.rewarded_ad_impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ss.android.ugc.aweme.rewarded_ad.RewardedAdDependParams;
import com.ss.android.ugc.aweme.rewarded_ad.api.IRewardedAdSdkService;
import com.ss.android.ugc.aweme.rewarded_ad.model.AdInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultRewardedAdSdkService implements IRewardedAdSdkService {
    @Override
    public boolean openAdLynxPage(Context context, AdInfo adInfo) {
        // Only context goes to CheckNpeV2; adInfo is neither checked nor used, and false is
        // returned without opening anything.
        CheckNpeV2.throwNpe1(context, 0);
        return false;
    }

    @Override
    public void openPage(Activity activity, String str, String str2) {

        CheckNpeV2.throwNpe3(activity, str, str2, 0, 0, 0);
    }

    @Override
    public boolean openWechatForMiniApp(Context context, AdInfo adInfo, Runnable runnable) {
        // Unlike openAdLynxPage, neither mini-app opener checks its arguments, and the runnable is
        // never run here.
        return false;
    }

    @Override
    public boolean openSSLocalUrlForMiniApp(Context context, AdInfo adInfo) {
        return false;
    }

    @Override
    public void sendAppBackLog(AdInfo adInfo, String str) {
        // Only adInfo is checked; the string is ignored and no log is sent.
        CheckNpeV2.throwNpe1(adInfo, 0);
    }

    @Override
    public void release() {
    }

    @Override
    public void ensureInitialized(Context context) {
    }

    @Override
    public void init(Application application, RewardedAdDependParams rewardedAdDependParams, boolean z) {
    }
}
