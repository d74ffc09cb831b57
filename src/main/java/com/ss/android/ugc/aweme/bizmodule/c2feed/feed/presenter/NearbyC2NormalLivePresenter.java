/*
 * Final presenter holding a lazily created live helper; its constructor only forwards the context,
 * and it ignores lifecycle events.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.LiveHelper;
import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NearbyC2NormalLivePresenter extends BaseNearbyC2Presenter {

    /**
     * The helper is built on the first read of this Lazy, not when the presenter is constructed.
     */
    public final Lazy liveHelper = LazyKt.lazy(new LiveHelper());

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public NearbyC2NormalLivePresenter(PresenterContext presenterContext) {
        super(presenterContext);
        CheckNpeV2.throwNpe1(presenterContext, 0);
    }
}
