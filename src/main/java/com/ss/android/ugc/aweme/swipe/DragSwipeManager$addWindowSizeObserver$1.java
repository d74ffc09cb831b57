/*
 * Lifecycle observer that removes a window-size listener from DuxWindowAdaptManager when its
 * lifecycle owner is destroyed, so the listener does not outlive that owner.
 */
package com.ss.android.ugc.aweme.swipe;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.dux.window.DuxWindowAdaptManager;
import com.bytedance.dux.window.bean.WindowSizeUpdate;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.compat.nullable.Observer;

public final class DragSwipeManager$addWindowSizeObserver$1 implements ByteXGenericLifecycleObserver {
    /**
     * removeWindowSizeChangeListener is given exactly this instance, so it must be the same
     * observer that was registered.
     */
    public final Observer<WindowSizeUpdate> observer;

    public DragSwipeManager$addWindowSizeObserver$1(Observer<WindowSizeUpdate> observer) {
        this.observer = observer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        DuxWindowAdaptManager.INSTANCE.removeWindowSizeChangeListener(this.observer);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_DESTROY triggers removal, so the listener stays registered through pause and
        // stop.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
