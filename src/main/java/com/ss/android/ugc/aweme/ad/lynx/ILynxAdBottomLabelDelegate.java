package com.ss.android.ugc.aweme.ad.lynx;

import android.net.Uri;

import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion;

/** Hears how the Lynx card of an ad's bottom label loads: its schema model read, its uri loaded or failed. */
public interface ILynxAdBottomLabelDelegate extends IBulletLifeCycle {
    @Override
    void onLoadModelSuccess(Uri uri, IKitViewService kitViewService, SchemaModelUnion schemaModelUnion);

    @Override
    void onLoadUriSuccess(Uri uri, IKitViewService kitViewService);

    @Override
    void onLoadFail(Uri uri, Throwable throwable);
}
