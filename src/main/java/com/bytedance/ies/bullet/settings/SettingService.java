/*
 * Hands out a BulletSettings instance through ISettingService, creating it from
 * BulletSettingsFactory on the first request and returning that same instance afterwards.
 */
package com.bytedance.ies.bullet.settings;

import X.BulletSettingsFactory;

import com.bytedance.ies.bullet.service.base.BulletSettings;
import com.bytedance.ies.bullet.service.base.ISettingService;
import com.bytedance.ies.bullet.service.base.impl.BaseBulletService;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingService extends BaseBulletService implements ISettingService {
    /**
     * Kotlin lazy holder: the factory runs on the first getValue call and its result is cached.
     */
    public final Lazy bulletSettings;

    @Override
    public BulletSettings provideBulletSettings() {
        return (BulletSettings) bulletSettings.getValue();
    }

    public SettingService() {
        this.bulletSettings = LazyKt.lazy(new BulletSettingsFactory());
    }
}
