/*
 * Implements IPlayableVideoService without a real player. createVideoView checks its context and
 * hands back a plain Object, and stop and release do nothing.
 */
package com.bytedance.downgrade.service.reward.playable_impl;

import android.content.Context;

import com.ss.android.ugc.aweme.playable.feed.service.IPlayableVideoService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultPlayableVideoServiceImpl implements IPlayableVideoService {
    @Override
    public Object createVideoView(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
        return new Object();
    }

    @Override
    public Class<? extends Object> getVideoClass() {
        // Returns this class itself; no video view type is involved.
        return DefaultPlayableVideoServiceImpl.class;
    }

    @Override
    public void stop() {

    }

    @Override
    public void release() {

    }
}
