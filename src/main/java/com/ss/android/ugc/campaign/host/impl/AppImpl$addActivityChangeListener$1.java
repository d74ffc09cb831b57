/*
 * Lifecycle observer that ties an ActivityLifecycleListener to a LifecycleOwner. When the owner
 * reaches ON_DESTROY, it logs the owner's class name and removes the listener from the
 * Application's activity lifecycle callbacks. onStateChanged forwards only ON_DESTROY to
 * onDestroy, which also carries the OnLifecycleEvent annotation, so teardown is reached through
 * either observer style. It does nothing if the application context is not an Application.
 */
package com.ss.android.ugc.campaign.host.impl;

import X.ActivityLifecycleListener;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public final class AppImpl$addActivityChangeListener$1 implements ByteXGenericLifecycleObserver {
    public final LifecycleOwner owner;
    public final ActivityLifecycleListener callbacks;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    public AppImpl$addActivityChangeListener$1(LifecycleOwner $owner, ActivityLifecycleListener $callbacks) {
        this.owner = $owner;
        this.callbacks = $callbacks;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // StringBuilderCache.get supplies the builder and release turns it into the logged string.
        ALog.i("UGAppImpl", StringBuilderCache.release(StringBuilderCache.get().append("onDestroy:").append(this.owner.getClass().getSimpleName())));
        Context applicationContext = AppContextManager.INSTANCE.getApplicationContext();
        // A null context or one that is not an Application becomes null, so the unregister call
        // below is skipped.
        if (!(applicationContext instanceof Application)) {
            applicationContext = null;
        }
        Application application = (Application) applicationContext;
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this.callbacks);
        }
    }
}
