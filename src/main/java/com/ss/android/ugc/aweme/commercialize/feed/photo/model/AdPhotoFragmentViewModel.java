/*
 * ViewModel that holds the integer live data for an ad photo fragment, so the value outlives the
 * fragment's view recreation within the ViewModel scope.
 */
package com.ss.android.ugc.aweme.commercialize.feed.photo.model;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QArchLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

public final class AdPhotoFragmentViewModel extends ViewModel {
    /**
     * Final and set once in the constructor, so observers can keep this reference for the
     * ViewModel's lifetime.
     */
    public final QArchLiveData<Integer> integerLiveData;

    public AdPhotoFragmentViewModel() {
        new QArchLiveData();
        new QLiveData();
        new QArchLiveData();
        new QArchLiveData();
        new QArchLiveData();
        new QLiveData();
        this.integerLiveData = new QArchLiveData<>();
    }
}
