/*
 * Defines a LegoTask that reports the background work type and whose run method does nothing with
 * the given context.
 */
package com.bytedance.downgrade.service.reward.rewarded_ad_impl;

import android.content.Context;

import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.WorkType;

public final class DefaultRewardedAdInitTask implements LegoTask {
    @Override
    public WorkType type() {
        return WorkType.BACKGROUND;
    }

    @Override
    public void run(Context context) {

    }
}
