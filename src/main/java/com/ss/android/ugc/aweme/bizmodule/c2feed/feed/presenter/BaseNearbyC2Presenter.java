/*
 * Common parent of the nearby card presenters here: it holds the card model that subclasses read
 * through getData, and gives a lifecycle callback that does nothing, which each subclass
 * overrides.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.BasePresenter2;
import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2CardData;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class BaseNearbyC2Presenter extends BasePresenter2 implements ByteXGenericLifecycleObserver {
    /**
     * Not set by this constructor, so it starts as null; the subclasses' getUniqueId and logState
     * handle null by falling back to a default.
     */
    public NearbyC2CardData mData;
    public final NearbyC2CardData getData() {
        return this.mData;
    }

    public BaseNearbyC2Presenter(PresenterContext presenterContext) {
        CheckNpeV2.throwNpe1(presenterContext, 0);
    }
    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }
}
