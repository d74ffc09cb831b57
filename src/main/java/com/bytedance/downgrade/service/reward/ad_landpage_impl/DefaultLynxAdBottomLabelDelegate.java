/*
 * Bottom label delegate for Lynx ads that extends IBulletLifeCycle.Base and overrides three load
 * callbacks. Each callback only hands some of its arguments to CheckNpeV2 and returns, keeping no
 * state between loads.
 */
package com.bytedance.downgrade.service.reward.ad_landpage_impl;

import android.net.Uri;

import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion;
import com.ss.android.ugc.aweme.ad.lynx.ILynxAdBottomLabelDelegate;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultLynxAdBottomLabelDelegate extends IBulletLifeCycle.Base implements ILynxAdBottomLabelDelegate {
    @Override // com.bytedance.ies.bullet.core.IBulletLifeCycle.Base, com.ss.android.ugc.aweme.ad.lynx.ILynxAdBottomLabelDelegate
    public final void onLoadFail(Uri uri, Throwable throwable) {
        CheckNpeV2.throwNpe2(uri, throwable, 0, 0);
    }

    @Override // com.bytedance.ies.bullet.core.IBulletLifeCycle.Base, com.ss.android.ugc.aweme.ad.lynx.ILynxAdBottomLabelDelegate
    public final void onLoadModelSuccess(Uri uri, IKitViewService iKitViewService, SchemaModelUnion schemaModelUnion) {
        // Only uri and schemaModelUnion go to CheckNpeV2; the kit view service is not used.
        CheckNpeV2.throwNpe2(uri, schemaModelUnion, 0, 0);
    }

    @Override // com.bytedance.ies.bullet.core.IBulletLifeCycle.Base, com.ss.android.ugc.aweme.ad.lynx.ILynxAdBottomLabelDelegate
    public final void onLoadUriSuccess(Uri uri, IKitViewService iKitViewService) {
        // The kit view service is ignored here too; only uri is passed on.
        CheckNpeV2.throwNpe1(uri, 0);
    }
}
