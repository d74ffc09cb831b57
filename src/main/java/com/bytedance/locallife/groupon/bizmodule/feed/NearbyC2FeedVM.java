package com.bytedance.locallife.groupon.bizmodule.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** View model of the nearby feed; a value on stopPlayEvent asks the feed to stop playing; scrollState follows its scrolling. */
public class NearbyC2FeedVM extends ViewModel {
    public final MutableLiveData<Object> stopPlayEvent = new MutableLiveData<>();
    /** The feed's scroll state: (tab value, RecyclerView scroll state). */
    public final MutableLiveData<kotlin.Pair<Integer, Integer>> scrollState = new MutableLiveData<>();
}
