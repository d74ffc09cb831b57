package com.bytedance.locallife.groupon.bizmodule.halfscreen;

import androidx.lifecycle.MutableLiveData;

import common.HalfScreenDataHolder;

/** Tracks the nearby page's half-screen dialog: whether it shows, and the data it shows. */
public class NearbyC2DialogHelper {
    public final MutableLiveData<Boolean> dialogShowing = new MutableLiveData<>();
    public final HalfScreenDataHolder halfScreenHolder = new HalfScreenDataHolder();
}
