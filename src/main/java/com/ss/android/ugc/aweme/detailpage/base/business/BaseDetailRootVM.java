package com.ss.android.ugc.aweme.detailpage.base.business;

import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

/**
 * The state of a detail page's root: the top margin of its default bar, its load state (0
 * loading, 2 error, 3 empty, any other loaded) and how far its header has scrolled away (0 to 1).
 */
public class BaseDetailRootVM extends QViewModel {
    public final MutableLiveData<Integer> topMarginLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> loadStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Float> headerScrollOffsetPercent = new MutableLiveData<>();
    /** How far the header has moved away (0 to 1); at 1 it is gone and the page shows no bubble tips. */
    public final MutableLiveData<Float> headerOffsetLiveData = new MutableLiveData<>();

    public void setLoadState(int state) {
        loadStateLiveData.setValue(state);
    }
}
