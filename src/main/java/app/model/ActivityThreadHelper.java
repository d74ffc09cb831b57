/*
 * Reaches into the process's ActivityThread by reflection: it finds and caches the current
 * ActivityThread, then reads its mPackages map and mActivities records, or asks it to build a
 * LoadedApk. Every other method starts from getCurrentActivityThread, whose cached value lives in
 * a static field that ActivityThreadFetchTask also writes. If the lookup fails off the main
 * thread, a task posted to the main looper retries it and notifies a lock that this thread waits
 * on for up to five seconds. Failures are logged and become null or empty results rather than
 * exceptions.
 */
package app.model;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.util.ArrayMap;

import com.bytedance.mira.util.FieldUtils;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ActivityThreadHelper {

    /**
     * Loaded on first need and reused; ActivityThreadFetchTask reads it on the main thread.
     */
    public static Class activityThreadClass;
    /**
     * Cached once non-null; written both here and by ActivityThreadFetchTask.
     */
    public static Object currentActivityThread;

    /**
     * Returns mPackages only when it is a Map; null if there is no ActivityThread, the read fails,
     * or the field has another type.
     */
    public static Map getCachedLoadedApkMap() {
        Object loadedApkMap = null;
        Object currentActivityThread = getCurrentActivityThread();
        if (currentActivityThread != null) {
            try {
                loadedApkMap = FieldUtils.readField(currentActivityThread, "mPackages");
            } catch (IllegalAccessException e) {
                MiraLogger.logError("mira/load", "ActivityThreadHelper " + "getCachedLoadedApkMap" + " failed.", e);
            }
        }
        if (loadedApkMap instanceof Map) {
            return (Map) loadedApkMap;
        }
        return null;
    }

    public static final Object getCurrentActivityThread() {
        // Double-checked lazy init: the outer check skips locking once cached, and the inner one
        // under the class lock prevents a second lookup.
        if (currentActivityThread == null) {
            try {
                synchronized (ActivityThreadHelper.class) {
                    if (currentActivityThread == null) {
                        if (activityThreadClass == null) {
                            activityThreadClass = ActivityNavigator.loadClass("android.app.ActivityThread");
                        }
                        currentActivityThread = ReflectHelper2.readStaticField(activityThreadClass, "currentActivityThread");
                    }

                    // Off the main thread, retry on the main looper and wait for it for a bounded time.
                    if (currentActivityThread == null && Looper.myLooper() != ActivityNavigator.getMainLooper()) {
                        // Private monitor that the posted task notifies when it finishes, whether
                        // or not it succeeded.
                        final Object lock = new Object();
                        TransmitHandler handler = new TransmitHandler(ActivityNavigator.getMainLooper());
                        QmiHandler.setName2(handler, "ActivityThreadHelper_currentActivityThread");
                        handler.post(new ActivityThreadFetchTask(lock));
                        // Re-checks first so a task that already stored the result does not cost
                        // the 5000 ms wait.
                        if (currentActivityThread == null) {
                            synchronized (lock) {
                                try {
                                    // Returns on notify or after 5000 ms, whichever comes first;
                                    // the field may still be null afterwards.
                                    lock.wait(5000L);
                                } catch (InterruptedException e) {
                                    MiraLogger.logError("mira", "ActivityThreadHelper " + "currentActivityThread" + " interruptedException failed.", e);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                MiraLogger.logError("mira", "ActivityThreadHelper " + "currentActivityThread" + " failed.", e2);
            }
        }
        return currentActivityThread;
    }

    /**
     * Collects live Activity objects from mActivities, which may be a HashMap or an ArrayMap; any
     * other type or a failed read gives an empty list.
     */
    public static List getActivityRecords() {
        List elements = new ArrayList();
        List activities = new ArrayList();
        try {
            Object readField = FieldUtils.readField(getCurrentActivityThread(), "mActivities");
            if (readField instanceof HashMap) {
                activities.addAll(((HashMap) readField).values());
            } else if (readField instanceof ArrayMap) {
                activities.addAll(((ArrayMap) readField).values());
            }
        } catch (Exception e) {
            MiraLogger.logError("mira/load", "ActivityThreadHelper " + "getActivityRecords" + " failed.", e);
        }
        for (Object obj : activities) {
            Object activityRecord = null;
            try {
                // A failed read or cast is logged and that record skipped, as is any record whose
                // activity is null.
                activityRecord = (Activity) FieldUtils.readField(obj, "activity");
            } catch (Exception e) {
                MiraLogger.logError("mira/load", "ActivityThreadHelper " + "reflect activityRecord.activity" + " failed, record = " + obj, e);
            }
            if (activityRecord != null) {
                elements.add(activityRecord);
            }
        }
        return elements;
    }

    /**
     * No-op when the map is unavailable or lacks the key.
     */
    public static void removeCachedLoadedApk(String str) {
        Map cachedLoadedApkMap = getCachedLoadedApkMap();
        if (cachedLoadedApkMap != null && cachedLoadedApkMap.containsKey(str)) {
            cachedLoadedApkMap.remove(str);
        }
    }

    /**
     * Unwraps the WeakReference stored under the package name; null for a missing key, a cleared
     * referent, a non-WeakReference value or any reflection failure.
     */
    public static Object getCachedLoadedApk(String str) {
        try {
            Map packages = (Map) FieldUtils.readField(getCurrentActivityThread(), "mPackages");
            Reference reference = (WeakReference) packages.get(str);
            if (reference != null) {
                return reference.get();
            }
            return packages.get(str);
        } catch (Exception e) {
            MiraLogger.logError("mira/load", "ActivityThreadHelper " + "getCachedLoadedApk" + " failed.", e);
            return null;
        }
    }

    /**
     * With the new method enabled in the plugin config, LoadedApkFactory builds the LoadedApk
     * directly; if that is off, the config is missing, or it yields null,
     * ActivityThread.getPackageInfoNoCheck is called with the resolved CompatibilityInfo instead.
     */
    public static Object createLoadedApk(ApplicationInfo applicationInfo) {
        Object loadedApk = null;
        try {
            Object currentActivityThread = getCurrentActivityThread();
            MiraPluginConfig pluginConfig = MiraParams.getInstance().pluginConfig;
            boolean z = pluginConfig != null && pluginConfig.newMethodEnabled;
            if (z) {
                loadedApk = LoadedApkFactory.createLoadedApk(applicationInfo, CompatibilityHelper.loadCompatibilityInfo());
                MiraLogger.logInfo("mira/load", "ActivityThreadHelper " + "createLoadedApk with new method" + ", " + applicationInfo + " >> " + loadedApk);
            }

            if (loadedApk == null) {
                loadedApk = ReflectHelper2.invokeMethod(currentActivityThread, "getPackageInfoNoCheck", applicationInfo, CompatibilityHelper.resolveCompatibilityInfo());
                MiraLogger.logInfo("mira/load", "ActivityThreadHelper " + "createLoadedApk with old method" + ", " + applicationInfo + " >> " + loadedApk);
            }

            MiraLogger.logInfo("mira/load", "ActivityThreadHelper " + "createLoadedApk" + ", " + applicationInfo + " >> " + loadedApk);
            return loadedApk;
        } catch (Exception e) {
            MiraLogger.logError("mira/load", "ActivityThreadHelper " + "createLoadedApk" + " failed.", e);
            // Returns any LoadedApk already built before the exception, otherwise null.
            return loadedApk;
        }
    }
}
