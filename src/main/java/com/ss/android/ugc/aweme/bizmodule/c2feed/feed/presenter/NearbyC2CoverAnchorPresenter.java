/*
 * Final presenter that passes its context to the base constructor and then to
 * CheckNpeV2.throwNpe1, with an empty, sealed lifecycle callback.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2CoverAnchorPresenter extends BaseNearbyC2Presenter {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public NearbyC2CoverAnchorPresenter(PresenterContext presenterContext) {
        super(presenterContext);
        // The context has already been through the base constructor, so this is its second pass
        // through the helper.
        CheckNpeV2.throwNpe1(presenterContext, 0);
    }
}
