/*
 * Extends the Bullet lifecycle callbacks with five more hooks: start, schema, resource info, and
 * view creation and attachment for a URI. The nested Base gives empty bodies for all five on top
 * of IBulletLifeCycle.Base, so a listener overrides only the hooks it needs.
 */
package com.bytedance.ies.bullet.core;

import android.net.Uri;

import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.base.ResourceInfo;

public interface IBulletLifeCycleV2 extends IBulletLifeCycle {
    void onStart();

    void onSchema(String s);

    void onResourceInfo(ResourceInfo resourceInfo);

    void onViewAttached(Uri uri, IKitViewService iKitViewService);

    void onViewCreated(Uri uri, IKitViewService iKitViewService);

    class Base extends IBulletLifeCycle.Base implements IBulletLifeCycleV2 {
        @Override
        public void onStart() {
        }

        @Override
        public void onSchema(String schema) {
        }

        @Override
        public void onResourceInfo(ResourceInfo resourceInfo) {
        }

        @Override
        public void onViewAttached(Uri uri, IKitViewService iKitViewService) {
        }

        @Override
        public void onViewCreated(Uri uri, IKitViewService iKitViewService) {
        }
    }
}
