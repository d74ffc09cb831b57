package com.bytedance.ies.bullet.service.schema;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the hybrid container SDK's parsed schema of a page: the URL it loads and the one it was opened with. */
public interface ISchemaData {
    Uri getUrl();

    Uri getOriginUrl();

    /** The query parameters of the page's URL (first value of each), else of the URL it was opened with. */
    default Map<String, String> getQueryItems() {
        Map<String, String> items = new LinkedHashMap<>();
        Uri uri = getUrl() != null ? getUrl() : getOriginUrl();
        if (uri != null && !uri.isOpaque()) {
            for (String name : uri.getQueryParameterNames()) {
                items.put(name, uri.getQueryParameter(name));
            }
        }
        return items;
    }
}
