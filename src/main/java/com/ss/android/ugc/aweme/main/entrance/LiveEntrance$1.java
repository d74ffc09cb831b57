/*
 * Lifecycle observer that recomputes a live-entrance visibility value whenever its owner resumes.
 * onStateChanged forwards only ON_RESUME to onResume, which folds teen-mode restriction, a
 * settings switch that defaults to false, the live feature config and live availability into a
 * single value passed to UIUtils.setViewVisibility.
 */
package com.ss.android.ugc.aweme.main.entrance;

import X.LiveEntranceHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.abmock.SettingsManager;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.live.LiveOuterService;

public final class LiveEntrance$1 implements ByteXGenericLifecycleObserver {
    public final LiveEntranceHolder entrance;

    /**
     * The annotation marks this method for ON_RESUME, and onStateChanged routes the same event
     * here explicitly.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // Hidden (8) when restricted, switched off by settings, or live is not available; otherwise visible (0)
        UIUtils.setViewVisibility(null,
                ComplianceServiceProvider.teenModeService().isRestrictedMode()
                        || SettingsManager.getInstance().getBooleanValue("hide_live_entrance_on_feed_nav", false)
                        || !LiveOuterService.get().getLiveFeatureConfig().isEnabled()
                        || !LiveOuterService.get().isLiveAvailable() ? 8 : 0);
    }

    public LiveEntrance$1(LiveEntranceHolder entrance) {
        this.entrance = entrance;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every other event, including ON_START and ON_CREATE, is ignored, so the value is
        // refreshed only on resume.
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        }
    }
}
