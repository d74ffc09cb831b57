/*
 * Child lifecycle that follows a parent LifecycleOwner's events but remaps them, so that its own
 * state only reaches RESUMED while the parent is resumed. The constructor registers this object on
 * the parent, so every parent callback below drives the private LifecycleRegistry and then logs
 * the resulting state. A start is mapped to ON_CREATE and a pause to ON_STOP, which means the
 * child never rests in STARTED. For example, as the parent goes created, started, resumed, paused,
 * stopped, the child goes CREATED, CREATED, RESUMED, CREATED, CREATED.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.guide.pin;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyPagePinTopLifecycleOwner implements LifecycleOwner, DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
    /**
     * The state exposed to observers of this owner, moved only by the parent callbacks below.
     */
    public final LifecycleRegistry lifecycleRegistry;
    /**
     * Set to true in the constructor and never changed, so the resume gate depends only on the
     * parent's state.
     */
    public final boolean nearbyPage;
    public final LifecycleOwner parentOwner;

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    /**
     * The registry and the flag are assigned before addObserver. LifecycleRegistry brings a newly
     * added observer up to the parent's current state straight away, so those catch-up callbacks
     * can already reach the fields used in onCreate and onResume.
     */
    public NearbyPagePinTopLifecycleOwner(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        this.parentOwner = lifecycleOwner;
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.nearbyPage = true;
        this.parentOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", "onCreate");
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", StringBuilderCache.release(StringBuilderCache.get().append("onCreate curState : ").append(this.lifecycleRegistry.getCurrentState())));
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", "onDestroy");
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", StringBuilderCache.release(StringBuilderCache.get().append("onDestroy curState : ").append(this.lifecycleRegistry.getCurrentState())));
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", "onPause");
        // ON_STOP rather than ON_PAUSE, so a paused parent takes this owner straight from RESUMED
        // down to CREATED.
        Lifecycle.Event event = Lifecycle.Event.ON_STOP;
        this.lifecycleRegistry.handleLifecycleEvent(event);
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", StringBuilderCache.release(StringBuilderCache.get().append("onPause curState : ").append(this.lifecycleRegistry.getCurrentState())));
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", "onResume");
        // The clean-mode value in this log is always the constant false.
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", StringBuilderCache.release(StringBuilderCache.get().append("doResume ; parentState : ").append(this.parentOwner.getLifecycle().getCurrentState()).append(" ; isNearbyPage : ").append(this.nearbyPage).append(" ; isCleanMode : ").append(false)));
        // LifecycleRegistry updates the parent's state before it notifies observers, so during
        // this callback the parent already reads RESUMED. The child then moves from CREATED to
        // RESUMED, and its own observers receive ON_START and then ON_RESUME.
        if (this.nearbyPage && this.parentOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            this.lifecycleRegistry.handleLifecycleEvent(event);
        }
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", StringBuilderCache.release(StringBuilderCache.get().append("doResume curState : ").append(this.lifecycleRegistry.getCurrentState())));
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", StringBuilderCache.release(StringBuilderCache.get().append("onResume curState : ").append(this.lifecycleRegistry.getCurrentState())));
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", "onStart");
        // ON_CREATE again, so a parent start leaves this owner in CREATED; only onResume lifts it
        // further.
        Lifecycle.Event event = Lifecycle.Event.ON_CREATE;
        this.lifecycleRegistry.handleLifecycleEvent(event);
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", StringBuilderCache.release(StringBuilderCache.get().append("onStart curState : ").append(this.lifecycleRegistry.getCurrentState())));
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", "onStop");
        // After onPause has already sent ON_STOP, this leaves the state at CREATED without change.
        Lifecycle.Event event = Lifecycle.Event.ON_STOP;
        this.lifecycleRegistry.handleLifecycleEvent(event);
        CrashlyticsWrapper.log("NearbyPagePinTopLifecycleOwner", StringBuilderCache.release(StringBuilderCache.get().append("onStop curState : ").append(this.lifecycleRegistry.getCurrentState())));
    }

    /**
     * Left empty; all state changes come through the DefaultLifecycleObserver callbacks above.
     */
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }
}
