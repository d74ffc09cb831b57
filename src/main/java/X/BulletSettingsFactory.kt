package X

import com.bytedance.ies.bullet.service.base.BulletSettings

/**
 * Makes the bullet containers' settings: the defaults BulletSettings starts with (no settings
 * server sends others).
 */
class BulletSettingsFactory : () -> BulletSettings {
    override fun invoke(): BulletSettings = BulletSettings()
}
