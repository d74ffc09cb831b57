/*
 * Delays plugin-dependent tasks. runWhenInstalled runs a task at once when
 * PluginPackageManager.LIZ accepts the plugin name, and otherwise queues a WaitForInstallTask on a
 * serial executor. doOnReadyOrWaitForRelease runs a task at once or queues a WaitForReleaseTask on
 * that same executor. A static initializer builds the executor and registers a boot-finish task.
 * That task refreshes plugin experiments and, while enabled, schedules ReleaseTimeoutTask 90
 * seconds later.
 */
package com.ss.android.ugc.aweme.plugin.autodownload.v2.control;

import common.PluginLogger;
import common.PluginOrderSwitch;
import common.ReleaseTimeoutTask;
import common.WaitForInstallTask;
import common.WaitForReleaseTask;

import android.content.Context;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.mira.Mira;
import com.bytedance.mira.pm.PluginPackageManager;
import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.plugin.v2.service.PluginExperiment;
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;
import com.ss.android.ugc.aweme.thread.ThreadPoolOptions;
import com.ss.android.ugc.aweme.thread.ThreadPoolType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PluginOrderKeeper {
    public static final Map<String, List<Runnable>> pendingReady = new HashMap();
    public static final Map<String, List<Runnable>> pendingRelease;
    /**
     * Created in the static initializer from a SERIAL pool option; every queued wait task shares
     * it.
     */
    public static final ExecutorService executor;
    /**
     * Read by onBootFinish and doOnReadyOrWaitForRelease; volatile, so a change made on another
     * thread is seen by both.
     */
    public static volatile boolean enabled = true;

    /**
     * Experiments are updated, then applied, before the enabled check, so they refresh even when
     * ordering is turned off.
     */
    public static void onBootFinish() {
        PluginExperiment.getInstance().updateExperiments();
        PluginExperiment.getInstance().applyExperiments();
        if (enabled) {
            ThreadPoolHelper.getScheduledExecutor().schedule(ReleaseTimeoutTask.INSTANCE, 90L, TimeUnit.SECONDS);
        }
    }

    public static void runWhenInstalled(Runnable runnable, String str) {
        CheckNpeV2.throwNpe2(str, runnable, 0, 0);
        if (PluginPackageManager.LIZ(str)) {
            runnable.run();
        } else {
            executor.execute(new WaitForInstallTask(runnable, str));
        }
    }

    // Waits on the serial executor unless the plugin is already loaded or its name matches the skip pattern.
    public static void doOnReadyOrWaitForRelease(String str, Runnable runnable) {
        CheckNpeV2.throwNpe2(str, runnable, 0, 0);
        // Runs at once when Mira.LIZJ accepts the name, when ordering is off, or when
        // PluginOrderSwitch.shouldRunNow allows it; only otherwise is the skip setting consulted.
        if (!Mira.LIZJ(str) && enabled && !PluginOrderSwitch.shouldRunNow()) {

            CheckNpeV2.throwNpe1(str, 0);
            String stringValue = ABManager.getInstance().getStringValue(
                    true,
                    "plugin_order_skip_setting",
                    31744,
                    ""
            );

            // A missing or blank setting means no plugin is skipped. Otherwise the pattern must
            // match the whole name: with "camera.*", "camera_x" runs now while "live" waits.
            if (
                    (stringValue == null || StringsKt.isBlank(stringValue)) ||
                            !new Regex(stringValue).matches(str)
            ) {
                PluginLogger.log(
                        StringBuilderCache.release(
                                StringBuilderCache.get()
                                        .append("PluginOrderKeeper doOnReadyOrWaitForRelease wait ")
                                        .append(str)
                        ),
                        true);
                executor.execute(new WaitForReleaseTask(runnable, str));
                return;
            }
        }
        PluginLogger.log(
                StringBuilderCache.release(
                        StringBuilderCache.get()
                                .append("PluginOrderKeeper doOnReadyOrWaitForRelease do it now ")
                                .append(str)
                ),
                true
        );
        runnable.run();
    }

    static {
        Object obj = pendingReady;
        pendingRelease = new HashMap<>();
        executor = ThreadPoolHelper.createExecutor(ThreadPoolOptions.newBuilder(ThreadPoolType.SERIAL).build());
        enabled = true;
        // Registers onBootFinish as a BOOT_FINISH Lego task when the class is first loaded; commit
        // submits the transaction.
        Lego.Transaction transaction = new Lego.Transaction(null);
        transaction.add(
                new LegoTask() {
                    @Override
                    public WorkType type() {
                        return WorkType.BOOT_FINISH;
                    }

                    @Override
                    public void run(Context context) {
                        PluginOrderKeeper.onBootFinish();
                    }
                }
        );
        transaction.commit();
    }
}
