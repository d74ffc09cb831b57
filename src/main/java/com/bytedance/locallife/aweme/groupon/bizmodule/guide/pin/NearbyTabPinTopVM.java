/*
 * ViewModel that holds no fields: its constructor creates a MutableLiveData and keeps no reference
 * to it.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.guide.pin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NearbyTabPinTopVM extends ViewModel {
    public NearbyTabPinTopVM() {
        new MutableLiveData<>();
    }
}
