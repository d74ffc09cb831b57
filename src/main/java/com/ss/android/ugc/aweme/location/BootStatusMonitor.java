/*
 * Holds three static, shared instances: a lego startup task, a launch status callback and a boot
 * info listener. When the task runs as background work, it registers the shared listener with the
 * boot info that the performance service provides. The task overrides only its work type, its run
 * body and its target process. Every other scheduling property delegates to the LegoTask or
 * LegoComponent defaults. The static block creates all three instances when the class is
 * initialized, so the listener exists before any run.
 */
package com.ss.android.ugc.aweme.location;

import X.BootInfoListener;
import X.LaunchStatusCallback;

import android.content.Context;

import com.ss.android.ugc.aweme.lego.LegoComponent$_CC;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.LegoTask$_CC;
import com.ss.android.ugc.aweme.lego.ProcessType;
import com.ss.android.ugc.aweme.lego.TriggerType;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.service.PerfServiceImpl;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;

public final class BootStatusMonitor {
    /**
     * The task object that the startup framework schedules; it is created once and shared.
     */
    public static final LegoTask launchStatusMonitorTask;
    public static final LaunchStatusCallback launchStatusCallback;
    /**
     * The single listener registered by the task; every run registers this same instance.
     */
    public static final BootInfoListener bootInfoListener;

    public static final class LaunchStatusMonitorTask implements LegoTask {
        @Override // com.ss.android.ugc.aweme.lego.LegoTask
        public final WorkType type() {
            // Places the task in background work rather than on the launch path.
            return WorkType.APP_BACKGROUND;
        }

        @Override // com.ss.android.ugc.aweme.lego.LegoTask
        public final void run(Context context) {
            // Registration reads the static field, which the static initializer has already set by
            // the time any instance runs.
            PerfServiceImpl.getInstance().getBootInfo().registerListener(BootStatusMonitor.bootInfoListener);
        }

        @Override
        public final Worker.Result doWork() {
            return LegoTask$_CC.$default$doWork(this);
        }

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

        @Override
        public final Worker getWorker() {
            // The default is called for its effect only, and the task itself is returned as the
            // worker.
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

        @Override // com.ss.android.ugc.aweme.lego.LegoTask, com.ss.android.ugc.aweme.lego.LegoComponent
        public final int targetProcess() {
            // Fixes the target process instead of using the interface default.
            return 1;
        }

        @Override
        public final TriggerType triggerType() {
            return LegoComponent$_CC.$default$triggerType(this);
        }
    }

    static {
        // The task is created before the listener, but its run method reads the listener only
        // later, after the initializer has finished.
        launchStatusMonitorTask = new LaunchStatusMonitorTask();
        launchStatusCallback = new LaunchStatusCallback();
        bootInfoListener = new BootInfoListener();
    }
}
