package com.android.ttcjpaysdk.base.settings.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.bytedance.caijing.sdk.infra.base.api.env.CJEnvController;
import com.bytedance.caijing.sdk.infra.base.api.env.CJHostService;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The performance switches as the payment code reads them: the master switch follows the host. */
@RunWith(AppTestRunner.class)
public class CJPayPerformanceOptConfigTest {

    @Test
    public void hostWithoutLynxTurnsTheMasterSwitchOff() {
        CJServiceManager.registerService(CJHostService.class, new CJHostService() {
            @Override
            public Application getHostApplication() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public CJEnvController getEnvController() {
                return new CJEnvController();
            }
        });
        CJPayPerformanceOptConfig config = CJPayPerformanceOptConfig.Companion.getPerformanceOptConfig();
        assertFalse(config.getOptV1());
        assertEquals(300L, config.getRetryRequestDelayMs());
    }
}
