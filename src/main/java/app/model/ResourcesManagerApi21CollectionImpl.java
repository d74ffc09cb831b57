/*
 * Adds a set of asset paths to the AssetManager of every live Resources tracked in the
 * ResourcesManager's mActiveResources map, using the AssetPathAppender given to init. The caller's
 * paths are first extended with the non-null entries of getPaths(). The full set is then applied
 * under the manager's monitor, stopping with false at the first path the appender does not accept.
 */
package app.model;

import android.app.ResourcesManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.ArrayMap;

import com.bytedance.memoryx.StringBuilderCache;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.util.Collection;

public final class ResourcesManagerApi21CollectionImpl extends ResourcesHolderBase {
    public static final Field sActiveResourcesField;
    public static final Object lock;
    public static final ArrayMap sActiveResources;

    public AssetPathAppender assetPathAppender;

    static {
        sActiveResourcesField = ReflectHelper.findField(ResourcesManager.class, "mActiveResources");
        lock = ResourcesManager.getInstance();
        sActiveResources = (ArrayMap) ReflectHelper.getFieldValue(sActiveResourcesField, ResourcesManager.getInstance());
    }

    @Override
    public final boolean appendSplitAsset(Collection paths) {
        if (paths == null) {
            MiraLogger.logError("mira/res", StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi21Impl >>> appendSplitAsset err, paths=")
                    .append(paths)), null);

            return false;
        }
        if (lock == null || sActiveResourcesField == null || sActiveResources == null) {
            MiraLogger.logError("mira/res", StringBuilderCache.release(StringBuilderCache.get()
                    .append("ResourcesManagerExtApi21Impl >>> appendSplitAsset err, sLock=")
                    .append(lock)
                    .append(", sActiveResourcesFiled=")
                    .append(sActiveResourcesField)
                    .append(", sActiveResources=")
                    .append(sActiveResources)), null);

            return false;
        }
        final String[] outPaths = getPaths();
        if (outPaths != null && outPaths.length != 0) {
            for (String s : outPaths) {
                if (s != null) {
                    paths.add(s);
                }
            }
        }
        synchronized (lock) {
            // Null or cleared references and Resources without an AssetManager are skipped without
            // failing the call.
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
                    for (String path : (Collection<String>) paths) {
                        boolean addResult = false;
                        // Without an appender every add counts as failed, so init must set one
                        // before any run that has a live Resources and at least one path can
                        // succeed.
                        if (assetPathAppender != null) {
                            addResult = assetPathAppender.addAssetPath(assets, path);
                        }
                        // Paths already added before this failure stay added, and Resources later
                        // in the map are left unchanged.
                        if (!addResult) {
                            MiraLogger.logError("mira/res", StringBuilderCache.release(StringBuilderCache.get()
                                    .append("ResourcesManagerExtApi21Impl appendSplitAsset err, addAssetPath result=")
                                    .append(addResult)
                                    .append(" ,path=")
                                    .append(path)), null);
                            return false;
                        }
                    }
                }
            }

            // Also reached when no Resources is live or the path set is empty.
            return true;
        }
    }

    @Override
    public final void init(ResourcesHost host, AssetPathAppender appender, ResourcesManagerCompat compat, ResourcesConfig config, Context context) {
        this.pathProvider = host;
        this.context = context;
        this.compat = compat;
        this.assetPathAppender = appender;
    }
}
