package com.ss.android.ugc.aweme.feed.danmaku.viewmodel;

import shared.DanPickPanelState;
import shared.DanPickResult;

import com.ss.android.ugc.aweme.arch.widgets.base.NextLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public final class DanPickVM extends QViewModel {
    /**
     * Publishes pick results to every observer sharing this ViewModel.
     */
    public final NextLiveData<DanPickResult> pickResult = new NextLiveData<>();

    /** Signals the pick panel's state (showing or not) to the item's DanPickPanelPresenter. */
    public final NextLiveData<DanPickPanelState> pickSignal = new NextLiveData<>();
}
