/*
 * A Bullet container lifecycle listener tied to BulletRelationAuthService. On load start it shows
 * the service's loading indicator, and it logs load start, successful URI load and view creation
 * under the service's tag.
 */
package com.ss.android.ugc.aweme.openplatform.auth;

import X.AppLogger;
import X.BulletRelationAuthService;

import android.net.Uri;

import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.core.container.IBulletContainer;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class BulletRelationAuthService$initView$1 extends IBulletLifeCycle.Base {
    public final BulletRelationAuthService authService;
    @Override
    public final void onLoadStart(Uri uri, IBulletContainer bulletContainer) {
        CheckNpeV2.throwNpe1(uri, 0);
        super.onLoadStart(uri, bulletContainer);
        // The view is read from the service at callback time. If it is still null, the loading
        // indicator is skipped but the log line is written.
        BulletContainerView view = authService.bulletView;
        if (view != null) {
            view.dispatchShowLoading();
        }
        AppLogger.log("BulletRelationAuthService", "onLoadStart uri=" + uri);
    }

    @Override
    public final void onLoadUriSuccess(Uri uri, IKitViewService service) {
        CheckNpeV2.throwNpe1(uri, 0);
        super.onLoadUriSuccess(uri, service);
        AppLogger.log("BulletRelationAuthService", "onLoadUriSuccess uri=" + uri);
    }
    @Override
    public final void onBulletViewCreate() {
        super.onBulletViewCreate();
        AppLogger.log("BulletRelationAuthService", "onBulletViewCreate");
    }

    /**
     * The service reference is kept so that later callbacks can reach whatever bulletView it holds
     * at that moment.
     */
    public BulletRelationAuthService$initView$1(BulletRelationAuthService bulletRelationAuthService) {
        super();
        this.authService = bulletRelationAuthService;
    }
}
