/*
 * ViewModel for the nearby full-feed style; it declares no fields or methods of its own besides
 * its constructor.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NearbyFullFeedStyleVM extends ViewModel {
    public NearbyFullFeedStyleVM() {
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }
}
