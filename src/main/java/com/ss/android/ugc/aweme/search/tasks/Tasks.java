/*
 * Keeps one ActivityTaskHolder per activity, keyed by hashCode in a LinkedHashMap, plus a
 * main-thread handler and a background operation thread started in the static initializer.
 * getActivityTask returns the existing holder, adopts one created earlier without an activity, or
 * creates one bound to the operation handler, and for lifecycle-aware activities registers an
 * observer that removes it on destroy. removeActivityTask drops the entry, then posts one runnable
 * for the holder to the main thread and one for its operation onto that operation's handler.
 */
package com.ss.android.ugc.aweme.search.tasks;

import X.ActivityTaskHolder;
import X.TaskOperationHandler;
import X.ViewUtils2;

import Y.ARunnableS73S0100000_10;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadHandlerThreadV2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmStatic;

public final class Tasks {
    public static final TransmitHandler mainHandler = new TransmitHandler(ViewUtils2.getMainLooper());
    public static final Tasks instance = new Tasks();
    /**
     * Assigned only in the static block, after its thread has started.
     */
    public static final TransmitHandler operationHandler;
    /**
     * Key 0 stands for a holder requested with a null activity.
     */
    public static final Map<Integer, ActivityTaskHolder> activityTasks = new LinkedHashMap();

    @JvmStatic
    public static final void postToOperation(Runnable runnable) {
        CheckNpeV2.throwNpe1(runnable, 0);
        operationHandler.post(runnable);
    }

    @JvmStatic
    public static final ActivityTaskHolder getActivityTask(Activity activity) {
        ActivityTaskHolder existing;
        // A null activity maps to key 0.
        int key = activity != null ? activity.hashCode() : 0;
        ActivityTaskHolder activityTaskHolder = activityTasks.get(key);
        if (activityTaskHolder == null) {
            // A holder created without an activity is kept under key 0 and taken over by the next activity
            if (activity != null && (existing = activityTasks.get(0)) != null) {
                activityTasks.remove(0);
                activityTasks.put(activity.hashCode(), existing);
                activityTaskHolder = existing;
            } else {
                // Each new holder shares the single operation handler.
                ActivityTaskHolder created = new ActivityTaskHolder(operationHandler);
                key = activity != null ? activity.hashCode() : 0;
                activityTasks.put(key, created);
                activityTaskHolder = created;
            }
            // The activity is set here, so a key-0 holder adopted later gets its real activity.
            activityTaskHolder.activity = activity;
            // Only LifecycleOwner activities are removed automatically; others leave their entry
            // until removeActivityTask is called.
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner)activity).getLifecycle().addObserver(new ByteXGenericLifecycleObserver() {
                    @OnLifecycleEvent(value=Lifecycle.Event.ON_DESTROY)
                    public final void onDestroy() {
                        Tasks tasks = instance;
                        Activity activity2 = activity;
                        tasks.getClass();
                        Tasks.removeActivityTask(activity2);
                    }

                    @Override
                    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            this.onDestroy();
                        }
                    }
                });
            }
        }
        return activityTaskHolder;
    }

    public static void removeActivityTask(Activity activity) {
        // Requires a non-null activity; an activity with no entry is a no-op.
        CheckNpeV2.throwNpe1(activity, 0);
        ActivityTaskHolder activityTaskHolder = activityTasks.get(activity.hashCode());
        if (activityTaskHolder != null) {
            // Removed first, so a later getActivityTask for the same hash creates a fresh holder.
            activityTasks.remove(activity.hashCode());
            instance.getClass();
            mainHandler.post(new ARunnableS73S0100000_10(activityTaskHolder, 201));
            TaskOperationHandler taskOperationHandler = activityTaskHolder.operation;
            taskOperationHandler.handler.post(new ARunnableS73S0100000_10(taskOperationHandler, 199));
        }
    }

    static {
        QmiHandler.setName2(mainHandler, "Tasks_<clinit>_mainHandler");
        PthreadHandlerThreadV2 pthreadHandlerThreadV2 = new PthreadHandlerThreadV2("TaskEngineOpThread", -2);
        // The thread is started before its looper is read.
        ThreadMethodProxy.start(pthreadHandlerThreadV2);
        Looper looper = pthreadHandlerThreadV2.getLooper();
        TransmitHandler handler = new TransmitHandler(looper);
        QmiHandler.setName2(handler, "Tasks_<clinit>_operationThread");
        operationHandler = handler;
    }
}
