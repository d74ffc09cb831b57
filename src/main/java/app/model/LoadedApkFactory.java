/*
 * Works directly with hidden framework classes to make and find LoadedApk objects. A static
 * initializer looks up LoadedApk's seven-argument constructor once; createLoadedApk uses it and
 * registers the result as a WeakReference in the ActivityThread's mPackages map, where
 * getLoadedApk finds it later. expandPackageMaps swaps mPackages for a larger ArrayMap holding the
 * plugin entries plus the original ones. ActivityThread access goes through ActivityThreadHelper,
 * and failures are logged and yield false or null.
 */
package app.model;

import android.app.ActivityThread;
import android.app.LoadedApk;
import android.app.ResourcesManager;
import android.content.pm.ApplicationInfo;
import android.content.res.CompatibilityInfo;
import android.util.ArrayMap;

import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.HeliosOptimize;
import com.bytedance.helios.statichook.api.Result;
import com.bytedance.mira.plugin.Plugin;
import com.bytedance.mira.util.FieldUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

public abstract class LoadedApkFactory {

    /**
     * Null when the constructor could not be found or made accessible; createLoadedApk then always
     * returns null.
     */
    public static Constructor loadedApkConstructor;

    static {
        try {
            loadedApkConstructor = LoadedApk.class.getDeclaredConstructor(
                    ActivityThread.class,
                    ApplicationInfo.class,
                    CompatibilityInfo.class,
                    ClassLoader.class,
                    boolean.class,
                    boolean.class,
                    boolean.class);
            loadedApkConstructor.setAccessible(true);
        } catch (Throwable t) {
            loadedApkConstructor = null;
        }
    }

    /**
     * Builds a new ArrayMap with capacity 64, adds one entry per plugin, merges in the original
     * mPackages, and writes it back; returns true only after that write. Runs only when the new
     * method is enabled and a ResourcesManager instance exists.
     */
    public static boolean expandPackageMaps() {
        boolean z = false;
        try {
            MiraPluginConfig pluginConfig = MiraParams.getInstance().pluginConfig;
            if (pluginConfig != null
                    && pluginConfig.newMethodEnabled
                    && ResourcesManager.getInstance() != null) {
                // Holds the ResourcesManager monitor across the read, rebuild and write, keeping
                // out other code that locks the same instance.
                synchronized (ResourcesManager.getInstance()) {
                    Object activityThread = ActivityThreadHelper.getCurrentActivityThread();
                    Object originPackages = FieldUtils.readField(activityThread, "mPackages");
                    ArrayMap hooked_packages = new ArrayMap(64);
                    for (Plugin plugin : (List<Plugin>) MiraConfig.getInstance().getPlugins()) {
                        ActivityNavigator.addPackage(hooked_packages, plugin.a, null);

                    }
                    // If the original field is not a Map, the new map holds only the plugin
                    // entries.
                    if (originPackages instanceof Map) {
                        ActivityNavigator.mergePackages(hooked_packages, (Map) originPackages);
                    }
                    FieldUtils.writeField(activityThread, "mPackages", hooked_packages);
                    z = true;
                }
            }
        } catch (Throwable e) {
            MiraLogger.logError("mira/load", "LoadedApkFactory expansionMaps Fail.", e);
        }
        return z;
    }

    /**
     * Reads mPackages and unwraps the WeakReference under pkgName; null when the map can't be
     * read, the key is absent, the referent was cleared, or the value isn't a WeakReference.
     */
    public static LoadedApk getLoadedApk(String pkgName) {
        Map loadedApkMap = null;
        try {
            loadedApkMap = (Map) FieldUtils.readField(ActivityThreadHelper.getCurrentActivityThread(), "mPackages");
        } catch (Throwable e) {
            MiraLogger.logError("mira/load", "LoadedApkFactory getLoadedApkMap Fail.", e);
        }
        if (loadedApkMap == null) {
            return null;
        }
        Object weakPkg = loadedApkMap.get(pkgName);
        if (weakPkg != null) {
            try {
                return (LoadedApk) ((WeakReference) weakPkg).get();
            } catch (Throwable e2) {
                MiraLogger.logError("mira/load", "LoadedApkFactory getLoadedApk Fail.", e2);
            }
        }
        return null;
    }

    /**
     * Constructs a LoadedApk with a null class loader and the flags false, true, false, then
     * stores it in mPackages under its package name. The map holds only a WeakReference, so the
     * caller must keep the returned object to keep it alive; it is returned even when the map
     * can't be read.
     */
    public static LoadedApk createLoadedApk(ApplicationInfo applicationInfo, Object compatibilityInfo) {
        try {
            if (loadedApkConstructor == null) {
                MiraLogger.logError("mira/load", "LoadedApkFactory createLoadedApk Fail. sLoadedApkConstructor==null !", null);
                return null;
            }
            LoadedApk loadedApk = (LoadedApk) loadedApkConstructor.newInstance((ActivityThread) ActivityThreadHelper.getCurrentActivityThread(), applicationInfo, (CompatibilityInfo) compatibilityInfo, null, false, true, false);
            Map loadedApkMap = null;
            try {
                loadedApkMap = (Map) FieldUtils.readField(ActivityThreadHelper.getCurrentActivityThread(), "mPackages");
            } catch (Throwable e) {
                MiraLogger.logError("mira/load", "LoadedApkFactory getLoadedApkMap Fail.", e);
            }
            if (loadedApkMap != null) {
                // Replaces any existing entry for the same package name.
                loadedApkMap.put(getPackageName(applicationInfo), new WeakReference(loadedApk));
            }
            return loadedApk;
        } catch (Throwable e2) {
            MiraLogger.logError("mira/load", "LoadedApkFactory createLoadedApk Fail.", e2);
            return null;
        }
    }

    // Reads packageName through the Helios API hook, which may intercept the value.
    public static String getPackageName(ApplicationInfo applicationInfo) {
        // Two skip checks, without and with the empty argument array; either one returns the field
        // directly, bypassing the hook.
        if (HeliosOptimize.shouldSkip(101319, applicationInfo)) {
            return applicationInfo.packageName;
        }
        Object[] args = new Object[0];
        if (HeliosOptimize.shouldSkip(101319, applicationInfo, args)) {
            return applicationInfo.packageName;
        }
        HeliosApiHook heliosApiHook = new HeliosApiHook();
        ExtraInfo extraInfo = new ExtraInfo(false, "Ljava/lang/String;");
        extraInfo.setHashTokenValue(786664114);
        extraInfo.psm = 1;
        // If preInvoke intercepts, its replacement value is reported to postInvoke with false and
        // returned; otherwise the real field is reported with true.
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
