/*
 * Exposes a single MutableLiveData through which long-press touch events are published to
 * observers.
 */
package com.ss.android.ugc.aweme.feed.vm;

import X.LongPressTouchEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LongPressLayoutTouchViewModel extends ViewModel {
    public final MutableLiveData<LongPressTouchEvent> touchEvent = new MutableLiveData<>();
}
