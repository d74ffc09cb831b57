package com.bytedance.ies.bullet.core;

import android.net.Uri;

import com.bytedance.ies.bullet.core.container.IBulletContainer;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion;

/**
 * The load stages of one bullet container load: the load started in its container, the kit view
 * made, its runtime ready, the uri loaded, failed or fallen back to another kit, and the kit view
 * destroyed.
 */
public interface IBulletLoadLifeCycle {

    void onLoadStart(Uri uri, IBulletContainer container);

    void onKitViewCreate(Uri uri, IKitViewService kitViewService);

    void onRuntimeReady(Uri uri, IKitViewService kitViewService);

    /** The page's schema model was read, before its uri loads; a listener that does not care ignores it. */
    default void onLoadModelSuccess(Uri uri, IKitViewService kitViewService, SchemaModelUnion schemaModelUnion) {
    }

    void onLoadUriSuccess(Uri uri, IKitViewService kitViewService);

    void onLoadFail(Uri uri, Throwable throwable);

    void onFallback(Uri uri, Throwable throwable);

    void onKitViewDestroy(Uri uri, IKitViewService kitViewService, Throwable throwable);
}
