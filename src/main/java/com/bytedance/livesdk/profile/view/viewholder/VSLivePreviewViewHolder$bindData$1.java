/*
 * Lifecycle observer created while binding a VSLivePreviewViewHolder; the holder passed to its
 * constructor is not kept.
 */
package com.bytedance.livesdk.profile.view.viewholder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public final class VSLivePreviewViewHolder$bindData$1 implements ByteXGenericLifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        throw null;
    }

    public VSLivePreviewViewHolder$bindData$1(VSLivePreviewViewHolder holder) {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // onStateChanged receives every lifecycle event, so only ON_DESTROY reaches onDestroy and
        // the rest are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
