/*
 * Abstract layer between the base presenter and its two numbered subclasses; it keeps the empty
 * lifecycle callback open to override, which both subclasses then seal.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class NearbyC2DiggPresenter extends BaseNearbyC2Presenter {
    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }

    public NearbyC2DiggPresenter(PresenterContext presenterContext) {
        super(presenterContext);
        CheckNpeV2.throwNpe1(presenterContext, 0);
    }
}
