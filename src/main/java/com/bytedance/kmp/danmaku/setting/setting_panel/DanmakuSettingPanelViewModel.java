/*
 * View model for the danmaku settings panel; it checks its args and exposes an event dispatcher.
 */
package com.bytedance.kmp.danmaku.setting.setting_panel;

import shared.SettingPanelArgs;

import com.bytedance.kmp.klay.event.EventDispatcherFinderKt;
import com.bytedance.kmp.klay.vm.KlayViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;

public final class DanmakuSettingPanelViewModel extends KlayViewModel {
    /**
     * Field initializers run after super() but before the constructor body, so this Lazy is
     * created before the args are checked.
     */
    public final Lazy eventDispatcher = EventDispatcherFinderKt.klayEventDispatcher(this, null);
    public DanmakuSettingPanelViewModel(SettingPanelArgs settingPanelArgs) {
        super();
        CheckNpeV2.throwNpe1(settingPanelArgs, 0);
    }
}
