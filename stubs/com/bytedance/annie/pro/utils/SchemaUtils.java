package com.bytedance.annie.pro.utils;

import android.net.Uri;

/**
 * Stand-in for the hybrid page SDK's schema helper: rewrites one query parameter of a schema.
 */
public final class SchemaUtils {
    private SchemaUtils() {
    }

    /**
     * Returns the uri with the query parameter key set to value (replacing every earlier value, or
     * appended when absent), keeping the other parameters in order. A uri that cannot be rebuilt
     * (opaque, or null) is returned unchanged.
     */
    public static Uri replaceQueryParameterSafely(Uri uri, String key, String value) {
        if (uri == null || key == null) {
            return uri;
        }
        try {
            Uri.Builder builder = uri.buildUpon().clearQuery();
            boolean replaced = false;
            for (String name : uri.getQueryParameterNames()) {
                if (name.equals(key)) {
                    if (!replaced) {
                        builder.appendQueryParameter(key, value);
                        replaced = true;
                    }
                    continue;
                }
                for (String v : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, v);
                }
            }
            if (!replaced) {
                builder.appendQueryParameter(key, value);
            }
            return builder.build();
        } catch (RuntimeException e) {
            return uri;
        }
    }
}
