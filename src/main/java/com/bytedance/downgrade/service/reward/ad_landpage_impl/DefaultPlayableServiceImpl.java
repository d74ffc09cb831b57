/*
 * Playable service whose bind passes the Context and Intent to CheckNpeV2 and keeps neither, while
 * unBind does nothing, so unbinding needs no earlier bind.
 */
package com.bytedance.downgrade.service.reward.ad_landpage_impl;

import android.content.Context;
import android.content.Intent;

import com.ss.android.ugc.aweme.playable.IPlayableService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultPlayableServiceImpl implements IPlayableService {
    @Override // com.ss.android.ugc.aweme.playable.IPlayableService
    public final void bind(Context context, Intent intent) {
        CheckNpeV2.throwNpe2(context, intent, 0, 0);
    }

    @Override // com.ss.android.ugc.aweme.playable.IPlayableService
    public final void unBind() {
    }
}
