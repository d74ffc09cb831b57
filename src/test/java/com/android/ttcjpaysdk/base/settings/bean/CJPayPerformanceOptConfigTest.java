/*
 * Checks the performance config and the host service together. The host service from
 * CJServiceManager must expose the running application, and the config read through its companion
 * must report optV1 false and a 300 ms retry delay. Two vipInfo calls through a bridge over all
 * collected methods must leave one SdkJsbEnvListener under the key "sdk_jsb" in the host's env
 * controller.
 */
package com.android.ttcjpaysdk.base.settings.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.SdkJsbEnvListener;

import android.app.Activity;

import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod;
import com.bytedance.caijing.sdk.infra.base.api.env.CJHostService;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
import com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card.CJMethodFinder;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The performance switches as the payment code reads them, with the app's own host service: the master
 * switch follows the host; the payment bridges register their env listener with the host once.
 */
@RunWith(AppTestRunner.class)
public class CJPayPerformanceOptConfigTest {

    @Test
    public void theAppsHostTurnsTheMasterSwitchOffAndTakesTheBridgeListenerOnce() throws Exception {
        CJHostService host = CJServiceManager.getService(CJHostService.class);
        // assertSame, not assertEquals: the host must return the very application instance.
        assertSame(RuntimeEnvironment.getApplication(), host.getHostApplication());
        CJPayPerformanceOptConfig config = CJPayPerformanceOptConfig.Companion.getPerformanceOptConfig();
        assertFalse(config.getOptV1());
        // The retry delay is expected to be 300 ms in this environment.
        assertEquals(300L, config.getRetryRequestDelayMs());

        List<IJSBMethod> methods = new ArrayList<>();
        for (Class<?> type : CJBizJSBHelper.INSTANCE.collectJsbMethods(true).values()) {
            methods.add((IJSBMethod) type.getDeclaredConstructor().newInstance());
        }
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(Activity.class).setup().get());
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        // The listener is read right after the first bridge call.
        bridge.call("ttcjpay.vipInfo", new JSONObject(), answer -> { });
        Object listener = host.getEnvController().getListener("sdk_jsb");
        // A second call must not replace the listener: the same object is still returned for
        // "sdk_jsb".
        bridge.call("ttcjpay.vipInfo", new JSONObject(), answer -> { });
        assertTrue(listener instanceof SdkJsbEnvListener);
        assertSame(listener, host.getEnvController().getListener("sdk_jsb"));
    }
}
