/*
 * Checks the ISettingService that ServiceCenter hands out, both without a bid and for a named bid.
 * The test expects provideBulletSettings to return one shared BulletSettings instance that has a
 * cache config and the default template size limit. It also expects setCacheConfig to refuse null.
 */
package com.bytedance.ies.bullet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.bytedance.ies.bullet.service.base.BulletSettings;
import com.bytedance.ies.bullet.service.base.ISettingService;
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter;

import org.junit.Test;

/** The bullet containers' settings service, as a container finds it in its ServiceCenter. */
public class SettingServiceTest {
    @Test
    public void settingsAreMadeOnceWithDefaults() {
        ISettingService service = ServiceCenter.instance().get(ISettingService.class);
        BulletSettings settings = service.provideBulletSettings();
        // The same instance on a second call shows the settings are built once and then reused, so
        // a change made to them is seen by every later caller of this service.
        assertSame(settings, service.provideBulletSettings());
        assertNotNull(settings.cacheConfig);
        assertEquals(2097152, settings.maxTemplateBytes);
    }

    @Test(expected = NullPointerException.class)
    public void settingsRefuseNullCacheConfig() {
        // Looks the service up for a specific bid instead of the default one. Setting a null cache
        // config on its settings is expected to throw NullPointerException.
        ServiceCenter.instance().get("some_bid", ISettingService.class).provideBulletSettings().setCacheConfig(null);
    }
}
