package com.ss.android.ugc.aweme.rewarded_ad.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ss.android.ugc.aweme.rewarded_ad.RewardedAdDependParams;
import com.ss.android.ugc.aweme.rewarded_ad.model.AdInfo;

/** The rewarded-ad SDK: its set-up and the pages and mini apps that an ad opens. */
public interface IRewardedAdSdkService {
    boolean openAdLynxPage(Context context, AdInfo adInfo);

    void openPage(Activity activity, String str, String str2);

    boolean openWechatForMiniApp(Context context, AdInfo adInfo, Runnable runnable);

    boolean openSSLocalUrlForMiniApp(Context context, AdInfo adInfo);

    void sendAppBackLog(AdInfo adInfo, String str);

    void release();

    void ensureInitialized(Context context);

    void init(Application application, RewardedAdDependParams params, boolean z);
}
