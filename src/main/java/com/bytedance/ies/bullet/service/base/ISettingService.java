package com.bytedance.ies.bullet.service.base;

import com.bytedance.ies.bullet.service.base.api.IBulletService;

/**
 * The bullet containers' settings service: the settings every container reads.
 */
public interface ISettingService extends IBulletService {
    BulletSettings provideBulletSettings();
}
