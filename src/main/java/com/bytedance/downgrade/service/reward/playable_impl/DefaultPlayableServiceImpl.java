/*
 * Implements IPlayableService with no playable behavior. prepare, open and sendPlayableShareEvent
 * only pass their arguments to CheckNpeV2, and clear, resume and pause are empty. No state is
 * kept, so the order of calls does not matter.
 */
package com.bytedance.downgrade.service.reward.playable_impl;

import shared.PlayableParams;

import android.content.Context;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.playable.feed.service.IPlayableService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultPlayableServiceImpl implements IPlayableService {
    @Override
    public void prepare(String url) {
        CheckNpeV2.throwNpe1(url, 0);
    }

    @Override
    public void open(String url, Context context, PlayableParams params) {
        CheckNpeV2.throwNpe3(url, context, params, 0, 0, 0);
    }

    @Override
    public void clear() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void sendPlayableShareEvent(Aweme aweme, String str, String str2) {
        // Only str2 goes to CheckNpeV2; aweme and str are neither checked nor used.
        CheckNpeV2.throwNpe1(str2, 0);
    }
}
