/*
 * Adds a split resource path to the live resources of the app by reflection on the platform
 * ResourcesManager. appendSplitAsset checks its arguments and the handles resolved at class load.
 * Then, holding the manager singleton's monitor, it calls buildSplitKeys, which maps each cached
 * ResourcesImpl whose base dir matches to a copy of its key with the path appended. It then calls
 * updateResources, which walks every plain and activity-scoped Resources, looks up its current
 * impl in that map, and installs the impl that findOrCreateResourcesImpl returns for the new key.
 * Reading and replacing a Resources' impl goes through the ResourcesImplProvider given to init, so
 * init must run first.
 */
package app.model;

import android.app.ResourcesManager;
import android.content.res.Resources;
import android.content.res.ResourcesImpl;
import android.content.res.ResourcesKey;
import android.util.ArrayMap;

import com.bytedance.memoryx.StringBuilderCache;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ResourcesManagerApi24Impl extends ErrorReporterHolder {
    /**
     * Reflected handles and the collections read through them are resolved once, when the class
     * loads. appendSplitAsset declines to run when any of the field handles or their collections
     * is null. The method handle and the activityResources handle are checked only where they are
     * used.
     */
    public static final Field sResourceImplsFiled;
    public static final Field sResourceReferencesField;
    public static final Field sActivityResourceReferencesField;
    public static final Method sFindOrCreateResourcesImplForKeyLockedMethod;
    public static final Field sActivityResourcesField;

    public static final Object sResourcesManagerInstance;
    /**
     * Keys are ResourcesKey objects and values are References to ResourcesImpl, as buildSplitKeys
     * reads them.
     */
    public static final ArrayMap sResourceImpls;
    /**
     * Holds References to Resources; updateResources skips cleared ones.
     */
    public static final ArrayList sResourceReferences;
    /**
     * Each value carries a list of References to activity-scoped Resources in its
     * activityResources field.
     */
    public static final Map sActivityResourceReferences;

    /**
     * Set by init. While it is null every impl lookup yields null, no key matches, and
     * updateResources changes nothing.
     */
    public ResourcesImplProvider mResourcesImplProvider;

    static {
        sResourceImplsFiled = ReflectUtils.findField(ResourcesManager.class, "mResourceImpls");
        sResourceReferencesField = ReflectUtils.findField(ResourcesManager.class, "mResourceReferences");
        sActivityResourceReferencesField = ReflectUtils.findField(ResourcesManager.class, "mActivityResourceReferences");
        sFindOrCreateResourcesImplForKeyLockedMethod = ReflectUtils.findMethod(ResourcesManager.class, "findOrCreateResourcesImplForKeyLocked", ResourcesKey.class);

        // All four values come from the same singleton, which also serves as the lock in
        // appendSplitAsset.
        sResourcesManagerInstance = ResourcesManager.getInstance();
        sResourceImpls = (ArrayMap) ReflectUtils.getFieldValue(sResourceImplsFiled, ResourcesManager.getInstance());
        sResourceReferences = (ArrayList) ReflectUtils.getFieldValue(sResourceReferencesField, ResourcesManager.getInstance());
        sActivityResourceReferences = (Map) ReflectUtils.getFieldValue(sActivityResourceReferencesField, ResourcesManager.getInstance());

        Field activityResourcesFiledTmp = null;
        // The nested class lookup is guarded so that a failure does not abort class loading. It
        // only leaves sActivityResourcesField null, and updateResources then reports and skips
        // each activity entry.
        try {
            final Class cls = ActivityNavigator.forName("android.app.ResourcesManager$ActivityResources");
            activityResourcesFiledTmp = ReflectUtils.findField(cls, "activityResources");
        } catch (Exception ignored) {

        }
        sActivityResourcesField = activityResourcesFiledTmp;
    }

    @Override
    public final boolean appendSplitAsset(String baseCodePath, String path) {
        // Both strings must be non-empty. A rejected call is reported and returns false before any
        // lock is taken or any state is read.
        if (baseCodePath == null || baseCodePath.isEmpty() || path == null || path.isEmpty()) {
            reportError(StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi24Impl >>> appendSplitAsset err, baseCodePath=")
                    .append(baseCodePath)
                    .append(", path=")
                    .append(path)), null);

            return false;
        }
        if (sResourcesManagerInstance == null || sResourceImplsFiled == null || sResourceImpls == null || sResourceReferencesField == null || sResourceReferences == null || sActivityResourceReferencesField == null || sActivityResourceReferences == null) {
            reportError(StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi24Impl >>> appendSplitAsset err, sLock=")
                    .append(sResourcesManagerInstance)
                    .append(", sResourceImplsFiled=")
                    .append(sResourceImplsFiled)
                    .append(", sResourceImpls=")
                    .append(sResourceImpls)
                    .append(", sResourceReferencesField=")
                    .append(sResourceReferencesField)
                    .append(", sResourceReferences=")
                    .append(sResourceReferences)
                    .append(", sActivityResourceReferencesField=")
                    .append(sActivityResourceReferencesField)
                    .append(", sActivityResourceReferences=")
                    .append(sActivityResourceReferences)), null);

            return false;
        }
        // Key building and impl swapping share one hold of the manager's monitor, so no other code
        // synchronizing on the manager runs between the two steps. True is returned once this
        // block runs, even if single swaps failed and were only reported.
        synchronized (sResourcesManagerInstance) {
            final ArrayMap keys = buildSplitKeys(baseCodePath, path);
            updateResources(keys);

            return true;
        }
    }

    /**
     * An empty keys map means no cached impl matched, so both passes are skipped. Otherwise each
     * live Resources is matched by its current impl against keys, first in the plain list and then
     * in every activity's list. A hit gets the impl for the new key installed; a miss is left as
     * is.
     */
    public final void updateResources(final ArrayMap keys) {
        if (keys.isEmpty()) {
            return;
        }

        for (int i = 0, size = sResourceReferences.size(); i < size; ++i) {
            final Resources resources = (Resources) ((Reference) ActivityNavigator.listGet(i, sResourceReferences)).get();
            if (resources != null) {
                ResourcesImpl impl = null;
                if (mResourcesImplProvider != null) {
                    impl = mResourcesImplProvider.getResourcesImpl(resources);
                }
                // Some Resources find no entry: those whose impl has a different base dir, already
                // lists the path, or could not be read (null). The null case never matches because
                // buildSplitKeys never stores null impls.
                final ResourcesKey key = (ResourcesKey) keys.get(impl);
                if (key != null) {
                    final ResourcesImpl newImpl = findOrCreateResourcesImpl(ResourcesManager.getInstance(), key);
                    if (mResourcesImplProvider != null) {
                        mResourcesImplProvider.setResourcesImpl(resources, newImpl);
                    }
                }
            }
        }
        // Activity-scoped Resources live in a separate collection from sResourceReferences, so a
        // second pass is needed to cover them.
        for (Object resRef : sActivityResourceReferences.values()) {
            if (resRef == null) {
                reportError(StringBuilderCache.release(StringBuilderCache.get()
                        .append("ResourcesManagerExtApi24Impl >>> getActivityResources err, activityResources=")
                        .append(resRef)), null);

                continue;
            }
            if (sActivityResourcesField == null) {
                reportError(StringBuilderCache.release(StringBuilderCache.get()
                        .append("ResourcesManagerExtApi24Impl >>> getActivityResources err, sActivityResourcesFiled=")
                        .append(sActivityResourcesField)), null);

                continue;
            }
            List activityResList = null;
            // A failed reflective read or a null list skips only this activity entry; the
            // remaining entries are still updated.
            try {
                activityResList = (List) sActivityResourcesField.get(resRef);
                if (activityResList == null) {
                    continue;
                }
            } catch (Throwable ignored) {
                continue;
            }
            for (int j = 0, size2 = activityResList.size(); j < size2; ++j) {
                final Resources res = (Resources) ((Reference) activityResList.get(j)).get();
                if (res != null) {
                    ResourcesImpl impl = null;
                    if (mResourcesImplProvider != null) {
                        impl = mResourcesImplProvider.getResourcesImpl(res);
                    }
                    final ResourcesKey key = (ResourcesKey) keys.get(impl);
                    if (key != null) {
                        final ResourcesImpl newImpl = findOrCreateResourcesImpl(ResourcesManager.getInstance(), key);
                        if (mResourcesImplProvider != null) {
                            mResourcesImplProvider.setResourcesImpl(res, newImpl);
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects each still-reachable cached impl whose key has mResDir equal to baseCodePath and
     * does not yet list path. For each one it makes a copy of the key with path appended to
     * mSplitResDirs. The result maps the impl object to the new key so updateResources can match
     * Resources by their current impl.
     */
    public final ArrayMap buildSplitKeys(String baseCodePath, String path) {
        final ArrayMap splitKeys = new ArrayMap<>();
        for (int i = 0, size = sResourceImpls.size(); i < size; ++i) {
            final Object impl = ((Reference) sResourceImpls.valueAt(i)).get();
            final ResourcesKey key = (ResourcesKey) sResourceImpls.keyAt(i);
            if (impl == null) {
                continue;
            }
            // Objects.equals tolerates a null mResDir, which then never matches because
            // baseCodePath was checked to be non-empty.
            if (!Objects.equals(key.mResDir, baseCodePath)) {
                continue;
            }
            // A key that already lists path is not rebuilt, so the same split is never added twice
            // to one key.
            if (ObjectArrays.containsElement(key.mSplitResDirs, path)) {
                continue;
            }
            // Example: mSplitResDirs {"a.apk"} with path "b.apk" gives length 2 and {"a.apk",
            // "b.apk"}; a null array gives length 1 and {"b.apk"}.
            final int length = key.mSplitResDirs == null ? 1 : (key.mSplitResDirs.length + 1);
            final String[] newSplitResDirs = new String[length];
            if (key.mSplitResDirs != null) {
                System.arraycopy(key.mSplitResDirs, 0, newSplitResDirs, 0, key.mSplitResDirs.length);
            }
            newSplitResDirs[length - 1] = path;

            // All other parts of the key are copied unchanged, so the new key differs only in its
            // split list.
            final ResourcesKey newKey = new ResourcesKey(
                    key.mResDir,
                    newSplitResDirs,
                    key.mOverlayDirs,
                    key.mLibDirs,
                    key.mDisplayId,
                    key.mOverrideConfiguration,
                    key.mCompatInfo);

            splitKeys.put(impl, newKey);
        }

        return splitKeys;
    }

    /**
     * Calls the manager's findOrCreateResourcesImplForKeyLocked with the given key. A null
     * manager, a missing method handle or any thrown error is reported and yields null.
     */
    public final ResourcesImpl findOrCreateResourcesImpl(ResourcesManager manager, ResourcesKey key) {
        if (manager == null) {
            reportError(StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi24Impl >>> findOrCreateResourcesImplForKeyLocked err, manager=")
                    .append(manager)
                    .append(", key=")
                    .append(key)), null);

            return null;
        }
        if (sFindOrCreateResourcesImplForKeyLockedMethod == null) {
            reportError(StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi24Impl >>> findOrCreateResourcesImplForKeyLocked err, sFindOrCreateResourcesImplForKeyLockedMethod=")
                    .append(sFindOrCreateResourcesImplForKeyLockedMethod)), null);

            return null;
        }
        try {
            return (ResourcesImpl) sFindOrCreateResourcesImplForKeyLockedMethod.invoke(manager, key);
        } catch (Throwable e) {
            reportError("ResourcesManagerExtApi24Impl >>> findOrCreateResourcesImplForKeyLocked err.", e);
            return null;
        }
    }

    /**
     * Stores the reporter used by reportError and the provider that updateResources relies on;
     * this variant does not keep the asset path adder.
     */
    @Override
    public final void init(LogSink reporter, AssetPathAdder assetPathAdder, ResourcesImplProvider resourcesImplProvider) {
        this.reporter = reporter;
        this.mResourcesImplProvider = resourcesImplProvider;
    }
}
