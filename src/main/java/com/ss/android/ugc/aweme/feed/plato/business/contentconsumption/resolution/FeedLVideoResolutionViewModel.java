/*
 * Holds a single Boolean in a NextLiveData field, resolutionLiveData, for components sharing this
 * view model.
 */
package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.resolution;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.arch.widgets.base.NextLiveData;

public final class FeedLVideoResolutionViewModel extends ViewModel {
    public final NextLiveData<Boolean> resolutionLiveData = new NextLiveData<>();
}
