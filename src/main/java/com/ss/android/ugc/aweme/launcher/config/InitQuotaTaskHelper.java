/*
 * Maps an integer launch code to a LaunchType and reports it through LaunchStateReporter.
 * reportLaunchType first asks the cold-boot A/B repository whether a given experiment group is
 * active. If it is, the report is wrapped in a background LegoTask and committed through a Lego
 * transaction. If not, the report is made directly on the calling thread, and both paths use the
 * same code-to-type mapping.
 */
package com.ss.android.ugc.aweme.launcher.config;

import X.AbTestRepository;
import X.ExecutionType;
import X.LaunchStateReporter;
import X.LaunchType;

import android.content.Context;

import com.ss.android.ugc.aweme.lego.Lego;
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

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.JvmStatic;

public final class InitQuotaTaskHelper {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Example: i = 1 reports WarmStart, while 3 or -1 fall through to NormalStart.
     */
    @JvmStatic
    public static final void reportLaunchType(int i) {
        LaunchType launchType;
        // The group check itself is made with ExecutionType.BACKGROUND; when it is true, this
        // caller never calls LaunchStateReporter itself.
        if (AbTestRepository.getRepository("ab_repo_cold_boot").isInGroup("quota_update_launch_state_in_background", "com/ss/android/ugc/aweme/experiment/QuotaUpdateLaunchStateExperiment", "ExpGroup2", ExecutionType.BACKGROUND)) {
            Lego.Transaction transaction = Lego.INSTANCE.transaction();
            // The anonymous task captures i and repeats the mapping from below inside its own run.
            transaction.add(new LegoTask() {
                @Override
                public final WorkType type() {
                    // Declares this task to Lego as background work.
                    return WorkType.BACKGROUND;
                }

                @Override
                public final void run(Context context) {
                    LaunchType type;
                    // 0 is cold, 1 is warm, 2 is hot, and any other value is normal.
                    if (i == 0) {
                        type = LaunchType.ColdStart;
                    } else if (i == 1) {
                        type = LaunchType.WarmStart;
                    } else if (i == 2) {
                        type = LaunchType.HotStart;
                    } else {
                        type = LaunchType.NormalStart;
                    }
                    LaunchStateReporter.report(type);
                }

                @Override
                public final Worker.Result doWork() {
                    // This override and the ones after it forward to the default implementations
                    // in LegoTask$_CC and LegoComponent$_CC, so only type and run are specific to
                    // this task.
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
                    // The default is called only for its effect; the task returns itself as its
                    // Worker.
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
            });
            // Commit comes after add so the transaction carries the task; the return keeps the
            // report from also being made synchronously.
            transaction.commit();
            return;
        }
        // The same mapping as in the task's run, used when the experiment check is false.
        if (i == 0) {
            launchType = LaunchType.ColdStart;
        } else if (i == 1) {
            launchType = LaunchType.WarmStart;
        } else if (i == 2) {
            launchType = LaunchType.HotStart;
        } else {
            launchType = LaunchType.NormalStart;
        }
        LaunchStateReporter.report(launchType);
    }
}
