/*
 * Refreshes resources by building a new AssetManager that includes the given path and pointing
 * existing ResourcesImpl objects at it, rather than editing ApkAssets. refreshCache gets a fresh
 * manager from a configuration context, adds the path through the inherited assetPathAdder, and
 * then walks every cached ResourcesImpl. Each one whose manager already lists the path has its
 * mAssets swapped and its configuration reapplied, and the Context's own ResourcesImpl is handled
 * the same way last. Members are resolved reflectively in static initialization and checked before
 * use.
 */
package app.model;

import android.app.ResourcesManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.CompatibilityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.ResourcesImpl;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;

import java.lang.ref.Reference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResourceReplaceCacheManagerV2 extends ResourceReplaceCacheManagerBase {

    public static final Field assetsField1 = ReflectUtils.findField(ResourcesImpl.class, "mAssets");

    public static final Field configurationField = ReflectUtils.findField(ResourcesImpl.class, "mConfiguration");

    public static final Method updateConfigurationMethod = ReflectUtils.findMethod(ResourcesImpl.class, "updateConfiguration", Configuration.class, DisplayMetrics.class, CompatibilityInfo.class);

    public static final Field resourceImplsField1 = ReflectUtils.findField(ResourcesManager.class, "mResourceImpls");

    public static final Method getImplMethod = ReflectUtils.findMethod(Resources.class, "getImpl");

    public static final Object resourceImplsMap = ReflectUtils.readField(resourceImplsField1, ResourcesManager.getInstance());

    /**
     * The ResourcesManager singleton serves as the lock around mResourceImpls.
     */
    public static final Object lock = ResourcesManager.getInstance();

    public static final Object emptyStringBlockArray;

    public static final Method makeStringBlocksMethod;

    static {
        // Any exception while loading StringBlock leaves the array null, which makes refreshCache
        // stop at its member check.
        Object sEmptyStringBlockArray = null;
        Method sMakeStringBlocksMethod = null;

        try {
            Class<?> cls = ViewUtils.loadClass("android.content.res.StringBlock");
            sEmptyStringBlockArray = Array.newInstance(cls, 1);
            // The parameter type is StringBlock[], loaded by its binary array name.
            sMakeStringBlocksMethod = ReflectUtils.findMethod(AssetManager.class, "makeStringBlocks", ViewUtils.loadClass("[Landroid.content.res.StringBlock;"));
        } catch (Exception ignored) {
            sEmptyStringBlockArray = null;
        }

        emptyStringBlockArray = sEmptyStringBlockArray;
        makeStringBlocksMethod = sMakeStringBlocksMethod;
    }


    @Override
    public boolean refreshCache(Context context, String path) throws IllegalAccessException, InvocationTargetException {
        if (context == null || TextUtils.isEmpty(path)) {
            logError("ResourceReplaceCacheManagerV2 >>> refreshCache err, context or path is null. "
                + "context=" + context + ", path=" + path + ". ");
            return false;
        }

        if (lock == null || emptyStringBlockArray == null
            || makeStringBlocksMethod == null
            || assetsField1 == null
            || configurationField == null
            || updateConfigurationMethod == null
            || resourceImplsField1 == null
            || getImplMethod == null) {
            logError("ResourceReplaceCacheManagerV2 >>> refreshCache err, method or filed is null."
                + " mLock=" + lock
                + ", mEmptyStringBlockArray=" + emptyStringBlockArray
                + ", sMakeStringBlocksMethod=" + makeStringBlocksMethod
                + ", sAssetsFiled=" + assetsField1
                + ", sConfigurationFiled=" + configurationField
                + ", sUpdateConfigurationMethod=" + updateConfigurationMethod
                + ", sResourceImplsFiled=" + resourceImplsField1
                + ", sGetImplMethod=" + getImplMethod);
            return false;
        }

        // The configuration is copied so the context's own Configuration object is left
        // unmodified.
        Configuration configuration = context.getResources().getConfiguration();
        Configuration configurationCopy = new Configuration(configuration);
        // Adding 1024 to mcc gives a configuration that differs from the context's current one;
        // for example, an mcc of 310 becomes 1334.
        configurationCopy.mcc += 1024;

        Context configurationContext = ViewUtils.createConfigurationContext(context, configurationCopy);
        AssetManager replaceManager = configurationContext.getResources().getAssets();
        if (replaceManager == null) {
            logError("ResourceReplaceCacheManagerV2 >>> refreshCache err, replaceManager build new err. "
                + "replaceManager=" + replaceManager + ", path=" + path);
            return false;
        }

        // Without an adder, or when adding the path fails, nothing is swapped. No error is logged
        // here, so any report is left to the adder.
        if (assetPathAdder == null || !assetPathAdder.addAssetPath(replaceManager, path)) {
            return false;
        }

        if (resourceImplsMap != null) {
            synchronized (lock) {
                Collection<Reference<Object>> refs = ((ArrayMap<Object, Reference<Object>>) resourceImplsMap).values();

                for (Reference<Object> ref : refs) {
                    AssetManager mAssets = null;
                    Object impl = null;

                    // Entries whose ResourcesImpl already uses the new manager are skipped.
                    if (ref != null
                        && (impl = ref.get()) != null
                        && (mAssets = (AssetManager) assetsField1.get(impl)) == replaceManager) {
                        continue;
                    }

                    // Only ResourcesImpl objects whose current manager already lists the path are
                    // repointed; all others are left alone.
                    List<String> paths = (ArrayList<String>) AssetPathsUtils.getAssetPaths(mAssets);

                    if (!paths.contains(path)) {
                        continue;
                    }

                    // The swap is made while holding the old manager's monitor.
                    synchronized (mAssets) {
                        assetsField1.set(impl, replaceManager);
                    }

                    // Reapplies the impl's own stored Configuration after the swap, passing null
                    // for the display metrics and compatibility info.
                    Configuration mConfiguration = (Configuration) configurationField.get(impl);
                    updateConfigurationMethod.invoke(impl, mConfiguration, null, null);
                }
            }
        }

        Resources resources = context.getResources();
        AssetManager contextManager = resources.getAssets();

        // A context already on the new manager, or one whose manager never lists the path, needs
        // no change and still counts as success.
        if (contextManager == replaceManager) {
            return true;
        }

        List<String> paths = (ArrayList<String>) AssetPathsUtils.getAssetPaths(contextManager);
        if (!paths.contains(path)) {
            return true;
        }

        ResourcesImpl contextImpl;

        synchronized (contextManager) {
            // getImpl is read and mAssets replaced while holding the context manager's monitor.
            contextImpl = ((ResourcesImpl) getImplMethod.invoke(resources));
            assetsField1.set(contextImpl, replaceManager);
        }

        Configuration contextConfiguration = (Configuration) configurationField.get(contextImpl);
        updateConfigurationMethod.invoke(contextImpl, contextConfiguration, null, null);
        return true;
    }
}
