/*
 * ViewModel for nearby full-feed common resources; it declares no fields or methods of its own
 * besides its constructor.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.viewmodel;

import X.ResourceHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NearbyCommonResourceViewModel extends ViewModel {
    public NearbyCommonResourceViewModel() {
        new MutableLiveData();
        new ResourceHolder();
    }
}
