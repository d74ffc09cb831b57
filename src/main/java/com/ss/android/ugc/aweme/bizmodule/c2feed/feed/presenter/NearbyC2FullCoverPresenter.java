/*
 * Final presenter taking a context and an environment; only the context reaches the base, and its
 * lifecycle callback is empty and sealed.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;
import X.PresenterEnv;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2FullCoverPresenter extends BaseNearbyC2Presenter {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public NearbyC2FullCoverPresenter(PresenterContext presenterContext, PresenterEnv presenterEnv) {
        super(presenterContext);
        // Both arguments go to CheckNpeV2.throwNpe2 once the base constructor has finished;
        // neither is stored.
        CheckNpeV2.throwNpe2(presenterContext, presenterEnv, 0, 0);
    }
}
