/*
 * Holds the LiveData streams that a nearby skylight view observes, and finds the video that the
 * attached full-screen panel is showing. Setting responses are handed to CheckNpeV2 and then
 * forwarded to the diamond view model unchanged. getCurrentAweme reads only the panel stored in
 * fragmentPanel, so that field must be assigned from outside before the method can return a video.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.viewmodel;

import X.EnterMethodInfo;
import X.FeedFlagConfig;
import X.PostedValueHolder;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.locallife.aweme.groupon.bizmodule.diamond.viewmodel.NearbyDiamondVM;
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse;
import com.ss.android.ugc.aweme.container.full.NearbyFullScreenFragmentPanel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.panel.BaseListFragmentPanel;
import com.ss.android.ugc.aweme.feed.utils.AwemeFeedUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbySkylightViewModel extends NearbyDiamondVM {
    /**
     * Static, so a single flag is shared by every instance and outlives any one view model.
     */
    public static boolean sEnabled;
    public final MutableLiveData<Float> ratioLiveData;
    public final MutableLiveData<EnterMethodInfo> stateLiveData;
    public boolean pending;
    public final MutableLiveData<Integer> indexLiveData;
    public final MutableLiveData<String> textLiveData;
    /**
     * Assigned by the owner of this view model; while it is null, getCurrentAweme returns null.
     */
    public NearbyFullScreenFragmentPanel fragmentPanel;
    public final MutableLiveData<Integer> countLiveData;
    public final MutableLiveData<Integer> offsetLiveData;
    public final MutableLiveData<Boolean> visibleLiveData;
    public final MutableLiveData<EnterMethodInfo> pullingLiveData;
    public final MutableLiveData<Boolean> isCityChange;
    /** The skylight's display states, as the diamond view model publishes them. */
    public final MutableLiveData<X.SkylightStateEvent> eventLiveData = getUiEvent();

    @Override
    public final void onSettingResponse(NearbySettingResponse nearbySettingResponse) {
        CheckNpeV2.throwNpe1(nearbySettingResponse, 0);
        boolean enabled = FeedFlagConfig.enabled;
        super.onSettingResponse(nearbySettingResponse);
    }

    /**
     * Prefers the Aweme unwrapped from the panel's current item. If that is null and the current
     * index still lies inside the adapter, it falls back to the adapter's item at that index. For
     * example, with 5 items, curIndex 3 and no unwrapped item it returns adapter item 3, while
     * curIndex 5 returns null.
     */
    public final Aweme getCurrentAweme() {
        BaseListFragmentPanel panel = this.fragmentPanel;
        if (panel != null) {
            Aweme aweme = AwemeFeedUtils.getAweme(panel.getCurrentItem());
            if (aweme != null || panel.getCurIndex() >= panel.adapter.getCount()) {
                return aweme;
            }
            return panel.adapter.getItem(panel.getCurIndex());
        }
        return null;
    }

    /**
     * Every final LiveData field starts with no value, not even FALSE for isCityChange, so
     * observers receive nothing until a value is set or posted.
     */
    public NearbySkylightViewModel() {
        this.pullingLiveData = new MutableLiveData<>();
        this.isCityChange = new MutableLiveData<>();
        this.stateLiveData = new MutableLiveData<>();
        new MutableLiveData();
        this.ratioLiveData = new MutableLiveData<>();
        new MutableLiveData().postValue(new PostedValueHolder());
        this.indexLiveData = new MutableLiveData<>();
        this.textLiveData = new MutableLiveData<>();
        this.countLiveData = new MutableLiveData<>();
        this.offsetLiveData = new MutableLiveData<>();
        this.visibleLiveData = new MutableLiveData<>();
        new MutableLiveData();
        new MutableLiveData(Boolean.FALSE);
        new MutableLiveData();
        new MutableLiveData();
    }
}
