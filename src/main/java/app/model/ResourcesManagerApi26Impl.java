/*
 * Adds a split resource path for every cached resources implementation whose base dir matches. It
 * builds new ResourcesKey objects by reflection and hands them to the platform ResourcesManager's
 * redirect method. The static initializer picks the lock object, the overlay field name and one of
 * three ResourcesKey constructor shapes from the running SDK level. appendSplitAsset validates its
 * input, then under that lock runs buildSplitKeys, which calls buildNewResourcesKey for each
 * matching key, and passes the resulting impl-to-key map to redirectResources in one call.
 * buildNewResourcesKey must fill the constructor shape the initializer chose, which it does by
 * testing the same two field handles.
 */
package app.model;

import android.app.ResourcesManager;
import android.content.res.CompatibilityInfo;
import android.content.res.Configuration;
import android.content.res.ResourcesKey;
import android.os.Build;
import android.util.ArrayMap;

import com.bytedance.memoryx.StringBuilderCache;

import java.lang.ref.Reference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public final class ResourcesManagerApi26Impl extends ErrorReporterHolder {
    public static final Field resourceImplsField;
    public static final ArrayMap resourceImpls;
    /**
     * Holds the mLock field value when SdkVersions.isNougatSdk() is true, otherwise the manager
     * itself; appendSplitAsset synchronizes on it.
     */
    public static Object lock = null;
    public static final Method redirectMethod;
    /**
     * Left null below the SDK levels tested in the static initializer. Whether each is null
     * decides both which constructor is looked up and which argument list buildNewResourcesKey
     * passes.
     */
    public static Field loadersField;
    public static Field tokenIdentityField;
    public static final Constructor resourcesKeyConstructor;
    public static Field overlayPathsField;

    static {
        resourceImplsField = ReflectUtils.findField(ResourcesManager.class, "mResourceImpls");
        redirectMethod = ReflectUtils.findMethod(ResourcesManager.class, "redirectResourcesToNewImplLocked", ArrayMap.class);

        if (SdkVersions.isNougatSdk()) {
            lock = ReflectUtils.getFieldValue(ReflectUtils.findField(ResourcesManager.class, "mLock"), ResourcesManager.getInstance());
        } else {
            lock = ResourcesManager.getInstance();
        }

        resourceImpls = (ArrayMap) ReflectUtils.getFieldValue(resourceImplsField, ResourcesManager.getInstance());

        final int sdkInt = Build.VERSION.SDK_INT;
        // API 30+, or a preview build of API 29
        if (sdkInt >= 30 || (sdkInt == 29 && Build.VERSION.PREVIEW_SDK_INT > 0)) {
            loadersField = ReflectUtils.findField(ResourcesKey.class, "mLoaders");
        } else {
            loadersField = null;
        }
        // API 36+, or a preview build of API 35
        if (sdkInt >= 36 || (sdkInt == 35 && Build.VERSION.PREVIEW_SDK_INT > 0)) {
            tokenIdentityField = ReflectUtils.findField(ResourcesKey.class, "mTokenIdentity");
        } else {
            tokenIdentityField = null;
        }

        // Example: on API 36 both fields are set and the nine-argument form with a leading int is
        // used. On API 31 only loaders is set, giving the eight-argument form. On API 28 neither
        // is set, giving the seven-argument form.
        Constructor cons = null;
        try {
            if (tokenIdentityField != null && loadersField != null) {
                cons = ReflectUtils.findConstructor(
                        ResourcesKey.class,
                        int.class, String.class,
                        String[].class,
                        String[].class,
                        String[].class,
                        int.class,
                        Configuration.class,
                        CompatibilityInfo.class,
                        ActivityNavigator.forName("[Landroid.content.res.loader.ResourcesLoader;"));
            } else if (loadersField != null) {
                cons = ReflectUtils.findConstructor(
                        ResourcesKey.class,
                        String.class,
                        String[].class,
                        String[].class,
                        String[].class,
                        int.class,
                        Configuration.class,
                        CompatibilityInfo.class,
                        ActivityNavigator.forName("[Landroid.content.res.loader.ResourcesLoader;"));
            } else {
                cons = ReflectUtils.findConstructor(
                        ResourcesKey.class,
                        String.class,
                        String[].class,
                        String[].class,
                        String[].class,
                        int.class,
                        Configuration.class,
                        CompatibilityInfo.class);
            }
        } catch (Throwable ignored) {
            loadersField = null;
            tokenIdentityField = null;
            cons = ReflectUtils.findConstructor(
                    ResourcesKey.class,
                    String.class,
                    String[].class,
                    String[].class,
                    String[].class,
                    int.class,
                    Configuration.class,
                    CompatibilityInfo.class);
        }
        resourcesKeyConstructor = cons;

        // Overlay paths are read through a field handle rather than directly because the field
        // name depends on this check.
        if (SdkVersions.isNougatSdk()) {
            overlayPathsField = ReflectUtils.findField(ResourcesKey.class, "mOverlayPaths");
        } else {
            overlayPathsField = ReflectUtils.findField(ResourcesKey.class, "mOverlayDirs");
        }
    }


    /**
     * Passes the whole impl-to-key map to the manager's redirectResourcesToNewImplLocked in a
     * single reflective call. A missing handle or a thrown error is reported but not rethrown, so
     * appendSplitAsset still returns true.
     */
    public final void redirectResources(final ArrayMap keys) {
        if (redirectMethod == null) {
            reportError(StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi26Impl >>> redirectResourcesToNewImplLocked err, sRedirectResourcesToNewImplLockedMethod=")
                    .append(redirectMethod)), null);

            return;
        }
        try {
            redirectMethod.invoke(ResourcesManager.getInstance(), keys);
        } catch (Throwable e) {
            reportError("ResourcesManagerExtApi26Impl >>> redirectResourcesToNewImplLocked err.", e);
        }
    }

    @Override
    public final boolean appendSplitAsset(String baseCodePath, String path) {
        // Both strings must be non-empty; a rejected call is reported and returns false before the
        // lock is taken.
        if (baseCodePath == null || baseCodePath.isEmpty() || path == null || path.isEmpty()) {
            reportError(StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi26Impl >>> appendSplitAsset err, baseCodePath=")
                    .append(baseCodePath)
                    .append(", path=")
                    .append(path)), null);

            return false;
        }
        // Only the lock and the cached impl map are needed here. The constructor and overlay
        // handles are checked per key inside buildNewResourcesKey.
        if (lock == null || resourceImplsField == null || resourceImpls == null) {
            reportError(StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi26Impl >>> appendSplitAsset err, sLock=")
                    .append(lock)
                    .append(", sResourceImplsFiled=")
                    .append(resourceImplsField)
                    .append(", sResourceImpls=")
                    .append(resourceImpls)), null);

            return false;
        }
        // Key building and the redirect share one hold of the lock, so no other code synchronizing
        // on it runs between reading resourceImpls and redirecting.
        synchronized (lock) {
            final ArrayMap keys = buildSplitKeys(baseCodePath, path);
            redirectResources(keys);

            return true;
        }
    }

    /**
     * Maps each reachable cached impl whose key has mResDir equal to baseCodePath and does not yet
     * list path to a key with path appended to its split dirs. For example, {"a.apk"} plus "b.apk"
     * becomes {"a.apk", "b.apk"}, and null becomes {"b.apk"}.
     */
    public final ArrayMap buildSplitKeys(String baseCodePath, String path) {
        final ArrayMap splitKeys = new ArrayMap<>();
        for (int i = 0, size = resourceImpls.size(); i < size; ++i) {
            final Object impl = ((Reference) resourceImpls.valueAt(i)).get();
            ResourcesKey key = (ResourcesKey) resourceImpls.keyAt(i);
            if (impl == null) {
                continue;
            }
            // Objects.equals keeps a null mResDir from throwing; such a key cannot match the
            // non-empty baseCodePath.
            if (!Objects.equals(key.mResDir, baseCodePath)) {
                continue;
            }
            // Keys that already list the path are left out, so the split is not added twice to one
            // key.
            if (ObjectArrays.containsElement(key.mSplitResDirs, path)) {
                continue;
            }
            final int length = key.mSplitResDirs == null ? 1 : (key.mSplitResDirs.length + 1);
            final String[] newSplitResDirs = new String[length];
            if (key.mSplitResDirs != null) {
                System.arraycopy(key.mSplitResDirs, 0, newSplitResDirs, 0, key.mSplitResDirs.length);
            }
            newSplitResDirs[length - 1] = path;

            // When building the new key throws, key still holds the old key, so the impl is mapped
            // to its unchanged key.
            try {
                key = buildNewResourcesKey(key, newSplitResDirs);
            } catch (Throwable e) {
                reportError("ResourcesManagerExtApi26Impl >>> buildNewResourcesKeySafe err.", e);
            }

            splitKeys.put(impl, key);
        }

        return splitKeys;
    }

    /**
     * Returns key unchanged when the constructor or overlay handle is missing. Otherwise it copies
     * every part of key except the split list. It chooses the argument list by the same two field
     * handles the static initializer used to pick the constructor, so the two places must stay in
     * step.
     */
    public final ResourcesKey buildNewResourcesKey(ResourcesKey key, String[] newSplitResDirs) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        if (resourcesKeyConstructor == null || overlayPathsField == null) {
            reportError(StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi26Impl >>> buildNewResourcesKey err, sResourcesKeyCons=")
                    .append(resourcesKeyConstructor)
                    .append(", sOverlayPathsField=")
                    .append(overlayPathsField)), null);

            return key;
        }
        final Object o = ReflectUtils.getFieldValue(overlayPathsField, key);
        if (tokenIdentityField != null && loadersField != null) {
            final Object tokenIdentity = ReflectUtils.getFieldValue(tokenIdentityField, key);
            // A missing token identity is passed as 0; a non-null value is unboxed from the
            // Integer the field holds.
            int tokenIdentityInt = 0;
            if (tokenIdentity != null) {
                tokenIdentityInt = (int)tokenIdentity;
            }
            final Object loaders = ReflectUtils.getFieldValue(loadersField, key);
            return (ResourcesKey) resourcesKeyConstructor.newInstance(
                    tokenIdentityInt,
                    key.mResDir,
                    newSplitResDirs,
                    o,
                    key.mLibDirs,
                    key.mDisplayId,
                    key.mOverrideConfiguration,
                    key.mCompatInfo,
                    loaders);
        } else if (loadersField != null) {
            final Object loaders = ReflectUtils.getFieldValue(loadersField, key);
            return (ResourcesKey) resourcesKeyConstructor.newInstance(
                    key.mResDir,
                    newSplitResDirs,
                    o,
                    key.mLibDirs,
                    key.mDisplayId,
                    key.mOverrideConfiguration,
                    key.mCompatInfo,
                    loaders);
        } else {
            return (ResourcesKey) resourcesKeyConstructor.newInstance(
                    key.mResDir,
                    newSplitResDirs,
                    o,
                    key.mLibDirs,
                    key.mDisplayId,
                    key.mOverrideConfiguration,
                    key.mCompatInfo);
        }
    }

    /**
     * Only the reporter is kept. The manager's redirect does the swapping, so this variant needs
     * neither the adder nor the provider.
     */
    @Override
    public final void init(LogSink reporter, AssetPathAdder effect, ResourcesImplProvider resourcesImplProvider) {
        this.reporter = reporter;
    }
}
