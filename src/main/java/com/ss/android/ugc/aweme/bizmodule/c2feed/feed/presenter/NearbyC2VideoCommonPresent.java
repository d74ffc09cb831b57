/*
 * Open presenter class taking a view holder and a context; subclasses may extend it but cannot
 * change its lifecycle callback, which is final and empty.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.holder.BaseNearbyC2ViewHolder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public class NearbyC2VideoCommonPresent extends BaseNearbyC2Presenter {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public NearbyC2VideoCommonPresent(BaseNearbyC2ViewHolder baseNearbyC2ViewHolder, PresenterContext presenterContext) {
        super(presenterContext);
        // The holder goes only to the helper; the base receives just the context.
        CheckNpeV2.throwNpe2(baseNearbyC2ViewHolder, presenterContext, 0, 0);
    }
}
