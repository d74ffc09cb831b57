/*
 * Presenter that reacts to one lifecycle event only: when the owner is destroyed, onStateChanged
 * forwards the event to a private onDestroy hook, which is empty. The class itself stays open to
 * extension, but its lifecycle entry point is final.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.holder.BaseNearbyC2ViewHolder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public class NearbyC2LiveCommentProductPresenter extends BaseNearbyC2Presenter {
    /**
     * 配合生命周期注解使用, 用于生命周期处理
     */
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_DESTROY is acted on; any other event, such as ON_PAUSE, falls through and does
        // nothing.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    /**
     * Private and final, so only this class can reach it; the explicit call in onStateChanged does
     * not rely on the annotation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {

    }

    public NearbyC2LiveCommentProductPresenter(BaseNearbyC2ViewHolder baseNearbyC2ViewHolder, PresenterContext presenterContext) {
        super(presenterContext);
        CheckNpeV2.throwNpe2(baseNearbyC2ViewHolder, presenterContext, 0, 0);
    }
}
