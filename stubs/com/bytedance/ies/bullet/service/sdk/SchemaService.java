/*
 * Stand-in for the hybrid container SDK's (bullet) schema service (outside code): it parses a page's
 * URL into its schema data (the URL as given; no business rewrite rules are here).
 */
package com.bytedance.ies.bullet.service.sdk;

import android.net.Uri;

import com.bytedance.ies.bullet.service.schema.ISchemaData;

public final class SchemaService {
    private static final SchemaService INSTANCE = new SchemaService();

    private SchemaService() {
    }

    public static SchemaService getInstance() {
        return INSTANCE;
    }

    public ISchemaData generateSchemaData(String bid, Uri uri) {
        return new ISchemaData() {
            @Override
            public Uri getUrl() {
                return uri;
            }

            @Override
            public Uri getOriginUrl() {
                return uri;
            }
        };
    }
}
