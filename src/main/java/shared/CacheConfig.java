package shared;

/**
 * The sizes and lifetimes of a bullet container's caches. The nine-argument constructor takes a
 * mask of the values to leave at their defaults (bit i for argument i) and an unused marker, the
 * form the settings class builds it with.
 */
public final class CacheConfig {
    public final int templateCacheSize;
    public final int imageCacheSize;
    public final int resourceCacheSize;
    public final int maxEntries;
    public final int expireSeconds;
    public final int preloadCount;
    public final boolean enableDiskCache;

    public CacheConfig(int templateCacheSize, int imageCacheSize, int resourceCacheSize, int maxEntries,
                       int expireSeconds, int preloadCount, boolean enableDiskCache) {
        this.templateCacheSize = templateCacheSize;
        this.imageCacheSize = imageCacheSize;
        this.resourceCacheSize = resourceCacheSize;
        this.maxEntries = maxEntries;
        this.expireSeconds = expireSeconds;
        this.preloadCount = preloadCount;
        this.enableDiskCache = enableDiskCache;
    }

    public CacheConfig(int templateCacheSize, int imageCacheSize, int resourceCacheSize, int maxEntries,
                       int expireSeconds, int preloadCount, boolean enableDiskCache, int defaultsMask, Object unused) {
        this((defaultsMask & 1) != 0 ? 8 : templateCacheSize,
                (defaultsMask & 2) != 0 ? 20 : imageCacheSize,
                (defaultsMask & 4) != 0 ? 50 : resourceCacheSize,
                (defaultsMask & 8) != 0 ? 100 : maxEntries,
                (defaultsMask & 16) != 0 ? 600 : expireSeconds,
                (defaultsMask & 32) != 0 ? 3 : preloadCount,
                (defaultsMask & 64) != 0 || enableDiskCache);
    }
}
