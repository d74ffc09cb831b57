package X;

/** One preloaded Lynx card container that NearbyC2LynxCardPreloadManager keeps in its caches. */
public final class CachedPreloadItem {
    public final Object container;

    public CachedPreloadItem(Object container) {
        this.container = container;
    }
}
