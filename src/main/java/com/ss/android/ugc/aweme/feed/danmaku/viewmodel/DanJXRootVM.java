/*
 * Carries a payload-less root event, where only the firing itself matters; both accessors hand out
 * the same holder object.
 */
package com.ss.android.ugc.aweme.feed.danmaku.viewmodel;

import com.ss.android.ugc.aweme.arch.widgets.base.NextLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

import kotlin.Unit;

public final class DanJXRootVM extends QViewModel {
    public final NextLiveData<Unit> rootEvent = new NextLiveData<>();

    /** The same signal, under the vertical entry's name. */
    public NextLiveData<Unit> getJxRootSignal() {
        return rootEvent;
    }
}
