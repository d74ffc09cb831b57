/*
 * Starts the push process from a background Lego task and, once per process, subscribes a
 * BackgroundObserver to one of two observables chosen by a switch value. StartPushProcessTask
 * defers its scheduling properties to the Lego defaults except its work type, and its run simply
 * asks PushProcessManager to start the push process. subscribeBackgroundEvent uses a volatile flag
 * with double-checked locking, so concurrent callers subscribe at most once.
 */
package com.ss.android.ugc.aweme.impl.downgrade;

import X.BackgroundObserver;
import X.PreloadObservableProvider;
import X.PushProcessManager;

import android.content.Context;

import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.ss.android.ugc.aweme.lego.LegoComponent$_CC;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.LegoTask$_CC;
import com.ss.android.ugc.aweme.lego.ProcessType;
import com.ss.android.ugc.aweme.lego.TriggerType;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;

public final class OptimizePushProcessImpl {
    public static boolean started = false;
    public static volatile boolean initialized = false;

    public static class StartPushProcessTask implements LegoTask {

        @Override
        public final Condition getCondition() {
            return LegoTask$_CC.$default$getCondition(this);
        }

        @Override
        public final int getPriority() {
            return LegoTask$_CC.$default$getPriority(this);
        }

        @Override
        public final ResourceType getResourceType() {
            return LegoTask$_CC.$default$getResourceType(this);
        }

        @Override
        public final ScheduleType getScheduleType() {
            return LegoTask$_CC.$default$getScheduleType(this);
        }

        @Override
        public final int getState() {
            return LegoTask$_CC.$default$getState(this);
        }

        /**
         * Ignores any result of the component default and returns this task itself as the Worker.
         */
        @Override
        public final Worker getWorker() {
            LegoComponent$_CC.$default$getWorker(this);
            return this;
        }

        @Override
        public final String key() {
            return LegoComponent$_CC.$default$key(this);
        }

        @Override
        public final ProcessType process() {
            return LegoTask$_CC.$default$process(this);
        }

        @Override
        public final boolean serialExecute() {
            return LegoTask$_CC.$default$serialExecute(this);
        }

        @Override
        public final int targetProcess() {
            return LegoComponent$_CC.$default$targetProcess(this);
        }

        @Override
        public final TriggerType triggerType() {
            return LegoComponent$_CC.$default$triggerType(this);
        }

        @Override
        public final WorkType type() {
            return WorkType.BACKGROUND;
        }

        @Override
        public final Worker.Result doWork() {
            return LegoTask$_CC.$default$doWork(this);
        }

        @Override
        public final void run(Context context) {
            PushProcessManager.INSTANCE.startPushProcess();
        }
    }

    public static void subscribeBackgroundEvent() {
        // This is the lock-free fast path: after the first subscription, callers return without
        // taking the class lock.
        if (!initialized) {
            synchronized (OptimizePushProcessImpl.class) {
                // Re-checking under the lock keeps a thread that waited on another thread's
                // subscription from subscribing a second observer.
                if (!initialized) {
                    // The flag is set before subscribing, so a failure inside the subscription
                    // still leaves it true and later calls will not retry. For example, a switch
                    // value of 2000 gives 2000/100/10 = 2, and 2 & 2 = 2 picks the provider
                    // observable; 1000 gives 1 & 2 = 0, which picks the app background one.
                    initialized = true;
                    // Bit 2 of the value's thousands part selects the provider's observable over the background one
                    ((PreloadObservableProvider.getSwitchValue() / 100 / 10 & 2) == 2 ? PreloadObservableProvider.getObservable() : AppMonitor.INSTANCE.getAppEnterBackgroundOb())
                            .subscribe(new BackgroundObserver());
                }
            }
        }
    }


}
