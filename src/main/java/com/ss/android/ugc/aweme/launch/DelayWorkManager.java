/*
 * Groups runnables under string names and runs each group on executors that are created lazily.
 * addWork finds or creates a NamedGroupWork in groupWorks and queues the task on it. schedule
 * hands an uncancelled group to the scheduled executor, either after a delay in milliseconds or at
 * once, and resubmitWork passes a group to the plain executor and drops its name from the map.
 * getWork raises each group's pendingCount and run lowers it, both under the group's own monitor;
 * StartCheck/StartCallback and FinishCheck/FinishCallback decide what happens at each count.
 * cancelGroup marks a group cancelled, empties its queue and unregisters it.
 */
package com.ss.android.ugc.aweme.launch;

import X.DefaultNameCounter;
import X.ExecutorFactory;
import X.FinishCallback;
import X.FinishCheck;
import X.NamedGroupWork;
import X.ScheduledExecutorFactory;
import X.StartCallback;
import X.StartCheck;
import X.ViewUtils2;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class DelayWorkManager {
    /**
     * Every read or write of this map in the class holds its monitor, except the first isEmpty
     * check in resubmitWork.
     */
    public final HashMap<String, GroupWork> groupWorks;
    /**
     * Built by ScheduledExecutorFactory on the first getValue; only schedule uses it.
     */
    public final Lazy scheduledExecutor;
    /**
     * Built by ExecutorFactory from the constructor's int on the first getValue; only resubmitWork
     * submits to it.
     */
    public final Lazy executor;

    /**
     * A named queue of runnables that is itself the Runnable handed to the executors; subclasses
     * supply execute, which run calls while the group is not cancelled.
     */
    public abstract class GroupWork implements Runnable {
        public AsyncContext _async_context;
        /**
         * Set by cancel and never cleared here; run, addTask, resubmitWork and schedule all read
         * it.
         */
        public volatile boolean cancelled;
        public CallbackRunnable callbackRunnable;
        public final String name;
        /**
         * Starts at 1 for the creating caller; getWork adds one for each lookup of an existing
         * group and run subtracts one for each execution, both under this group's monitor.
         */
        public volatile int pendingCount;
        /**
         * Set by run before execute and never reset in this class; resubmitWork reads it together
         * with isBusy.
         */
        public volatile boolean running;
        /**
         * Guarded by its own monitor in pollTask, addTask and cancel.
         */
        public final LinkedList<Runnable> tasks;

        /**
         * The base answer is false, so for a group that does not override it, resubmitWork ignores
         * running.
         */
        public boolean isBusy() {
            return false;
        }

        public abstract GroupWork newGroup();

        public abstract void execute();

        public GroupWork(String str) {
            CheckNpeV2.throwNpe1(str, 0);
            this.name = str;
            this.pendingCount = 1;
            this.tasks = new LinkedList();
        }

        /**
         * Returns null when the queue is empty; the lock makes the removal atomic against addTask
         * and cancel.
         */
        public final Runnable pollTask() {
            Runnable runnable;
            synchronized (this.tasks) {
                runnable = (Runnable) CollectionsKt.removeFirstOrNull((LinkedList) this.tasks);
            }
            return runnable;
        }

        @Override
        public final void run() {
            // A cancelled group does nothing here and leaves pendingCount unchanged.
            if (!this.cancelled) {
                this.running = true;
                execute();
                FinishCheck finishCheck = new FinishCheck();
                FinishCallback finishCallback = new FinishCallback(DelayWorkManager.this, this);
                // This is the same monitor getWork uses for its increment, so the two updates
                // cannot interleave. Example: a group created (1) and looked up twice (3) is run
                // once, which gives 2, and FinishCheck is asked about 2.
                synchronized (this) {
                    CheckNpeV2.throwNpe2(finishCheck, finishCallback, 0, 0);
                    int i = this.pendingCount - 1;
                    this.pendingCount = i;
                    if (((Boolean) finishCheck.invoke(Integer.valueOf(i))).booleanValue()) {
                        finishCallback.invoke();
                    }
                }
            }
        }

        public final void addTask(Runnable runnable) {
            CheckNpeV2.throwNpe1(runnable, 0);
            synchronized (this.tasks) {
                // The flag is checked under the queue lock, so no task stays queued once cancel
                // has cleared the queue.
                if (!this.cancelled) {
                    ViewUtils2.listAdd(this.tasks, runnable);
                }
            }
        }

        public final void cancel() {
            this.cancelled = true;
            synchronized (this.tasks) {
                this.tasks.clear();
            }
        }
    }

    /**
     * The first lookup reads the map under its lock but counts outside it. The second runs under
     * the map lock, so two callers cannot both create a group for one name. The task is queued
     * outside the map lock.
     */
    public final GroupWork addWork(Runnable runnable, String str) {
        CheckNpeV2.throwNpe2(str, runnable, 0, 0);
        GroupWork work = getWork(str);
        if (work == null) {
            synchronized (this.groupWorks) {
                GroupWork work2 = getWork(str);
                if (work2 == null) {
                    // A new group does not go through getWork's counting, so its pendingCount
                    // stays at the initial 1.
                    work2 = new NamedGroupWork(this, str);
                    this.groupWorks.put(str, work2);
                }
                work = work2;
            }
        }
        // If the group was cancelled between the lookup and this call, addTask drops the runnable,
        // but the group is still returned.
        work.addTask(runnable);
        return work;
    }

    /**
     * Counts each successful lookup: the old pendingCount goes to StartCheck, and if that returns
     * true StartCallback runs, all under the group's monitor. An unknown name returns null and
     * nothing is counted.
     */
    public final GroupWork getWork(String str) {
        GroupWork work;
        synchronized (this.groupWorks) {
            work = (GroupWork) ViewUtils2.mapGet(this.groupWorks, str);
        }
        if (work != null) {
            if (work instanceof NamedGroupWork) {
                StartCheck startCheck = new StartCheck();
                StartCallback startCallback = new StartCallback(this, str, work);
                synchronized (work) {
                    CheckNpeV2.throwNpe2(startCheck, startCallback, 0, 0);
                    int i = work.pendingCount;
                    work.pendingCount = i + 1;
                    if (((Boolean) startCheck.invoke(Integer.valueOf(i))).booleanValue()) {
                        startCallback.invoke();
                    }
                }
            } else {
                // A registered group that is not a NamedGroupWork makes every lookup of its name
                // throw, including lookups from addWork.
                throw new IllegalStateException(StringBuilderCache.release(StringBuilderCache.get().append("GroupWork ").append(str).append(" has been registered with different type ").append(work.getClass())));
            }
        }
        return work;
    }

    public final void cancelGroup(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        // Cancel and removal happen together under the map lock, so a concurrent addWork either
        // gets the old group or, after the removal, creates a new one.
        synchronized (this.groupWorks) {
            GroupWork work = (GroupWork) ViewUtils2.mapGet(this.groupWorks, str);
            if (work != null) {
                work.cancel();
                GroupWork work2 = (GroupWork) ViewUtils2.mapRemove(this.groupWorks, str);
            }
        }
    }

    public final void cancelWork(GroupWork work) {
        CheckNpeV2.throwNpe1(work, 0);
        // Works by name, so whatever group is registered under work.name is cancelled, even if
        // that is a different object from work.
        cancelGroup(work.name);
    }

    public final void resubmitWork(GroupWork work) {
        CheckNpeV2.throwNpe1(work, 0);
        // Checking without the lock skips locking when there are no groups. The check is repeated
        // under the lock because the map may be emptied in between. With an empty map nothing is
        // submitted.
        if (!this.groupWorks.isEmpty()) {
            synchronized (this.groupWorks) {
                if (!this.groupWorks.isEmpty()) {
                    // The group is submitted unless it is cancelled, or unless it is both running
                    // and reports isBusy; with the base isBusy, any uncancelled group is
                    // submitted.
                    if (!work.cancelled && (!work.running || !work.isBusy())) {
                        ((ExecutorService) this.executor.getValue()).submit(work);
                    }
                    // The name is unregistered whether or not the group was submitted, so a later
                    // addWork for that name creates a new group.
                    ViewUtils2.mapRemove(this.groupWorks, work.name);
                }
            }
        }
    }

    public final void schedule(long j, Runnable runnable) {
        GroupWork work;
        CheckNpeV2.throwNpe1(runnable, 0);
        if (runnable instanceof GroupWork) {
            work = (GroupWork) runnable;
        } else {
            // A plain runnable gets its own group, named default_ plus the next value of the
            // shared counter (a counter at 7 gives default_7). The group goes through addWork, so
            // it is also registered in groupWorks.
            work = addWork(runnable, StringBuilderCache.release(StringBuilderCache.get().append("default_").append(DefaultNameCounter.COUNTER.getAndIncrement())));
        }
        CheckNpeV2.throwNpe1(work, 0);
        // A positive j delays the group by j milliseconds, and zero or a negative value submits it
        // at once; neither branch hands over a cancelled group.
        if (j > 0 && !work.cancelled) {
            ((ScheduledExecutorService) this.scheduledExecutor.getValue()).schedule(work, j, TimeUnit.MILLISECONDS);
        } else if (!work.cancelled) {
            ((ScheduledExecutorService) this.scheduledExecutor.getValue()).submit(work);
        }
    }

    /**
     * i goes only to ExecutorFactory; neither executor is built until first used.
     */
    public DelayWorkManager(int i) {
        this.groupWorks = new HashMap();
        this.scheduledExecutor = LazyKt.lazy((ScheduledExecutorFactory) new ScheduledExecutorFactory());
        this.executor = LazyKt.lazy(new ExecutorFactory(i));
    }
}
