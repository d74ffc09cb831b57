/*
 * Load listener for a dynamic pop view's async load. On failure it reports a false async result
 * and removes the key from TaskRegistry. On success it records the task in TaskRegistry under the
 * key and attaches a destroy observer to the context owner's lifecycle.
 */
package com.bytedance.ies.popviewmanager;

import X.LoadListener;
import X.TaskEntry;
import X.TaskRegistry;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DynamicPopViewTask$runAsyncTask$1$1 implements LoadListener {
    public final String $key;
    public final PopViewContext $context;
    public final DynamicPopViewTask $task;

    @Override // X.LoadListener
    public final void onLoadFailed() {
        ITasksKt.setAsyncResult(this.$task, false);
        TaskRegistry.remove(this.$key);
    }

    @Override // X.LoadListener
    public final void onLoadSuccess() {
        String key = this.$key;
        TaskEntry taskEntry = new TaskEntry(this.$task);
        CheckNpeV2.throwNpe2(key, taskEntry, 0, 0);
        // The entry is stored before the observer is added, so any destroy the observer handles
        // finds a key to remove.
        TaskRegistry.tasks.put(key, taskEntry);
        // The observer gets the same task and key, so a destroy before the async result arrives
        // clears exactly this entry.
        this.$context.getOwner().getLifecycle()
                .addObserver(new DynamicPopViewTask$runAsyncTask$1$1$onLoadSuccess$2(this.$task, this.$key));
    }

    public DynamicPopViewTask$runAsyncTask$1$1(String str, PopViewContext popViewContext, DynamicPopViewTask dynamicPopViewTask) {
        this.$key = str;
        this.$context = popViewContext;
        this.$task = dynamicPopViewTask;
    }
}
