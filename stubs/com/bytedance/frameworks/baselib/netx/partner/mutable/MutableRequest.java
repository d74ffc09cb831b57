/*
 * Stand-in for the maker's network SDK (netx "partner"): a request that handlers may change before
 * it is sent; its URL is a path and a mutable map of query parameters.
 */
package com.bytedance.frameworks.baselib.netx.partner.mutable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableRequest {
    public static final class MutableUrl {
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();

        public MutableUrl(String path) {
            this.path = path;
        }

        public Map<String, String> getQuery() {
            return query;
        }

        public String getPath() {
            return path;
        }
    }

    private final MutableUrl mutableUrl;

    public MutableRequest(String path) {
        this.mutableUrl = new MutableUrl(path);
    }

    public MutableUrl getMutableUrl() {
        return mutableUrl;
    }
}
