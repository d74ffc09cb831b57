/*
 * Keeps one shared map of NextLiveData channels keyed by string, reached through the holder's
 * INSTANCE, and creates each channel the first time its key is asked for.
 */
package com.ss.android.ugc.aweme.base.livedata;

import X.LiveDataBusHolder;

import com.ss.android.ugc.aweme.arch.widgets.base.NextLiveData;

import java.util.HashMap;
import java.util.Map;

public final class LiveDataBus {
    public static LiveDataBus get() {
        return LiveDataBusHolder.INSTANCE;
    }

    public final Map<String, NextLiveData<Object>> channels = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> NextLiveData<T> with(String key, Class<T> eventClass) {
        if (!channels.containsKey(key)) {
            channels.put(key, new NextLiveData<>());
        }
        return (NextLiveData<T>) channels.get(key);
    }
}
