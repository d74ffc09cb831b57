/*
 * Ties the end of a SaaS page session to an activity's lifecycle. The constructor registers this
 * object as an observer on the activity. When the activity is destroyed, it unregisters itself and
 * clears the shared SaasState page and mode flags.
 */
package com.android.ttcjpaysdk.base.saas;

import app.model.CJPayLogger;
import app.model.SaasState;
import app.model.SaasPageListener;
import app.model.SaasPageHandler;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public final class SaasLifeCycle implements ByteXGenericLifecycleObserver {
    public final SaasPageHandler pageHandler;
    public final LifecycleOwner lifecycleOwner;

    public SaasLifeCycle(FragmentActivity activity, SaasPageListener _pageHandler) {
        this.pageHandler = _pageHandler;
        this.lifecycleOwner = activity;
        Lifecycle lifecycle = activity.getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Unregistering first stops any further lifecycle events from reaching this observer after
        // teardown.
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }

        // The shared flags are cleared only when a handler was supplied; a null listener leaves
        // SaasState untouched.
        if (this.pageHandler != null) {
            SaasState.saasPageActive = false;
            SaasState.saasModeActive = false;
            CJPayLogger.logInfo("Saas", "saasPageEnd");
        }
    }

    /**
     * Receives every lifecycle event; only ON_DESTROY is acted on, by delegating to onDestroy.
     */
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.onDestroy();
        }
    }
}
