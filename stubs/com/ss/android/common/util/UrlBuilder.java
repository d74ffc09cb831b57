package com.ss.android.common.util;

import android.net.Uri;

/**
 * Stand-in for the maker's common library's URL builder: a base URL with query parameters appended
 * in order, each encoded; null values are left out.
 */
public class UrlBuilder {
    private final Uri.Builder builder;

    public UrlBuilder(String url) {
        this.builder = Uri.parse(url).buildUpon();
    }

    public void addParam(String key, String value) {
        if (key != null && value != null) {
            builder.appendQueryParameter(key, value);
        }
    }

    public void addParam(String key, int value) {
        addParam(key, String.valueOf(value));
    }

    public void addParam(String key, long value) {
        addParam(key, String.valueOf(value));
    }

    public void addDoubleParam(double value, String key) {
        addParam(key, String.valueOf(value));
    }

    public String build() {
        return builder.build().toString();
    }

    @Override
    public String toString() {
        return build();
    }
}
