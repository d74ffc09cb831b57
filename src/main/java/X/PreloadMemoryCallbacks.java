/*
 * Clears both of the preload manager's caches on low memory, and on trim levels at or above
 * running-low; configuration changes are ignored.
 */
package X;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.ss.android.ugc.aweme.bizmodule.diamond.preload.NearbyC2LynxCardPreloadManager;

import java.util.Map;

/** Drops the preloaded Lynx card containers when the system runs low on memory. */
public final class PreloadMemoryCallbacks implements ComponentCallbacks2 {
    @Override
    public void onTrimMemory(int level) {
        // Running-moderate pressure ranks below this threshold and keeps the caches; UI-hidden,
        // background and every higher level clear them through onLowMemory.
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            onLowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        clear(NearbyC2LynxCardPreloadManager.primaryCache);
        clear(NearbyC2LynxCardPreloadManager.secondaryCache);
    }

    private static void clear(Map<?, ?> cache) {
        // Locks on the map itself, so the clear does not interleave with code that synchronizes on
        // the same cache object.
        synchronized (cache) {
            cache.clear();
        }
    }
}
