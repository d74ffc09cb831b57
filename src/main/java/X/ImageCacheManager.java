package X;

import java.util.Map;

/**
 * The image cache's bookkeeping, saved into the app state when the main page releases it.
 */
public final class ImageCacheManager {
    private static final ImageCacheManager INSTANCE = new ImageCacheManager();

    public static ImageCacheManager getInstance() {
        return INSTANCE;
    }

    public void saveState(Map<String, Object> state) {
        state.put("image_cache_last_clean_time", ImageCacheTrimManager.INSTANCE.lastCleanTime);
    }
}
