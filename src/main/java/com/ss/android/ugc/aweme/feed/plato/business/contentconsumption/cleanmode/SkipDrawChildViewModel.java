/*
 * Holds one Boolean LiveData, skipDrawLiveData, for the components that obtain this view model.
 */
package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.cleanmode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SkipDrawChildViewModel extends ViewModel {
    public final MutableLiveData<Boolean> skipDrawLiveData = new MutableLiveData<>();
}
