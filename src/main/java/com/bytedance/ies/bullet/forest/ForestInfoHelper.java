/*
 * Queries about how a resource load is set up, each offered for several input kinds: a
 * BulletContext, a service token, a SchemaModelUnion or a raw Uri, though not every query accepts
 * every kind. The last three methods work on Forest objects instead, deriving a template bundle
 * response from a Response and reading a request's scene and resource tag.
 */
package com.bytedance.ies.bullet.forest;

import shared.ForestPassThroughResponse;
import shared.ForestRequestInfo;

import android.net.Uri;

import com.bytedance.forest.model.Response;
import com.bytedance.forest.model.Scene;
import com.bytedance.ies.bullet.core.BulletContext;
import com.bytedance.ies.bullet.service.base.api.IServiceToken;
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion;
import com.zenlafen.tasm.TemplateBundle;

public interface ForestInfoHelper {
    String forestDownloadEngine(BulletContext bulletContext);

    String forestDownloadEngine(IServiceToken iServiceToken);

    String forestDownloadEngine(SchemaModelUnion schemaModelUnion);

    String forestDownloadEngine(Uri uri);

    /**
     * Offered for context, schema and Uri only; there is no service-token overload.
     */
    boolean delayPreload(BulletContext bulletContext);

    boolean delayPreload(SchemaModelUnion schemaModelUnion);

    boolean delayPreload(Uri uri);

    /**
     * No Uri overload, unlike forestDownloadEngine and useForest.
     */
    boolean hasGeckoModelInfo(BulletContext bulletContext);

    boolean hasGeckoModelInfo(IServiceToken iServiceToken);

    boolean hasGeckoModelInfo(SchemaModelUnion schemaModelUnion);

    String preloadScope(BulletContext bulletContext);

    String preloadScope(SchemaModelUnion schemaModelUnion);

    String preloadScope(Uri uri);

    /**
     * Only context and token overloads exist for the session ID.
     */
    String sessionID(BulletContext bulletContext);

    String sessionID(IServiceToken iServiceToken);

    boolean useForest(BulletContext bulletContext);

    boolean useForest(IServiceToken iServiceToken);

    boolean useForest(SchemaModelUnion schemaModelUnion);

    boolean useForest(Uri uri);
    
    ForestPassThroughResponse<TemplateBundle> getTemplateBundleResponse(Response response);

    Scene getSceneType(ForestRequestInfo requestInfo);

    String getResTag(ForestRequestInfo requestInfo);
}
