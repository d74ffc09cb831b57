/*
 * Keeps cached View lists keyed by Integer and a list of InflateTask objects for one Activity, and
 * hands out a HandlerInflateTask for handler-based inflation. When the Activity is a
 * LifecycleOwner, it posts an InflateRunnable on a lazily created main Handler. onDestroy, tied to
 * ON_DESTROY, drops the cached Views and calls Z8 on each non-null task.
 */
package com.bytedance.android.ec.opt.asyncInflate;

import X.InflateHandler;
import X.InflateRunnable;
import X.HandlerInflateTask;
import X.InflateTask;
import X.MainHandlerInitializer;
import X.ViewPoolInitializer;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AsyncInflaterImpl implements ILifecycleInflater {
    public final ConcurrentHashMap<Integer, LinkedList<View>> cachedViews = new ConcurrentHashMap<>();
    public final List<InflateTask> inflateTasks = new ArrayList<>();
    public final Lazy mainHandler;
    public final Lazy viewPool;
    public final Activity activity;

    public AsyncInflaterImpl(Activity activity) {
        CheckNpeV2.throwNpe1(activity, 0);
        this.activity = activity;
        new ConcurrentHashMap<>();
        new LinkedHashMap<>();
        this.mainHandler = LazyKt.lazy(new MainHandlerInitializer());
        this.viewPool = LazyKt.lazy(new ViewPoolInitializer());
        if (activity instanceof LifecycleOwner) {
            ((Handler) this.mainHandler.getValue()).post(new InflateRunnable(this));
        }
    }

    @Override
    public InflateHandler asyncInflateWithHandler() {
        // Each call returns a new HandlerInflateTask. The task is not added to inflateTasks, so
        // onDestroy does not reach it.
        return new HandlerInflateTask();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        System.out.println("Django: AsyncInflate: destroy task");
        this.cachedViews.clear();
        for (InflateTask inflateTask : this.inflateTasks) {
            if (inflateTask != null) {
                inflateTask.Z8();
            }
        }
    }
}
