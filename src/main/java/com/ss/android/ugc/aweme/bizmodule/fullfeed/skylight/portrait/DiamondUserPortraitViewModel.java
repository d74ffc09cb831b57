package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.portrait;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The user's portrait for the nearby diamond, one per activity: the visit's page and skylight
 * timings and params, and the portrait events and duration reports it sends to whoever observes.
 */
public class DiamondUserPortraitViewModel extends ViewModel {
    /** Start of the open page interval in ms, 0 when none is open. */
    public long nearbyStartTime;
    /** Start of the open skylight interval in ms, 0 when none is open. */
    public long skylightStartTime;
    public boolean resumed;
    public boolean skylightVisible;
    public DiamondUserNearbyParams nearbyParams;
    public DiamondUserSkylightParams skylightParams;
    public LifeServiceVideoCustomParams videoCustomParams;
    /** The last portrait event sent ("enter", ...). */
    public final MutableLiveData<String> eventLiveData = new MutableLiveData<>();
    /** The page and skylight durations of the last report, in ms. */
    public final MutableLiveData<long[]> durationLiveData = new MutableLiveData<>();

    public DiamondUserNearbyParams getNearbyParams() {
        return nearbyParams;
    }

    public DiamondUserSkylightParams getSkylightParams() {
        return skylightParams;
    }

    /** Sends a portrait event of this name. */
    public void sendEvent(String event) {
        eventLiveData.setValue(event);
    }

    /** Reports the visit's page and skylight durations so far. */
    public void reportDuration() {
        durationLiveData.setValue(new long[] {
                nearbyParams != null ? nearbyParams.getDuration() : 0L,
                skylightParams != null ? skylightParams.getDuration() : 0L});
    }
}
