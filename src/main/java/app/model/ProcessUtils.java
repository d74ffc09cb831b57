/*
 * Works out which of the app's processes the code is running in and caches the answers in static
 * fields. getProcessName tries four sources in turn: Application.getProcessName on API 28 and
 * later, ActivityThread.currentProcessName through reflection, /proc/<pid>/cmdline, and finally a
 * pid match in the running-process list. The first non-empty answer is kept in cachedProcessName,
 * and getProcessSuffix and isMainProcess derive their results from that name. Calls to
 * ActivityManager.getRunningAppProcesses go through HeliosApiHook preInvoke/postInvoke, which may
 * supply the list in place of the system's.
 */
package app.model;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.HeliosOptimize;
import com.bytedance.helios.statichook.api.Result;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ProcessUtils {
    /**
     * Set by getProcessName and returned on later calls; a null or empty value means no source has
     * answered yet.
     */
    public static String cachedProcessName;
    public static String cachedProcessSuffix;
    /**
     * The cached isMainProcess answer; null means it has not been computed.
     */
    public static Boolean cachedIsMain;

    /**
     * True when a running process is named exactly as the package, which is the default process. A
     * null or empty list, or any exception, gives false.
     */
    public static boolean isPackageProcessRunning(Context ctx) {
        try {
            ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            List<RunningAppProcessInfo> procInfos = getRunningProcesses(activityManager);
            String packageName = ctx.getPackageName();
            if (procInfos != null && !procInfos.isEmpty()) {
                for (RunningAppProcessInfo appProcess : procInfos) {
                    if (packageName.equals(appProcess.processName)) {
                        return true;
                    }
                }
            }
        } catch (Throwable tr) {
        }
        return false;
    }

    /**
     * Returns the name of the current process, trying several sources in turn and caching the result.
     */
    public synchronized static String getProcessName(Context ctx) {
        // First, get the cached process name.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // Application.getProcessName exists only from API 28, so older releases go straight to
        // reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                cachedProcessName = Application.getProcessName();
            } catch (Exception ignore) {
            }
        }
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // Secondly, reflect the process name
        try {
            Class<?> clz = ViewUtils.forName(Application.class.getClassLoader(), "android.app.ActivityThread", false);
            Method mt = clz.getDeclaredMethod("currentProcessName");
            mt.setAccessible(true);
            // currentProcessName is static, so the invoke target is null; a result that is not a
            // String leaves the cache empty and falls through to the next source.
            Object ret = ViewUtils.invoke(null, mt);
            if (ret instanceof String) {
                cachedProcessName = (String) ret;
            }
        } catch (Throwable ignore) {
        }
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // Thirdly, read cmdline
        cachedProcessName = readCmdline();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // Fourthly, get the process name by pid
        cachedProcessName = getProcessNameByPid(ctx);
        // This last source can return null, which is cached but still counts as empty, so the next
        // call runs the whole chain again.
        return cachedProcessName;
    }

    /**
     * Returns the text after the first ":" in the process name, so "com.app:push" gives "push" and
     * "a:b:c" gives "b". The main process gets "", which does not count as cached, so it is
     * recomputed from the cached name on each call.
     */
    public static String getProcessSuffix(Context ctx) {
        if(!StringUtils.isEmpty(cachedProcessSuffix)) {
            return cachedProcessSuffix;
        }
        String processName = getProcessName(ctx);
        String suffix = "";
        if(!TextUtils.equals(processName, ctx.getPackageName()) && processName.contains(":")) {
            suffix = processName.split(":")[1];
        }
        cachedProcessSuffix = suffix;
        return suffix;
    }

    public static String getProcessNameByPid(Context ctx) {
        if (ctx == null) {
            return null;
        }
        // Compares this process's pid with each entry of the running-process list and returns that
        // entry's name, or null if the list is null or nothing matches.
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> procInfos;
        // If either shouldSkip check is true, the system list is fetched directly. Otherwise
        // preInvoke may intercept and supply the list, and postInvoke is told which source was
        // used.
        if (!HeliosOptimize.shouldSkip(101303, activityManager)) {
            Object[] args = new Object[]{};
            if (!HeliosOptimize.shouldSkip(101303, activityManager, args)) {
                HeliosApiHook hooker = new HeliosApiHook();
                ExtraInfo extraInfo = new ExtraInfo(false, "()Ljava/util/List;");
                extraInfo.setHashTokenValue(516331217);
                extraInfo.psm = 0;
                Result result = hooker.preInvoke(101303, "android/app/ActivityManager",
                        "getRunningAppProcesses", activityManager, args, "java.util.List", extraInfo);
                if (result.isIntercept()) {
                    hooker.postInvoke(101303, "android/app/ActivityManager",
                            "getRunningAppProcesses", activityManager, args, result.getReturnValue(), extraInfo, false);
                    procInfos = (List<RunningAppProcessInfo>) result.getReturnValue();
                } else {
                    procInfos = activityManager.getRunningAppProcesses();
                    hooker.postInvoke(101303, "android/app/ActivityManager",
                            "getRunningAppProcesses", activityManager, args, procInfos, extraInfo, true);
                }
            } else {
                procInfos = activityManager.getRunningAppProcesses();
            }
        } else {
            procInfos = activityManager.getRunningAppProcesses();
        }
        if (procInfos != null) {
            for (RunningAppProcessInfo processInfo : procInfos) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        }
        return null;
    }

    /**
     * Reads /proc/<pid>/cmdline up to the first NUL byte or the end of the file, because arguments
     * there are NUL-separated. ISO-8859-1 maps each byte to one char, so "com.app:push" followed
     * by NUL gives "com.app:push". Any failure returns null, and the reader is closed in every
     * case.
     */
    public static String readCmdline() {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream("/proc/" + Process.myPid() + "/cmdline"),
                            "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable tr) {
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception ignore) {
                }
            }
        }
        return null;
    }

    /**
     * Whether the window-monitoring hooks (modal and pop-up monitors) are skipped: they run only in
     * the main process.
     */
    public static boolean shouldSkipHook(Context ctx) {
        return ctx == null || !isMainProcess(ctx);
    }

    /**
     * return false in non-main process.
     *
     */
    public static boolean isMainProcess(Context ctx) {
        if (cachedIsMain != null) {
            return cachedIsMain;
        }
        // The main process is the one whose name equals the package name. A null name is stored as
        // false, while a name containing ":" returns false without being stored.
        String processName = getProcessName(ctx);
        if (processName == null) {
            cachedIsMain = false;
        } else if (processName.contains(":")) {
            return false;
        } else {
            cachedIsMain = processName.equals(ctx.getPackageName());
        }
        return cachedIsMain;
    }

    public static void buildQuery(String address, Map<String, String> params) {
        List<Pair<String, String>> params2 = new ArrayList<>();
        for(Map.Entry<String, String> entry : params.entrySet()) {
            params2.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        // The built query is not used; only the calls themselves remain.
        new StringBuilder(address);
        address.indexOf(63);
        NetworkUtils.format(params2, "UTF-8");
    }

    /**
     * Follows the same hook sequence as getProcessNameByPid: it calls directly when either
     * shouldSkip check is true; otherwise preInvoke may supply the list and postInvoke records
     * whether the real call was made. The returned list may be null.
     */
    public static List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(ActivityManager mgr) {
        if (HeliosOptimize.shouldSkip(101303, mgr)) {
            return mgr.getRunningAppProcesses();
        }
        Object[] args = new Object[]{};
        if (HeliosOptimize.shouldSkip(101303, mgr, args)) {
            return mgr.getRunningAppProcesses();
        }
        HeliosApiHook hooker = new HeliosApiHook();
        ExtraInfo extraInfo = new ExtraInfo(false, "()Ljava/util/List;");
        extraInfo.setHashTokenValue(449401097);
        extraInfo.psm = 0;
        Result result = hooker.preInvoke(101303, "android/app/ActivityManager",
                "getRunningAppProcesses", mgr, args, "java.util.List", extraInfo);
        if (result.isIntercept()) {
            hooker.postInvoke(101303, "android/app/ActivityManager",
                    "getRunningAppProcesses", mgr, args, result.getReturnValue(), extraInfo, false);
            return (List<ActivityManager.RunningAppProcessInfo>) result.getReturnValue();
        }
        Object result2 =  mgr.getRunningAppProcesses();
        hooker.postInvoke(101303, "android/app/ActivityManager",
                "getRunningAppProcesses", mgr, args, result2, extraInfo, true);
        return (List<ActivityManager.RunningAppProcessInfo>) result2;
    }
}
