/*
 * Keeps listeners in registration order and fans finish events out to them. setListener adds a
 * listener only once, so re-registering has no effect.
 */
package com.ss.android.ugc.aweme.shareplatform.social;

import android.graphics.Rect;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SocialDialogEvent {
    public final List<SocialDialogEventListener> listeners = new ArrayList<>();

    public SocialDialogEvent() {
        new Rect(0, 0, 100000, 100000);
    }

    public final void setIsFinish(boolean isFinish) {
        Iterator<SocialDialogEventListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            SocialDialogEventListener listener = iterator.next();
            // Listeners run synchronously on the caller's thread; registering a new listener
            // during this loop would make the ArrayList iterator throw
            // ConcurrentModificationException.
            listener.onFinish(isFinish);
        }
    }

    public final void setListener(SocialDialogEventListener listener) {
        CheckNpeV2.throwNpe1(listener, 0);
        // contains compares with equals, so an equal listener counts as already registered.
        if (this.listeners.contains(listener)) {
            return;
        } else {
            this.listeners.add(listener);
        }
    }

    public final void setUpdateView() {
        Iterator<SocialDialogEventListener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            // Each element is still visited in order, so a null entry throws here.
            Object listener = iterator.next();
            // Only a null check is left of the update
            listener.getClass();
        }
    }
}
