/*
 * Relays app-background events into the page. registerChildPlugins subscribes this plugin as a
 * Consumer to AppMonitor's enter-background observable. accept writes each emitted value into the
 * data center's app background LiveData, and onPluginDestroy disposes the subscription.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin;

import X.DitoLifeCycleContext;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DitoAppObservePlugin extends AbsDitoLifeCyclePlugin implements Consumer {
    public Disposable appBackgroundSubscription;

    @Override
    public final String getName() {
        return "dito_app_observe_plugin";
    }

    @Override
    public final void accept(final Object o) {
        // LiveData.setValue throws when called off the main thread, so this relies on the
        // observable emitting on the main thread.
        final MutableLiveData liveData = (MutableLiveData)this.requireViewModel().getDataCenter().getAppBackgroundLiveData();
        liveData.setValue(o);
    }

    @Override
    public final void onPluginDestroy(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
        // Null if registerChildPlugins never ran, and then there is nothing to dispose.
        final Disposable appBackgroundSubscription = this.appBackgroundSubscription;
        if (appBackgroundSubscription != null) {
            appBackgroundSubscription.dispose();
        }
    }

    @Override
    public final void registerChildPlugins() {
        super.registerChildPlugins();
        this.appBackgroundSubscription = AppMonitor.INSTANCE.getAppEnterBackgroundOb().subscribe(this);
    }
}
