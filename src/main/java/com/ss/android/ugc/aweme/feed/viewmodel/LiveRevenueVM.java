/*
 * Holds a single MutableLiveData carrying an Integer revenue value, unset until first written.
 */
package com.ss.android.ugc.aweme.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LiveRevenueVM extends ViewModel {
    public final MutableLiveData<Integer> revenue = new MutableLiveData<>();
}
