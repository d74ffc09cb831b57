/*
 * View model for the blocking-words panel. Its constructor runs the superclass setup and passes
 * the args to CheckNpeV2.throwNpe1.
 */
package com.bytedance.kmp.danmaku.setting.blocking;

import shared.BlockingWordsPanelArgs;

import com.bytedance.kmp.klay.vm.KlayViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DanmakuBlockingWordsPanelViewModel extends KlayViewModel {
    public DanmakuBlockingWordsPanelViewModel(BlockingWordsPanelArgs blockingWordsPanelArgs) {
        super();
        // The args are only checked and never stored, so nothing from them reaches the instance.
        CheckNpeV2.throwNpe1(blockingWordsPanelArgs, 0);
        // Construction always ends in a NullPointerException.
        throw null;
    }
}
