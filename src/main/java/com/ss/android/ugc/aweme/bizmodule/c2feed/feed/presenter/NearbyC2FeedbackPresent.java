/*
 * Presenter that keeps its context in its own field and, while still constructing, builds a
 * FeedbackTracker with itself as the argument.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.FeedbackTracker;
import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.holder.BaseNearbyC2ViewHolder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2FeedbackPresent extends BaseNearbyC2Presenter {
    /**
     * Stored here because the base constructor does not keep the context.
     */
    public final PresenterContext context;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public NearbyC2FeedbackPresent(BaseNearbyC2ViewHolder baseNearbyC2ViewHolder, PresenterContext presenterContext) {
        super(presenterContext);
        CheckNpeV2.throwNpe2(baseNearbyC2ViewHolder, presenterContext, 0, 0);
        this.context = presenterContext;

        // Runs after context is assigned, so the tracker receives this partly built presenter with
        // that field already set; moving the assignment below this line would leave it null at
        // that point.
        new FeedbackTracker(this);
    }
}
