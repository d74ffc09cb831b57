package com.ss.android.ugc.aweme.rewarded_ad;

/** What the host hands the rewarded-ad SDK at its set-up. */
public final class RewardedAdDependParams {
}
