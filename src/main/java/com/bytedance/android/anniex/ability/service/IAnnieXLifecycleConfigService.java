package com.bytedance.android.anniex.ability.service;

import X.LifecycleConfig;

import android.net.Uri;

import com.bytedance.android.anniex.base.lifecycle.AbsAnnieXLifecycle;
import com.bytedance.android.anniex.base.service.IAnnieXService;

/**
 * The AnnieX service that gives the container its lifecycle settings and, per page URI, the
 * lifecycle callbacks for that page; onConfigReady says the settings can be read.
 */
public interface IAnnieXLifecycleConfigService extends IAnnieXService {
    LifecycleConfig getLifecycleConfig();

    AbsAnnieXLifecycle getLifecycleForUri(Uri uri);

    void onConfigReady();
}
