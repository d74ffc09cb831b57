/*
 * Holds one observable activity-event slot, shared by all code that obtains this ViewModel
 * instance.
 */
package com.ss.android.ugc.aweme.feed.danmaku.viewmodel;

import shared.DanActivityEvent;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

public final class DanActivityEventVM extends ViewModel {
    public final QLiveData<DanActivityEvent> activityEvent = new QLiveData<>();
}
