/*
 * Final presenter whose constructor passes the context to the base and to the check helper; its
 * lifecycle callback is empty and sealed.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2VideoCoverTopPresenter extends BaseNearbyC2Presenter {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public NearbyC2VideoCoverTopPresenter(PresenterContext presenterContext) {
        super(presenterContext);
        CheckNpeV2.throwNpe1(presenterContext, 0);
    }
}
