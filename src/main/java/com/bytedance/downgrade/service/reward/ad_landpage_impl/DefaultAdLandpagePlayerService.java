/*
 * Player service for the landing page that is also a lifecycle observer, yet records nothing.
 * bindLifecycle only passes its three arguments to CheckNpeV2, setPlayer discards the player, and
 * onStateChanged ignores every owner and event.
 */
package com.bytedance.downgrade.service.reward.ad_landpage_impl;

import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.landpage.player.IAdLandpagePlayerService;
import com.ss.android.ugc.aweme.video.IPlayerManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultAdLandpagePlayerService implements IAdLandpagePlayerService, ByteXGenericLifecycleObserver {
    @Override // com.ss.android.ugc.aweme.landpage.player.IAdLandpagePlayerService
    public final void bindLifecycle(Lifecycle lifecycle, Window window, String str) {
        // All three arguments go to CheckNpeV2 with three zeros; this object is not added as an
        // observer of the lifecycle here.
        CheckNpeV2.throwNpe3(lifecycle, window, str, 0, 0, 0);
    }

    @Override // com.ss.android.ugc.aweme.landpage.player.IAdLandpagePlayerService
    public final void setPlayer(IPlayerManager iPlayerManager) {
    }

    @Override // com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }
}
