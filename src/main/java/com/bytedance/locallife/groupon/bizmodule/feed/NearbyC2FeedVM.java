package com.bytedance.locallife.groupon.bizmodule.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** View model of the nearby feed; a value on stopPlayEvent asks the feed to stop playing. */
public class NearbyC2FeedVM extends ViewModel {
    public final MutableLiveData<Object> stopPlayEvent = new MutableLiveData<>();
}
