/*
 * Resolves a URL through SchemaProxy.resolve, passing null for the other two arguments, when
 * SchemaUtils2.isSchema accepts it; otherwise it returns the URL unchanged.
 */
package com.bytedance.ug.sdk.luckycat.impl.utils;

import X.SchemaProxy;
import X.SchemaUtils2;

import com.bytedance.ug.sdk.luckycat.service.tiger.ProxySchemaService;

public class ProxySchemaServiceImpl implements ProxySchemaService {

    @Override
    public final String resolveSchema(String url) {
        return SchemaUtils2.isSchema(url) ? SchemaProxy.resolve(null,url,null) : url;
    }
}
