// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): a list of
// mirror urls of one image; a load tries the first.
package com.bytedance.lighten.core.converter;

import java.util.Collections;
import java.util.List;

public class BaseImageUrlModel {
    private final List<String> urls;

    public BaseImageUrlModel(List<String> urls) {
        this.urls = urls == null ? Collections.<String>emptyList() : urls;
    }

    public List<String> getUrls() {
        return urls;
    }
}
