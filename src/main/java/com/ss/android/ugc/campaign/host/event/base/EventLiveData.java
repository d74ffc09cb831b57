/*
 * Registers each instance with EventBusWrapper on construction and takes it off again in
 * unregisterBus.
 */
package com.ss.android.ugc.campaign.host.event.base;

import com.ss.android.ugc.aweme.utils.EventBusWrapper;

public abstract class EventLiveData<V> extends BaseLiveData<V> {
    public EventLiveData() {
        EventBusWrapper.register(this);
    }

    @Override
    public final void unregisterBus() {
        // The isRegistered check means repeat calls only unregister once.
        if (EventBusWrapper.isRegistered(this)) {
            EventBusWrapper.unregister(this);
        }
    }
}
