/*
 * Abstract base for hybrid bridge methods that also observe a lifecycle. Its onStateChanged
 * ignores every event, so subclasses override it to react.
 */
package com.bytedance.android.ec.host.api.hybrid;

import shared.Visibility;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public abstract class ECBaseBridgeMethod implements ByteXGenericLifecycleObserver {
    public ECBaseBridgeMethod() {
        Visibility visibility = Visibility.PUBLIC;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }
}
