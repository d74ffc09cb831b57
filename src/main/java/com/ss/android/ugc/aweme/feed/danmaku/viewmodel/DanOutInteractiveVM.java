/*
 * Holds two lazily created observable values, a Boolean flag and an Integer count. It also exposes
 * the flag through the InteractiveFlagOwner interface.
 */
package com.ss.android.ugc.aweme.feed.danmaku.viewmodel;

import shared.InteractiveFlagOwner;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DanOutInteractiveVM extends ViewModel implements InteractiveFlagOwner {
    /**
     * Each Lazy builds its holder on the first getValue and returns that same instance afterwards,
     * so all callers observe one object.
     */
    public final Lazy flagLazy = LazyKt.lazy(() -> new QLiveData<Boolean>());
    public final Lazy countLazy = LazyKt.lazy(() -> new QLiveData<Integer>());

    @Override // shared.InteractiveFlagOwner
    public final QLiveData<Boolean> getInteractiveFlag() {
        // Delegates to getFlagLiveData, so both names return the same holder.
        return getFlagLiveData();
    }

    public final QLiveData<Boolean> getFlagLiveData() {
        return (QLiveData) this.flagLazy.getValue();
    }

    public final QLiveData<Integer> getCountLiveData() {
        return (QLiveData) this.countLazy.getValue();
    }
}
