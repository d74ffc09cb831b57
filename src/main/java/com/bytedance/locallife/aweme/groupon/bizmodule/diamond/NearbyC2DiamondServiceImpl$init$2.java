/*
 * Lifecycle observer that acts only on ON_DESTROY, forwarding that event from onStateChanged to
 * onDestroy.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.diamond;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2DiamondServiceImpl$init$2 implements ByteXGenericLifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        CheckNpeV2.throwNpe1(new String[]{"Diamond remove ability"}, 0);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // onStateChanged is called for every lifecycle event, so this check keeps onDestroy from
        // running on creation, start, resume or the other events.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
