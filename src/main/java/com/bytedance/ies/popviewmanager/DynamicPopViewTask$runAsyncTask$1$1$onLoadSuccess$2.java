/*
 * Lifecycle observer added after a dynamic pop view has loaded. When the owner's lifecycle is
 * destroyed while the task's async flag is still set, it reports a false async result for the task
 * and removes the task's key from TaskRegistry.
 */
package com.bytedance.ies.popviewmanager;

import X.TaskRegistry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public final class DynamicPopViewTask$runAsyncTask$1$1$onLoadSuccess$2 implements ByteXGenericLifecycleObserver {
    public final DynamicPopViewTask $task;
    public final String $key;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // If the flag is already cleared, the result and the registry entry are left untouched.
        if (this.$task.isAsyncTaskRunning().get()) {
            ITasksKt.setAsyncResult(this.$task, false);
            TaskRegistry.remove(this.$key);
        }
    }

    public DynamicPopViewTask$runAsyncTask$1$1$onLoadSuccess$2(DynamicPopViewTask dynamicPopViewTask, String str) {
        this.$task = dynamicPopViewTask;
        this.$key = str;
    }

    @Override // com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY is forwarded, and the observer does not unregister itself.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
