/*
 * Preload view model scoped to a nearby page type. onPageTypeChanged records each new type through
 * setPageType from NearbyPageTypeViewModel, like NearbyC2CommonRequestViewModel, but this class is
 * final.
 */
package com.bytedance.locallife.aweme.groupon.container.impl.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.basic.utils.NearbyPageTypeViewModel;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class GrouponPreloadViewModel extends NearbyPageTypeViewModel {
    public GrouponPreloadViewModel() {
        new MutableLiveData();
    }

    @Override  // com.ss.android.ugc.aweme.basic.utils.NearbyPageTypeViewModel
    public final void onPageTypeChanged(NearbyPageType nearbyPageType) {
        CheckNpeV2.throwNpe1(nearbyPageType, 0);
        // The page type is stored as given; no comparison with the previous type is made here.
        this.setPageType(nearbyPageType);
    }
}
