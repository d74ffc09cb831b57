/*
 * Keeps the input holder while the ViewModel lives and drops it when the ViewModel is cleared.
 */
package com.ss.android.ugc.aweme.feed.danmaku.viewmodel;

import shared.DanmakuInputHolder;

import androidx.lifecycle.ViewModel;

public final class DanmakuInputFragmentVM extends ViewModel {
    public DanmakuInputHolder inputHolder;

    /** The holder as the input's params, when it is them. */
    public final X.DanmakuInputParams getCurrentParams() {
        // Returns null when the holder is unset or is of another type.
        return inputHolder instanceof X.DanmakuInputParams ? (X.DanmakuInputParams) inputHolder : null;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        super.onCleared();
        // Dropping the reference stops this ViewModel from keeping the holder reachable.
        this.inputHolder = null;
    }
}
