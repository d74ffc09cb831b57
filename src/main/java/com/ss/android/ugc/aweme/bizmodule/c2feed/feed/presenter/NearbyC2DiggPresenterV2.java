/*
 * Second final subclass of the abstract digg presenter, identical in shape to V1: it seals an
 * empty lifecycle callback and hands its context to the null check helper after construction.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2DiggPresenterV2 extends NearbyC2DiggPresenter {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public NearbyC2DiggPresenterV2(PresenterContext presenterContext) {
        super(presenterContext);
        CheckNpeV2.throwNpe1(presenterContext, 0);
    }
}
