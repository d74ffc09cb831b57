/*
 * Process-wide singleton that holds a string-to-object parameter map and clears it when an
 * observed lifecycle owner is destroyed. It is marked deprecated.
 */
package com.ss.android.ugc.aweme.socialnotice.livedata;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

@kotlin.Deprecated(message = "废弃，不要使用单例传参")
public final class CommonParameterManager implements ByteXGenericLifecycleObserver {
    public static final CommonParameterManager instance = new CommonParameterManager();
    /**
     * Static and shared, so a destroy event from any owner this object observes empties the map
     * for every user.
     */
    public static final Map<String, Object> parameters = new LinkedHashMap();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void release() {
        parameters.clear();
    }

    public final Object getParameter(String key) {
        CheckNpeV2.throwNpe1(key, 0);
        // A missing key gives null.
        Object value = parameters.get(key);
        // For an object, instanceof Object is only a null test.
        return value instanceof Object ? value : null;
    }

    @Override // com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_DESTROY triggers the clear; every other event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            release();
        }
    }
}
