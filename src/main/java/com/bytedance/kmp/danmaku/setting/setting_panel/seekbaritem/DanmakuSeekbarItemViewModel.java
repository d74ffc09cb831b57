package com.bytedance.kmp.danmaku.setting.setting_panel.seekbaritem;

import shared.SeekbarItemArgs;

import com.bytedance.kmp.klay.vm.KlayViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/**
 * The args are only checked and never kept on the instance.
 */
public final class DanmakuSeekbarItemViewModel extends KlayViewModel {
    public DanmakuSeekbarItemViewModel(SeekbarItemArgs seekbarItemArgs) {
        super();
        CheckNpeV2.throwNpe1(seekbarItemArgs, 0);
        // Construction always ends in a NullPointerException.
        throw null;
    }
}
