/*
 * Final presenter built from a view holder and a context; it adds nothing to the base except
 * taking the holder, and it ignores every lifecycle event.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.holder.BaseNearbyC2ViewHolder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2CommonPresenter extends BaseNearbyC2Presenter {

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public NearbyC2CommonPresenter(BaseNearbyC2ViewHolder baseNearbyC2ViewHolder, PresenterContext presenterContext) {
        // Java requires the super call first, so the context reaches the base before holder and
        // context both go to CheckNpeV2.throwNpe2.
        super(presenterContext);
        CheckNpeV2.throwNpe2(baseNearbyC2ViewHolder, presenterContext, 0, 0);
    }
}
