/*
 * A ViewModel holding three separate QArchLiveData channels of PauseModeState. The channels are
 * created with the ViewModel and kept for its lifetime, and observers pick one by field.
 */
package com.ss.android.ugc.aweme.feed.pause_mode.framework.feed.vm;

import X.PauseModeState;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QArchLiveData;

public final class FeedPauseModeViewModel extends ViewModel {
    public final QArchLiveData<PauseModeState> primaryLiveData = new QArchLiveData<>();
    public final QArchLiveData<PauseModeState> secondaryLiveData = new QArchLiveData<>();
    public final QArchLiveData<PauseModeState> tertiaryLiveData = new QArchLiveData<>();
}
