/*
 * Swaps a loaded APK's resources in place: it loads a fresh ApkAssets for a path, then replaces
 * every ApkAssets with the same asset path in ResourcesManager's caches and in each live
 * AssetManager. All framework access is reflective, with members resolved once in static
 * initialization, and refreshCache returns false early if one it needs is missing. refreshCache
 * drives the work, calling replaceApkAssets for each AssetManager behind a cached ResourcesImpl
 * and finally for the Context's own manager. It takes the same locks as ResourcesManager: the main
 * lock for most caches and a separate cache lock on newer releases.
 */
package app.model;

import android.app.ResourcesManager;
import android.content.Context;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.ResourcesImpl;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.LruCache;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResourceReplaceCacheManagerV3 extends ResourceReplaceCacheManagerBase {


    /**
     * A static factory, so refreshCache invokes it with a null receiver.
     */
    public static final Method loadFromPathMethod = ReflectUtils.findMethod(ApkAssets.class, "loadFromPath", String.class);

    public static final Field cachedApkAssetsField = ReflectUtils.findField(ResourcesManager.class, "mCachedApkAssets");

    public static final Field resourceImplsField = ReflectUtils.findField(ResourcesManager.class, "mResourceImpls");

    public static final Method getAssetsMethod = ReflectUtils.findMethod(ResourcesImpl.class, "getAssets");

    public static final Method ensureOpenLockedMethod = ReflectUtils.findMethod(AssetManager.class, "ensureOpenLocked");

    public static final Field assetManagerObjectField = ReflectUtils.findField(AssetManager.class, "mObject");

    public static final Field apkAssetsField = ReflectUtils.findField(AssetManager.class, "mApkAssets");

    public static final Method invalidateCachesMethod = ReflectUtils.findMethod(AssetManager.class, "invalidateCachesLocked", int.class);

    /**
     * Read once from the ResourcesManager singleton at class load. refreshCache skips this cache
     * whenever the value is null.
     */
    public static final Object cachedApkAssetsMap = ReflectUtils.readField(cachedApkAssetsField, ResourcesManager.getInstance());

    /**
     * Treated as an LruCache in refreshCache and skipped when null.
     */
    public static final Object loadedApkAssetsMap = ReflectUtils.readField(ReflectUtils.findField(ResourcesManager.class, "mLoadedApkAssets"), ResourcesManager.getInstance());

    public static final Object resourceImplsMap = ReflectUtils.readField(resourceImplsField, ResourcesManager.getInstance());

    /**
     * Guards loadedApkAssetsMap and resourceImplsMap; it is assigned in the static block according
     * to the SDK level.
     */
    public static Object lock;

    /**
     * Guards cachedApkAssetsMap; it is the same object as lock before API 34.
     */
    public static Object cacheLock;

    public static final Method nativeSetApkAssetsMethod = ReflectUtils.findMethod(AssetManager.class, "nativeSetApkAssets",
        long.class,
        ApkAssets[].class,
        boolean.class);

    /**
     * Looked up only when the three-argument nativeSetApkAssets is absent; this form takes one
     * extra trailing boolean.
     */
    public static Method nativeSetApkAssetsCompatMethod;

    static {
        // From API 31, counting the R preview, the singleton's internal mLock object is locked; on
        // earlier levels the singleton itself is the lock.
        if (SdkVersions.isAtLeastSdk31()) {
            lock = ReflectUtils.readField(ReflectUtils.findField(ResourcesManager.class, "mLock"), ResourcesManager.getInstance());
        } else {
            lock = ResourcesManager.getInstance();
        }

        // On API 34, or an API 33 preview build, the cached-assets map is its own lock; otherwise
        // it shares lock.
        if (Build.VERSION.SDK_INT >= 34 || (Build.VERSION.SDK_INT == 33 && Build.VERSION.PREVIEW_SDK_INT > 0)) {
            cacheLock = cachedApkAssetsMap;
        } else {
            cacheLock = lock;
        }

        if (nativeSetApkAssetsMethod == null) {
            nativeSetApkAssetsCompatMethod = ReflectUtils.findMethod(AssetManager.class, "nativeSetApkAssets",
                long.class,
                ApkAssets[].class,
                boolean.class,
                boolean.class);
        }
    }

    @Override
    public boolean refreshCache(Context context, String path) throws IllegalAccessException, InvocationTargetException {
        // TextUtils.isEmpty treats both null and "" as missing.
        if (context == null || TextUtils.isEmpty(path)) {
            logError("ResourceReplaceCacheManagerV3 >>> refreshCache err, context or path is null. "
                + "context=" + context + ", path=" + path + ". ");
            return false;
        }

        // Only the members used directly in this method are checked here; replaceApkAssets checks
        // the ones it needs.
        if (loadFromPathMethod == null || cacheLock == null
            || cachedApkAssetsField == null
            || lock == null
            || resourceImplsField == null
            || getAssetsMethod == null) {
            logError("ResourceReplaceCacheManagerV3 >>> refreshCache err, method or filed is null."
                + ", sLoadFromPathMethod=" + loadFromPathMethod
                + ", mCacheLock=" + cacheLock
                + ", sCachedApkAssetsFiled=" + cachedApkAssetsField
                + ", mLock=" + lock
                + ", sResourceImplsFiled=" + resourceImplsField
                + ", sGetAssetsMethod=" + getAssetsMethod);
            return false;
        }


        // Any exception thrown while loading surfaces as InvocationTargetException, which this
        // method declares instead of catching.
        ApkAssets replaceApkAssets = (ApkAssets) loadFromPathMethod.invoke(null, path);

        if (cachedApkAssetsMap != null) {
            synchronized (cacheLock) {
                // Values are references: a cleared one yields null and is skipped, so only live
                // assets with the same asset path match.
                ArrayMap<Object, Reference<ApkAssets>> map = ((ArrayMap<Object, Reference<ApkAssets>>) cachedApkAssetsMap);
                // Keys are gathered first and written after the loop so the map is never modified
                // while its entry set is being iterated.
                List<Object> removeKeys = new ArrayList<>();
                Set<Map.Entry<Object, Reference<ApkAssets>>> entrySet = map.entrySet();
                for (Map.Entry<Object, Reference<ApkAssets>> entry : entrySet) {
                    ApkAssets apkAssets = entry.getValue().get();
                    if (apkAssets != null && apkAssets.getAssetPath().equals(replaceApkAssets.getAssetPath())) {
                        removeKeys.add(entry.getKey());
                    }
                }

                // One reference, built by ReferenceFactory.newReference, is shared by every
                // matching key. For example, two keys that both held assets for the plugin path
                // end up pointing at this single reference.
                Reference<ApkAssets> apkAssetsRef = ReferenceFactory.newReference(cachedApkAssetsField, replaceApkAssets);
                for (Object key : removeKeys) {
                    map.put(key, apkAssetsRef);
                }
            }
        }

        if (loadedApkAssetsMap != null) {
            synchronized (lock) {
                ArrayList<Object> removeKeys = new ArrayList<>(3);
                LruCache<Object, ApkAssets> cache = ((LruCache<Object, ApkAssets>) loadedApkAssetsMap);
                // snapshot returns a copy, so iterating it is unaffected by the writes below. put
                // on an existing key then replaces its value in the live cache.
                Map<Object, ApkAssets> map = cache.snapshot();

                Set<Map.Entry<Object, ApkAssets>> entrySet = map.entrySet();
                for (Map.Entry<Object, ApkAssets> entry : entrySet) {
                    ApkAssets apkAssets = entry.getValue();
                    if (apkAssets != null && apkAssets.getAssetPath().equals(replaceApkAssets.getAssetPath())) {
                        removeKeys.add(entry.getKey());
                    }
                }

                for (Object key : removeKeys) {
                    cache.put(key, replaceApkAssets);
                }
            }
        }

        // Records managers already patched so the Context's manager is not patched a second time
        // below.
        List<AssetManager> replaceFinishAssets = new ArrayList<>();

        if (resourceImplsMap != null) {
            synchronized (lock) {
                Collection<Reference<Object>> refs = ((ArrayMap<Object, Reference<Object>>) resourceImplsMap).values();
                for (Reference<Object> ref : refs) {
                    // Null references and cleared references are both skipped.
                    if (ref == null) {
                        continue;
                    }

                    Object resourcesImpl = ref.get();
                    if (resourcesImpl == null) {
                        continue;
                    }

                    AssetManager replaceAssetManager = (AssetManager) getAssetsMethod.invoke(resourcesImpl);
                    if (replaceAssetManager == null) {
                        continue;
                    }

                    // The first manager that fails aborts the refresh with false. Managers patched
                    // before it, and the caches updated above, stay changed.
                    if (!replaceApkAssets(replaceAssetManager, replaceApkAssets)) {
                        logError("ResourceReplaceCacheManagerV3 >>> refreshCache err, mResourceImpls's repalceApkAssets is failed."
                            + " assetManager=" + replaceAssetManager
                            + ", path=" + path);
                        return false;
                    }
                    replaceFinishAssets.add(replaceAssetManager);
                }
            }
        }

        Resources resources = context.getResources();
        AssetManager assetManager = resources.getAssets();

        // The Context's own manager is patched only if no cached ResourcesImpl shared it.
        if (!replaceFinishAssets.contains(assetManager)) {
            if (!replaceApkAssets(assetManager, replaceApkAssets)) {
                logError("ResourceReplaceCacheManagerV3 >>> refreshCache err, current context's AssetManager repalceApkAssets is failed."
                    + " assetManager=" + assetManager
                    + ", path=" + path);
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces, inside one AssetManager, the ApkAssets whose asset path matches replaceAssets. It
     * then hands the updated array to the native object and invalidates the manager's caches.
     * Every reflective step is wrapped, so any failure returns false rather than throwing.
     */
    public final boolean replaceApkAssets(AssetManager manager, ApkAssets replaceAssets) {
        if (manager == null || replaceAssets == null) {
            logError("ResourceReplaceCacheManagerV3 >>> repalceApkAssets err, manager or replaceAssets is null. "
                + "manager=" + manager + ", replaceAssets=" + replaceAssets + ". ");
            return false;
        }

        if (ensureOpenLockedMethod == null || assetManagerObjectField == null || apkAssetsField == null || invalidateCachesMethod == null) {
            logError("ResourceReplaceCacheManagerV3 >>> repalceApkAssets err, method or filed is null."
                + " sEnsureOpenLockedMethod=" + ensureOpenLockedMethod
                + ", sObjectFiled=" + assetManagerObjectField
                + ", sApkAssetsField=" + apkAssetsField
                + ", sInvalidateCachesLockedMethod=" + invalidateCachesMethod);
            return false;
        }

        // Either native setter variant is enough, but at least one must have been found.
        if (nativeSetApkAssetsMethod == null && nativeSetApkAssetsCompatMethod == null) {
            logError("ResourceReplaceCacheManagerV3 >>> repalceApkAssets err, method or filed is null(secondary)."
                + ", sNativeSetApkAssetsMethod=" + nativeSetApkAssetsMethod
                + ", sNativeSetApkAssetsCompatMethod=" + nativeSetApkAssetsCompatMethod);
            return false;
        }

        // All steps run under the manager's monitor, so the array edit, native update and
        // invalidation form one unit for other code that synchronizes on it.
        synchronized (manager) {
            try {
                // Any exception from ensureOpenLocked stops the swap with false before the array
                // is read or changed.
                ensureOpenLockedMethod.invoke(manager);
            } catch (Throwable ignored2) {
                return false;
            }

            ApkAssets[] apkAssetsArray;
            try {
                apkAssetsArray = (ApkAssets[]) apkAssetsField.get(manager);
            } catch (Throwable sealed) {
                // If the field cannot be read, an empty array is substituted and the loop below
                // finds no match.
                apkAssetsArray = new ApkAssets[0];
            }

            int length = apkAssetsArray.length;
            // Only the first entry with a matching path is replaced, and the array is edited in
            // place. For example, with paths [base, plugin] and replaceAssets for plugin, only
            // index 1 changes.
            for (int i = 0; i < length; i++) {
                ApkAssets apkAssets = apkAssetsArray[i];
                if (apkAssets != null && apkAssets.getAssetPath().equals(replaceAssets.getAssetPath())) {
                    apkAssetsArray[i] = replaceAssets;
                    break;
                }
            }

            try {
                // Writes the same, now edited, array back to the field.
                apkAssetsField.set(manager, apkAssetsArray);
            } catch (Throwable ignore) {
                return false;
            }

            try {
                // mObject supplies the native handle for the setter; unboxing a null value throws,
                // which is caught below.
                long mObject = (Long) assetManagerObjectField.get(manager);
                if (nativeSetApkAssetsMethod != null) {
                    nativeSetApkAssetsMethod.invoke(manager, mObject, apkAssetsArray, true);
                } else {
                    // The compat form takes the same arguments plus an extra trailing false.
                    nativeSetApkAssetsCompatMethod.invoke(manager, mObject, apkAssetsArray, true, false);
                }
            } catch (Throwable ignore) {
                return false;
            }

            try {
                // Invalidation runs last, after the native side already holds the new array.
                invalidateCachesMethod.invoke(manager, -1);
            } catch (Throwable ignored) {
                return false;
            }

            return true;
        }
    }
}
