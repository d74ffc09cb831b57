/*
 * Forwards page state changes to overridable hooks for Dito plugins. registerChildPlugins
 * subscribes to the state LiveData held by the view model's data center and calls the matching
 * hook with each emitted value. Subclasses override only the hooks they need. Each default hook
 * that takes a context only passes it to CheckNpeV2.throwNpe1. The view model must be reachable
 * through requireViewModel when registerChildPlugins runs, since every subscription goes through
 * it.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin;

import X.DitoLifeCycleContext;

import androidx.lifecycle.Observer;

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class AbsDitoLifeCyclePlugin extends AbsDitoPlugin {
    /**
     * The subclasses shown override hooks like this one without calling super, so the base body
     * adds nothing beyond the CheckNpeV2 check.
     */
    public void onStateReady(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
    }

    public void onStateError(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
    }

    public void onStateDetached(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
    }

    public void onStateAttached(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
    }

    public void onStateCleared(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
    }

    /** The page's data request has started. */
    public void onStateLoading(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
    }

    /** The page's data request has completed. */
    public void onStateSuccess(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
    }

    public void onStateHidden(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
    }

    public void onStateRefresh(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
    }

    /**
     * Receives the value of the plugin-destroy LiveData; subclasses such as DitoAppObservePlugin
     * release what they acquired here.
     */
    public void onPluginDestroy(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
    }

    /**
     * Receives the unboxed value of the visibility LiveData; empty by default, so overriding it is
     * optional.
     */
    public void onVisibilityChanged(final boolean visible) {
    }

    @Override
    public void registerChildPlugins() {
        // super runs before any observer here is attached, so the parent's own registration is
        // finished first.
        super.registerChildPlugins();
        // observeForever binds the observer to no lifecycle owner, so it gets every change until
        // it is removed, always on the main thread. LiveData also delivers a value that was
        // already set as soon as the observer registers, so a state set before this call still
        // reaches onStateReady.
        this.requireViewModel().getDataCenter().getStateReadyLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                // The value is cast to DitoLifeCycleContext, so any other type set on this
                // LiveData fails here with ClassCastException.
                final DitoLifeCycleContext ditoLifeCycleContext = (DitoLifeCycleContext)o;
                CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
                AbsDitoLifeCyclePlugin.this.onStateReady(ditoLifeCycleContext);
            }
        });
        this.requireViewModel().getDataCenter().getPageLoadLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                CheckNpeV2.throwNpe1(o, 0);
            }
        });
        this.requireViewModel().getDataCenter().getStateAttachedLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                final DitoLifeCycleContext ditoLifeCycleContext = (DitoLifeCycleContext)o;
                CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
                AbsDitoLifeCyclePlugin.this.onStateAttached(ditoLifeCycleContext);
            }
        });
        this.requireViewModel().getDataCenter().getStateErrorLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                final DitoLifeCycleContext ditoLifeCycleContext = (DitoLifeCycleContext)o;
                CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
                AbsDitoLifeCyclePlugin.this.onStateError(ditoLifeCycleContext);
            }
        });
        this.requireViewModel().getDataCenter().getCompleteShowLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                CheckNpeV2.throwNpe1(o, 0);
            }
        });
        this.requireViewModel().getDataCenter().getStateHiddenLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                final DitoLifeCycleContext ditoLifeCycleContext = (DitoLifeCycleContext)o;
                CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
                AbsDitoLifeCyclePlugin.this.onStateHidden(ditoLifeCycleContext);
            }
        });
        this.requireViewModel().getDataCenter().getStateRefreshLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                final DitoLifeCycleContext ditoLifeCycleContext = (DitoLifeCycleContext)o;
                CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
                AbsDitoLifeCyclePlugin.this.onStateRefresh(ditoLifeCycleContext);
            }
        });
        this.requireViewModel().getDataCenter().getStateClearedLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                final DitoLifeCycleContext ditoLifeCycleContext = (DitoLifeCycleContext)o;
                CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
                AbsDitoLifeCyclePlugin.this.onStateCleared(ditoLifeCycleContext);
            }
        });
        this.requireViewModel().getDataCenter().getStateDetachedLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                final DitoLifeCycleContext ditoLifeCycleContext = (DitoLifeCycleContext)o;
                CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
                AbsDitoLifeCyclePlugin.this.onStateDetached(ditoLifeCycleContext);
            }
        });
        this.requireViewModel().getDataCenter().getPluginDestroyLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                final DitoLifeCycleContext ditoLifeCycleContext = (DitoLifeCycleContext)o;
                CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
                AbsDitoLifeCyclePlugin.this.onPluginDestroy(ditoLifeCycleContext);
            }
        });
        this.requireViewModel().getDataCenter().getLayoutLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                CheckNpeV2.throwNpe1(o, 0);
            }
        });
        this.requireViewModel().getDataCenter().getStateLoadingLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                // Unlike the state observers above, the loading and success observers cast and
                // forward without the CheckNpeV2 call, so the hook receives whatever value was
                // set, null included.
                AbsDitoLifeCyclePlugin.this.onStateLoading((DitoLifeCycleContext)o);
            }
        });
        this.requireViewModel().getDataCenter().getStateSuccessLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                AbsDitoLifeCyclePlugin.this.onStateSuccess((DitoLifeCycleContext)o);
            }
        });
        this.requireViewModel().getDataCenter().getVisibilityLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                // The Boolean is unboxed for onVisibilityChanged, so a null set on the visibility
                // LiveData throws NullPointerException here.
                final Boolean b = (Boolean)o;
                AbsDitoLifeCyclePlugin.this.onVisibilityChanged(b);
            }
        });
    }
}
