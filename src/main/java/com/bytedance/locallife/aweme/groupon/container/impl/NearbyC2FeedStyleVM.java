/*
 * An androidx ViewModel that declares no members of its own besides a no-argument constructor.
 */
package com.bytedance.locallife.aweme.groupon.container.impl;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NearbyC2FeedStyleVM extends ViewModel {
    public NearbyC2FeedStyleVM() {
        new MutableLiveData();
    }
}
