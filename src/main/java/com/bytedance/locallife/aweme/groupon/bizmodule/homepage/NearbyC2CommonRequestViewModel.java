/*
 * Abstract base for nearby request view models: onPageTypeChanged stores each new page type
 * through setPageType inherited from NearbyPageTypeViewModel.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.homepage;

import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.basic.utils.NearbyPageTypeViewModel;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class NearbyC2CommonRequestViewModel extends NearbyPageTypeViewModel {
    public NearbyC2CommonRequestViewModel() {
        new MutableLiveData();
        new MutableLiveData();
    }

    @Override  // com.ss.android.ugc.aweme.basic.utils.NearbyPageTypeViewModel
    public void onPageTypeChanged(NearbyPageType nearbyPageType) {
        CheckNpeV2.throwNpe1(nearbyPageType, 0);
        // A subclass that overrides this must still call setPageType, or the stored page type
        // stops following changes.
        this.setPageType(nearbyPageType);
    }
}
