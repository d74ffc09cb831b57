/*
 * Keeps Runnable tasks, each mapped to the time value at which it becomes due, and two observers
 * that act on that map. The time observer pushes every task that is already due to 1000 after the
 * latest reported value. The event observer runs and removes each task whose due time the event's
 * time has reached. Both observers share pendingTasks, so the outcome depends on which update
 * arrives first. The three lazy values are built on first use from providers that are given this
 * controller.
 */
package com.ss.android.ugc.aweme.commercialize.feed.mannor;

import X.ComponentHost2;
import X.MannorDowngradeFirstProvider;
import X.MannorDowngradeSecondProvider;
import X.MannorDowngradeThirdProvider;
import X.MannorTimeEvent;

import androidx.lifecycle.Observer;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class MannorNativeDowngradeController {
    public static int defaultDowngradeLevel;
    public final ComponentHost2 config;
    public final Lazy firstLazy;
    public final Lazy secondLazy;
    public final Lazy thirdLazy;
    public final Observer<Long> timeObserver;
    public Map<String, ? extends Runnable> tasksByKey;
    /**
     * Shared by both observers. ConcurrentHashMap iterators are weakly consistent, so the sweeps
     * below can replace or remove entries while iterating without a
     * ConcurrentModificationException.
     */
    public final ConcurrentHashMap<Runnable, Long> pendingTasks;
    public final Observer<MannorTimeEvent> eventObserver;

    public MannorNativeDowngradeController(ComponentHost2 componentHost2) {
        CheckNpeV2.throwNpe1(componentHost2, 0);
        this.config = componentHost2;
        // Each provider receives this controller, and LazyKt.lazy defers running it until the
        // value is first read.
        this.firstLazy = LazyKt.lazy(new MannorDowngradeFirstProvider(this));
        this.secondLazy = LazyKt.lazy(new MannorDowngradeSecondProvider(this));
        this.thirdLazy = LazyKt.lazy(new MannorDowngradeThirdProvider(this));
        // Reads pendingTasks only when a value arrives, so assigning that map later in the
        // constructor works as long as no value is delivered before construction ends.
        this.timeObserver = new Observer<Long>() {
            @Override
            public void onChanged(final Long l) {
                final long longValue = ((Number) l).longValue();
                MannorNativeDowngradeController mannorNativeDowngradeController = MannorNativeDowngradeController.this;

                // Tasks already due are moved to 1000 after the current value
                for (final Map.Entry<Runnable, Long> entry : mannorNativeDowngradeController.pendingTasks.entrySet()) {
                    // Example: a task due at 5000 and a reported value of 5200 gives 5000 <= 5200,
                    // so the task is moved to 6200. A task due at 5300 is left alone.
                    if (entry.getValue().longValue() <= longValue) {
                        mannorNativeDowngradeController.pendingTasks.put(entry.getKey(), (1000 + longValue));
                    }
                }
            }
        };
        this.pendingTasks = new ConcurrentHashMap<>();
        this.eventObserver = new Observer<MannorTimeEvent>() {
            @Override
            public void onChanged(final MannorTimeEvent event) {
                CheckNpeV2.throwNpe1(event, 0);
                MannorNativeDowngradeController mannorNativeDowngradeController = MannorNativeDowngradeController.this;
                // If a task throws, the failure is swallowed and the sweep goes on with the other
                // due tasks. That task has already been removed from the map, so it does not rerun.
                try {
                    // Runs and removes every task whose time has been reached
                    Iterator<Map.Entry<Runnable, Long>> iterator = mannorNativeDowngradeController.pendingTasks.entrySet().iterator();
                    while(iterator.hasNext()) {
                        Map.Entry<Runnable, Long> next = iterator.next();
                        // The check is inclusive: a task due at 6200 runs for an event time of
                        // 6200 or more.
                        if (event.time >= next.getValue().longValue()) {
                            // Removed by key before running, so a task runs once per due time
                            // reached.
                            mannorNativeDowngradeController.pendingTasks.remove(next.getKey());
                            try {
                                next.getKey().run();
                            } catch (Throwable e) {
                            }
                        }
                    }
                    return;
                } catch (Throwable e) {
                }
            }
        };
    }
}
