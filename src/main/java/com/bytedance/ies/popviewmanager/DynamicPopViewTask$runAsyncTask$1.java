/*
 * Runnable that starts loading a dynamic pop view: when run, it asks the PopViewLoader to load the
 * given pop view id through the registry for the activity. It passes a listener built from the
 * key, the context and the owning task. DynamicPopViewTask.runAsyncTask builds it and hands it to
 * ViewPostHelper.post.
 */
package com.bytedance.ies.popviewmanager;

import X.PopViewLoader;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class DynamicPopViewTask$runAsyncTask$1 implements Runnable {
    public AsyncContext _async_context;

    public CallbackRunnable _d_p;
    public final String $popViewId;
    public final FragmentActivity $activity;
    public final PopViewContext $context;
    public final String $key;
    public final PopViewLoader $loader;
    public final IPopViewRegistry $registry;
    public final DynamicPopViewTask this$0;

    @Override
    public final void run() {
        // A new listener is made on each run, so each run reports to the owning task on its own.
        this.$loader.loadView(this.$registry, this.$popViewId, this.$activity, new DynamicPopViewTask$runAsyncTask$1$1(this.$key, this.$context, this.this$0));
    }

    /**
     * The arguments are stored as given; runAsyncTask has already confirmed that both ids are
     * non-empty and that the loader, registry and activity are non-null.
     */
    public DynamicPopViewTask$runAsyncTask$1(PopViewLoader popViewLoader, IPopViewRegistry iPopViewRegistry, String popViewId, FragmentActivity fragmentActivity, String key, PopViewContext popViewContext, DynamicPopViewTask dynamicPopViewTask) {
        this.$loader = popViewLoader;
        this.$registry = iPopViewRegistry;
        this.$popViewId = popViewId;
        this.$activity = fragmentActivity;
        this.$key = key;
        this.$context = popViewContext;
        this.this$0 = dynamicPopViewTask;
    }
}
