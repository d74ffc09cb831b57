/*
 * Holds two Boolean LiveData flags, whether a social edit view shows and whether social loading
 * has finished, both starting at false.
 */
package com.ss.android.ugc.aweme.share.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SocialViewModel extends ViewModel {
    public final MutableLiveData<Boolean> socialEditShow;
    public final MutableLiveData<Boolean> socialLoadFinish;

    /**
     * Returns the same instance on each call, so callers both observe and set it.
     */
    public final MutableLiveData<Boolean> isSocialEditShow() {
        MutableLiveData<Boolean> mutableLiveData = this.socialEditShow;
        return mutableLiveData;
    }

    public final MutableLiveData<Boolean> isSocialLoadFinish() {
        MutableLiveData<Boolean> mutableLiveData = this.socialLoadFinish;
        return mutableLiveData;
    }

    public SocialViewModel() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        this.socialLoadFinish = mutableLiveData;
        // setValue must run on the main thread, so this view model has to be created there;
        // observers then see false rather than no value.
        mutableLiveData.setValue(false);
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>();
        this.socialEditShow = mutableLiveData2;
        mutableLiveData2.setValue(false);
    }
}
