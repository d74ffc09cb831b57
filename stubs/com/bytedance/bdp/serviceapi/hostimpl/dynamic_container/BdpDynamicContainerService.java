/*
 * Stand-in for the mini-app platform's dynamic-container service interface (the host implements
 * it; BdpManager finds the implementation through java.util.ServiceLoader): how a mini-app page
 * opens in the host's hybrid (bullet) container.
 */
package com.bytedance.bdp.serviceapi.hostimpl.dynamic_container;

import android.content.Context;
import android.net.Uri;

import com.bytedance.bdp.bdpbase.schema.SchemaInfo;

public interface BdpDynamicContainerService {
    void prefetch(Uri uri, String bundlePath);

    void preload(Uri uri, String cacheKey);

    Uri handleBulletSchema(Uri schemaUri, SchemaInfo schemaInfo);

    void preRender(Context context, Uri uri, String bundlePath);

    void startOptimize(Context context, SchemaInfo schemaInfo, String entrySchema);
}
