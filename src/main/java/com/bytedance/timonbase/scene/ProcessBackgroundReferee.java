/*
 * Tracks whether the app process is in foreground or background from process lifecycle events, and
 * passes each change to the registered callbacks with the new background flag. ON_CREATE always
 * notifies foreground, ON_START notifies only when leaving background, and ON_STOP records the
 * stop time and notifies background.
 */
package com.bytedance.timonbase.scene;

import X.AppBackgroundReferee;
import X.BackgroundCallback;
import X.ProcessSceneMonitor;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessBackgroundReferee implements AppBackgroundReferee, LifecycleEventObserver {
    /**
     * Copy-on-write, so a dispatch iterates a snapshot and callbacks added during it are not
     * called until the next change.
     */
    public final CopyOnWriteArrayList<Function1<? super Boolean, Unit>> entityPool = new CopyOnWriteArrayList<>();
    public long backgroundTimestamp;
    /**
     * Starts true, so the process counts as background until a foreground dispatch runs.
     */
    public boolean appBackground = true;

    public ProcessBackgroundReferee() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        ProcessSceneMonitor.register(new BackgroundCallback(this));
    }

    @Override
    public final void bulkInsert(Function1<? super Boolean, Unit> function) {
        CheckNpeV2.throwNpe1(function, 0);
        entityPool.add(function);
    }

    @Override
    public final long header() {
        return backgroundTimestamp;
    }

    @Override
    public final boolean isAppBackground() {
        return appBackground;
    }

    /**
     * With z false, a call while already in foreground does nothing: ON_CREATE sets foreground, so
     * the ON_START that follows skips notifying.
     */
    public final void dispatchForeground(boolean z) {
        if (z || appBackground) {
            appBackground = false;
            // Zeroed on each foreground dispatch, so header() reads 0 while in foreground and the
            // stop time otherwise.
            backgroundTimestamp = 0L;
            Iterator<Function1<? super Boolean, Unit>> mNilMovableTarget = entityPool.iterator();
            while (mNilMovableTarget.hasNext()) {
                mNilMovableTarget.next().invoke(appBackground);
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        switch (event) {
            case ON_CREATE:
                dispatchForeground(true);
                return;
            case ON_START:
                dispatchForeground(false);
                return;
            case ON_STOP:
                appBackground = true;
                // elapsedRealtime counts from boot including deep sleep, so the stored value stays
                // comparable across device sleep.
                backgroundTimestamp = SystemClock.elapsedRealtime();
                Iterator<Function1<? super Boolean, Unit>> mNilMovableTarget = entityPool.iterator();
                while (mNilMovableTarget.hasNext()) {
                    mNilMovableTarget.next().invoke(appBackground);
                }
                return;
            default:
                break;
        }
    }
}
