package com.bytedance.ies.bullet.core;

import android.net.Uri;

import com.bytedance.ies.bullet.core.container.IBulletContainer;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion;

/**
 * The lifecycle of a bullet container: its view created and released, opened and closed, and the
 * load stages of {@link IBulletLoadLifeCycle}.
 */
public interface IBulletLifeCycle extends IBulletLoadLifeCycle, ILynxClientHolder {

    void onBulletViewCreate();

    void onBulletViewRelease();

    void onOpen();

    void onClose();

    /**
     * Empty callbacks, so that a listener overrides only the ones it needs.
     */
    class Base implements IBulletLifeCycle {
        /** No Lynx client unless a listener gives one. */
        @Override
        public com.bytedance.ies.bullet.service.base.lynx.ILynxClientDelegate getLynxClient() {
            return null;
        }

        @Override
        public void setLynxClient(com.bytedance.ies.bullet.service.base.lynx.ILynxClientDelegate client) {
        }

        @Override
        public void onBulletViewCreate() {
        }

        @Override
        public void onBulletViewRelease() {
        }

        @Override
        public void onOpen() {
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onLoadStart(Uri uri, IBulletContainer container) {
        }

        @Override
        public void onKitViewCreate(Uri uri, IKitViewService kitViewService) {
        }

        @Override
        public void onRuntimeReady(Uri uri, IKitViewService kitViewService) {
        }

        @Override
        public void onLoadModelSuccess(Uri uri, IKitViewService kitViewService, SchemaModelUnion schemaModelUnion) {
        }

        @Override
        public void onLoadUriSuccess(Uri uri, IKitViewService kitViewService) {
        }

        @Override
        public void onLoadFail(Uri uri, Throwable throwable) {
        }

        @Override
        public void onFallback(Uri uri, Throwable throwable) {
        }

        @Override
        public void onKitViewDestroy(Uri uri, IKitViewService kitViewService, Throwable throwable) {
        }
    }
}
