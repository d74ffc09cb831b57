/*
 * Adds one asset path to the AssetManager of every live Resources held in the ResourcesManager's
 * mActiveResources map, through the AssetPathAdder given to init. The map and the lock are read by
 * reflection once at class load. The walk runs under the manager's monitor and returns false at
 * the first AssetManager that rejects the path.
 */
package app.model;

import android.app.ResourcesManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.ArrayMap;

import com.bytedance.memoryx.StringBuilderCache;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

public final class ResourcesManagerApi21Impl extends ErrorReporterHolder {
    public static final Field sActiveResourcesField;
    public static final Object lock;
    public static final ArrayMap sActiveResources;

    public AssetPathAdder assetPathAdder;

    static {
        sActiveResourcesField = ReflectUtils.findField(ResourcesManager.class, "mActiveResources");
        lock = ResourcesManager.getInstance();
        sActiveResources = (ArrayMap) ReflectUtils.getFieldValue(sActiveResourcesField, ResourcesManager.getInstance());
    }

    @Override
    public final boolean appendSplitAsset(String baseCodePath, String path) {
        // A null or empty path is reported and rejected before the lock is taken.
        if (path == null || path.isEmpty()) {
            reportError(StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi21Impl >>> appendSplitAsset err, path=")
                    .append(path)), null);

            return false;
        }
        if (lock == null || sActiveResourcesField == null || sActiveResources == null) {
            reportError(StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi21Impl >>> appendSplitAsset err, sLock=")
                    .append(lock)
                    .append(", sActiveResourcesFiled=")
                    .append(sActiveResourcesField)
                    .append(", sActiveResources=")
                    .append(sActiveResources)), null);

            return false;
        }
        synchronized (lock) {
            // Null or cleared references and Resources without an AssetManager are skipped.
            for (Object ref : sActiveResources.values()) {
                if (ref == null) {
                    continue;
                }
                Resources resources = (Resources) ((Reference) ref).get();
                if (resources != null) {
                    AssetManager assets = resources.getAssets();
                    if (assets == null) {
                        continue;
                    }
                    boolean addResult = false;
                    // With no adder set, addResult stays false, so the first live Resources ends
                    // the call with false.
                    if (assetPathAdder != null) {
                        addResult = assetPathAdder.addAssetPath(assets, path);
                    }
                    if (!addResult) {
                        reportError(StringBuilderCache.release(StringBuilderCache.get()
                                .append("ResourcesManagerExtApi21Impl >>> appendSplitAsset err, sActiveResources's addAssetPathWith is failed. assetManager=")
                                .append(assets)
                                .append(", path=")
                                .append(path)), null);

                        // Earlier AssetManagers keep the path and later ones are not visited.
                        return false;
                    }
                }
            }

            return true;
        }
    }

    /**
     * Stores the reporter and the adder; this variant does not keep the provider.
     */
    @Override
    public final void init(LogSink reporter, AssetPathAdder assetPathAdder, ResourcesImplProvider resourcesImplProvider) {
        this.reporter = reporter;
        this.assetPathAdder = assetPathAdder;
    }
}
