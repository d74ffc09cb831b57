/*
 * Final version of NearbyC2VideoPresenter that inherits all of its Playable behaviour (play type,
 * unique id, priority, play and stop) and seals the lifecycle callback, the only method the parent
 * left open.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;
import X.PresenterEnv;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2FullVideoPresenter extends NearbyC2VideoPresenter{
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public NearbyC2FullVideoPresenter(PresenterContext presenterContext, PresenterEnv presenterEnv) {
        super(presenterContext, presenterEnv);
        // The parent constructor has already passed these same two arguments to throwNpe2, so they
        // go through it twice.
        CheckNpeV2.throwNpe2(presenterContext, presenterEnv, 0, 0);
    }
}
