// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): the entry
// point that starts a request for a url, Uri, file path, url list or drawable resource id, and its
// (empty) disk cache.
package com.bytedance.lighten.core;

public final class Lighten {
    private Lighten() {
    }

    public static LightenImageRequestBuilder load(Object source) {
        return new LightenImageRequestBuilder(source);
    }

    private static final Cache CACHE = new Cache();

    /** The disk cache of loaded images; the stand-in loads nothing, so it holds no files. */
    public static Cache getCache() {
        return CACHE;
    }

    public static final class Cache {
        /** The cached file of the image at the uri, or null when it is not cached. */
        public java.io.File getCachedFile(android.net.Uri uri) {
            return null;
        }
    }
}
