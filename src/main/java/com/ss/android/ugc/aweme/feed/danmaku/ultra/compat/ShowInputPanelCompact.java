/*
 * Links a danmaku feed model to an event-bus subscriber and to the model's open-panel and dismiss
 * listeners. bindHost stores the model and registers with the event bus on every call. It attaches
 * the fragment listeners and reads the danmaku-enabled flag only on the first call, and if that
 * call finds no fragment, later calls do not retry. onOpenPanelEvent ignores events until a model
 * has been bound.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ultra.compat;

import X.DanmakuFeedModel;
import X.OpenPanelEvent;

import Y.AObjectS114S0100000_17;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ShowInputPanelCompact {
    public boolean island;
    public boolean secondary;
    public boolean initialized;
    public DanmakuFeedModel primary;

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onOpenPanelEvent(OpenPanelEvent openPanelEvent) {
        CheckNpeV2.throwNpe1(openPanelEvent, 0);
        DanmakuFeedModel danmakuFeedModel = this.primary;
        if (danmakuFeedModel == null) {
            return;
        }
        if (this.island && this.secondary) {
            danmakuFeedModel.getAweme();
            throw null;
        }
    }

    public final void bindHost(DanmakuFeedModel danmakuFeedModel) {
        boolean enabled = false;
        CheckNpeV2.throwNpe1(danmakuFeedModel, 0);
        this.primary = danmakuFeedModel;
        EventBusWrapper.register(this);
        if (this.initialized) {
            return;
        }
        // Set before the fragment check, so a first bind with a null fragment still counts as
        // done.
        this.initialized = true;
        Fragment fragment = danmakuFeedModel.getFragment();
        if (fragment == null) {
            return;
        }
        DanmakuFeedModel danmakuFeedModel2 = this.primary;
        if (danmakuFeedModel2 != null) {
            danmakuFeedModel2.addOpenPanelListener(fragment, new AObjectS114S0100000_17(this, 8));
        }
        DanmakuFeedModel danmakuFeedModel3 = this.primary;
        if (danmakuFeedModel3 != null && danmakuFeedModel3.isDanmakuEnabled()) {
            enabled = true;
        }
        // Records whether danmaku was enabled at first bind; this class does not update it on
        // later binds.
        this.secondary = enabled;
        DanmakuFeedModel danmakuFeedModel4 = this.primary;
        if (danmakuFeedModel4 != null) {
            danmakuFeedModel4.addDismissListener(fragment, new AObjectS114S0100000_17(this, 9));
        }
    }
}
