/*
 * Checks the IPhotosService that ServiceManager serves under AppTestRunner, with one plain Aweme
 * and one default CommonHorizonConfig. The test expects that no aweme counts as a photos aweme,
 * that each getFeedHelper call builds a new helper, that applying a config completes without
 * throwing, and that createPhotosAction refuses null by throwing NullPointerException.
 */
package com.bytedance.downgrade.service.category.slides_impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bytedance.ies.ugc.aweme.photos.service.IPhotosService;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.horizon.model.CommonHorizonConfig;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The downgraded photos module: every feature off, a new helper per call, a missing argument refused. */
@RunWith(AppTestRunner.class)
public class DefaultPhotosServiceTest {
    @Test
    public void featuresAreOffHelpersAreFreshAndAMissingActionParamIsRefused() {
        IPhotosService service = ServiceManager.get().getService(IPhotosService.class);
        Aweme aweme = new Aweme();
        assertFalse(service.isPhotosAweme(aweme));
        // Two calls returning different objects shows the helper is not cached. A caller that
        // keeps one helper must hold its own reference.
        assertNotSame(service.getFeedHelper(), service.getFeedHelper());

        // A builder with nothing set is expected to give a non-null dataConfig, mark the config as
        // built by the builder, and leave preloading off.
        CommonHorizonConfig config = new CommonHorizonConfig.Builder().build();
        assertNotNull(config.dataConfig);
        assertTrue(config.fromBuilder);
        assertFalse(config.preloadEnabled);
        // No result is checked here. The call only has to accept a plain Aweme and a default
        // config without throwing.
        service.applyHorizonConfig(aweme, config);

        try {
            service.createPhotosAction(null);
            // Reached only if createPhotosAction returns normally on null. Any exception other
            // than NullPointerException escapes the catch and also fails the test.
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
