/*
 * Caches, once per process, this package's recent process exit records from ActivityManager; the
 * list is empty below API 30 or on any error.
 */
package app.model;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProcessExitInfoHelper {
    /**
     * Volatile so that the unlocked check in ensureLoaded sees the exitInfos written before the
     * flag was set.
     */
    public static volatile boolean loaded;
    public static final ProcessExitInfoHelper INSTANCE = new ProcessExitInfoHelper();
    public static List exitInfos = CollectionsKt.emptyList();

    public final void ensureLoaded(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
        // Fast path without locking; the second check inside the lock stops two threads from
        // loading twice.
        if (loaded) {
            return;
        }
        synchronized (this) {
            if (!loaded) {
                exitInfos = Build.VERSION.SDK_INT >= 30 ? loadExitReasons(context) : CollectionsKt.emptyList();
                // Set even when loading failed and gave an empty list, so a failure is not
                // retried.
                loaded = true;
            }
        }
    }

    public static List loadExitReasons(Context context) {
        Object systemService = context.getSystemService("activity");
        if (!(systemService instanceof ActivityManager)) {
            systemService = null;
        }
        ActivityManager activityManager = (ActivityManager) systemService;
        List exitReasons;
        try {
            // pid 0 asks for every process of this package, capped at the 20 most recent records;
            // a missing ActivityManager or a null reply gives an empty list.
            exitReasons = Build.VERSION.SDK_INT >= 30 ? activityManager != null ? activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 20) : CollectionsKt.emptyList() : CollectionsKt.emptyList();
            if (exitReasons == null) {
                exitReasons = CollectionsKt.emptyList();
            }
        } catch (Throwable th) {
            HookLogger.INSTANCE.w("ProcessExitInfoHelper", "getProcessExitInfoList error", th);
            exitReasons = CollectionsKt.emptyList();
        }
        HookLogger.INSTANCE.i("ProcessExitInfoHelper", "getProcessLastQuitReason() called, processExitInfoList = " + exitReasons);
        return exitReasons;
    }
}
