// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): the entry
// point that starts a request for a url, Uri, file path, url list or drawable resource id.
package com.bytedance.lighten.core;

public final class Lighten {
    private Lighten() {
    }

    public static LightenImageRequestBuilder load(Object source) {
        return new LightenImageRequestBuilder(source);
    }
}
