/*
 * Holds two Integer LiveData values, a current index and a total count, which stay empty until
 * something sets them.
 */
package com.ss.android.ugc.aweme.share.qrcode.loop;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoopViewModel extends ViewModel {
    public final MutableLiveData<Integer> currentIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> totalCount;

    public LoopViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        totalCount = new MutableLiveData<>();
    }
}
