/*
 * The nearby C2 page's offline-package (Gecko) preload, the one task that NearbyC2GeckoPreloadService
 * lists; its callers only build and list it.
 */
package shared;

public final class NearbyC2GeckoPreloadTask extends PreloadTask {
}
