/*
 * Final presenter whose constructor only passes its context to the base and the check helper, with
 * an empty, sealed lifecycle callback.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2NormalFullLivePresenter extends BaseNearbyC2Presenter {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public NearbyC2NormalFullLivePresenter(PresenterContext presenterContext) {
        super(presenterContext);
        CheckNpeV2.throwNpe1(presenterContext, 0);
    }
}
