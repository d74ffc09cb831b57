/*
 * Lifecycle observer that passes its owner's resume and pause events to two handlers, each of
 * which logs a line under the GoldBoosterComponent tag. Events reach the handlers either through
 * onStateChanged or through the annotated methods directly.
 */
package com.ss.android.ugc.aweme.commercialize.feed.component;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.ad.base.log.AdALogHelper;

public final class AdGoldBoosterComponent$activityLifecycleObserver$1
    implements ByteXGenericLifecycleObserver {

    public AdGoldBoosterComponent$activityLifecycleObserver$1(AdGoldBoosterComponent component) {}

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_RESUME and ON_PAUSE are dispatched; every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        AdALogHelper.i("GoldBoosterComponent", "AdGoldBoosterComponent onResume");
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        AdALogHelper.i("GoldBoosterComponent", "AdGoldBoosterComponent onPause");
        throw null;
    }
}
