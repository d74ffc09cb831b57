/*
 * Holds three independent observable Boolean holders, one for each dialog-showing flag, shared
 * through this ViewModel.
 */
package com.ss.android.ugc.aweme.feed.danmaku.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

public final class DanmakuLandscapeDialogShowingManager extends ViewModel {
    public final QLiveData<Boolean> firstDialogShowing = new QLiveData<>();
    public final QLiveData<Boolean> secondDialogShowing = new QLiveData<>();
    public final QLiveData<Boolean> thirdDialogShowing = new QLiveData<>();
}
