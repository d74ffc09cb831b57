/*
 * Finds a CompatibilityInfo for the host app and caches it in one volatile static shared by two
 * lookup paths. resolveCompatibilityInfo asks ActivityThread.getPackageInfoNoCheck for the host
 * LoadedApk and calls its getCompatibilityInfo; loadCompatibilityInfo instead reads the LoadedApk
 * already in mPackages through LoadedApkFactory. Both fall back to the static
 * DEFAULT_COMPATIBILITY_INFO, and whichever runs first decides the value both return afterwards.
 * Errors are swallowed; a null result leaves the cache empty, so the next call tries again.
 */
package app.model;

import android.app.LoadedApk;
import android.content.pm.ApplicationInfo;

import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.HeliosOptimize;
import com.bytedance.helios.statichook.api.Result;
import com.bytedance.mira.Mira;
import com.bytedance.mira.compat.q.DoubleReflector;
import com.bytedance.mira.util.FieldUtils;

import java.lang.reflect.Method;

public abstract class CompatibilityHelper {

    /**
     * Loaded on first need by either method and then reused.
     */
    public static Class compatibilityInfoClass;

    /**
     * Fallback read once from CompatibilityInfo.DEFAULT_COMPATIBILITY_INFO and shared by both
     * methods.
     */
    public static Object defaultCompatibilityInfo;

    /**
     * Volatile so a value stored on one thread is visible to others; there is no lock, so two
     * threads may both compute it.
     */
    public static volatile Object compatibilityInfo;

    /**
     * Passes null as the CompatibilityInfo argument to getPackageInfoNoCheck and reads
     * getCompatibilityInfo from the returned object; any exception leaves the cache null.
     */
    public static Object resolveCompatibilityInfo() {
        if (compatibilityInfo == null) {
            try {
                Object activityThread = ActivityThreadHelper.getCurrentActivityThread();
                ApplicationInfo applicationInfo = Mira.getAppContext().getApplicationInfo();
                Class cls = activityThread.getClass();
                Class[] clsArr = new Class[2];
                clsArr[0] = ApplicationInfo.class;
                if (compatibilityInfoClass == null) {
                    try {
                        compatibilityInfoClass = ActivityNavigator.loadClass("android.content.res.CompatibilityInfo");
                    } catch (ClassNotFoundException e) {
                        // ignore
                    }
                }
                // Parameter types select the (ApplicationInfo, CompatibilityInfo) overload; if the
                // class failed to load, this entry is null.
                clsArr[1] = compatibilityInfoClass;
                Object invokeMethod = ReflectHelper2.getMethod(cls, "getPackageInfoNoCheck", clsArr).invoke(activityThread, applicationInfo, null);

                // Looked up through DoubleReflector and made accessible before invoking, so a
                // non-public method also works.
                Method resolveMethod = DoubleReflector.LIZIZ(invokeMethod.getClass(), "getCompatibilityInfo");
                resolveMethod.setAccessible(true);
                compatibilityInfo = resolveMethod.invoke(invokeMethod);
                // A null result falls back to the default, which is loaded once and shared with
                // loadCompatibilityInfo.
                if (compatibilityInfo == null) {
                    if (defaultCompatibilityInfo == null) {
                        try {
                            if (compatibilityInfoClass == null) {
                                try {
                                    compatibilityInfoClass = ActivityNavigator.loadClass("android.content.res.CompatibilityInfo");
                                } catch (ClassNotFoundException e) {
                                    // ignore
                                }
                            }
                            defaultCompatibilityInfo = FieldUtils.LIZIZ(compatibilityInfoClass, "DEFAULT_COMPATIBILITY_INFO");
                        } catch (IllegalAccessException e) {
                            // ignore
                        }
                    }
                    compatibilityInfo = defaultCompatibilityInfo;
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return compatibilityInfo;
    }

    /**
     * Used by the new-method path of ActivityThreadHelper.createLoadedApk; reads the host
     * LoadedApk already registered in mPackages rather than asking ActivityThread for one, and a
     * missing entry also leads to the default.
     */
    public static Object loadCompatibilityInfo() {
        if (compatibilityInfo == null) {
            try {
                // The host package name goes through this class's hooked getPackageName.
                LoadedApk apk = LoadedApkFactory.getLoadedApk(getPackageName(Mira.getAppContext().getApplicationInfo()));
                compatibilityInfo = apk == null ? null : apk.getCompatibilityInfo();
                if (compatibilityInfo == null) {
                    if (defaultCompatibilityInfo == null) {
                        try {
                            if (compatibilityInfoClass == null) {
                                try {
                                    compatibilityInfoClass = ActivityNavigator.loadClass("android.content.res.CompatibilityInfo");
                                } catch (ClassNotFoundException e) {
                                    // ignore
                                }
                            }
                            defaultCompatibilityInfo = FieldUtils.LIZIZ(compatibilityInfoClass, "DEFAULT_COMPATIBILITY_INFO");
                        } catch (IllegalAccessException e) {
                            // ignore
                        }
                    }
                    compatibilityInfo = defaultCompatibilityInfo;
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return compatibilityInfo;
    }

    // Reads packageName through the Helios API hook, which may intercept the value.
    public static String getPackageName(ApplicationInfo applicationInfo) {
        // Same flow as LoadedApkFactory.getPackageName, differing only in the hash token set on
        // ExtraInfo.
        if (HeliosOptimize.shouldSkip(101319, applicationInfo)) {
            return applicationInfo.packageName;
        }
        Object[] args = new Object[0];
        if (HeliosOptimize.shouldSkip(101319, applicationInfo, args)) {
            return applicationInfo.packageName;
        }
        HeliosApiHook heliosApiHook = new HeliosApiHook();
        ExtraInfo extraInfo = new ExtraInfo(false, "Ljava/lang/String;");
        extraInfo.setHashTokenValue(62510814);
        extraInfo.psm = 1;
        Result result = heliosApiHook.preInvoke(101319, "android/content/pm/ApplicationInfo", "packageName", applicationInfo, args,
                "java.lang.String", extraInfo);
        if (result.isIntercept()) {
            heliosApiHook.postInvoke(101319, "android/content/pm/ApplicationInfo", "packageName", applicationInfo, args,
                    result.getReturnValue(), extraInfo, false);
            return (String) result.getReturnValue();
        }
        String packageName = applicationInfo.packageName;
        heliosApiHook.postInvoke(101319, "android/content/pm/ApplicationInfo", "packageName", applicationInfo, args, packageName, extraInfo, true);
        return packageName;
    }
}
