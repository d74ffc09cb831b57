/*
 * Final subclass of NearbyC2LiveCommonPresenter whose lifecycle override only delegates to the
 * parent, so the parent's event handling still runs but no further subclass can change it.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.PresenterContext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.holder.BaseNearbyC2ViewHolder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2LiveCommonPresenterV2 extends NearbyC2LiveCommonPresenter {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Forwarding the same owner and event unchanged keeps the parent's behaviour intact.
        super.onStateChanged(lifecycleOwner, event);
    }

    public NearbyC2LiveCommonPresenterV2(BaseNearbyC2ViewHolder baseNearbyC2ViewHolder, PresenterContext presenterContext) {
        super(baseNearbyC2ViewHolder, presenterContext);
        // Holder and context were already handed to the parent constructor; here they pass through
        // throwNpe2 a second time.
        CheckNpeV2.throwNpe2(baseNearbyC2ViewHolder, presenterContext, 0, 0);
    }
}
