/*
 * View model for one function item in the settings panel. The constructor runs the superclass
 * setup and passes its args to CheckNpeV2.throwNpe1 without storing them.
 */
package com.bytedance.kmp.danmaku.setting.setting_panel.functionitem;

import shared.FunctionSettingItemArgs;

import com.bytedance.kmp.klay.vm.KlayViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DanmakuFunctionSettingItemViewModel extends KlayViewModel {
    public DanmakuFunctionSettingItemViewModel(FunctionSettingItemArgs functionSettingItemArgs) {
        super();
        CheckNpeV2.throwNpe1(functionSettingItemArgs, 0);
        // Construction always ends in a NullPointerException.
        throw null;
    }
}
