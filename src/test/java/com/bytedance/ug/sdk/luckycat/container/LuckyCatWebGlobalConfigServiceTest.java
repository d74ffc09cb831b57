/*
 * Checks the growth SDK's web global config service as ServiceLoader finds it among the registered
 * BaseWebGlobalConfigService implementations. It checks the constants built from the host app
 * info, including defaults for fields left unset. It also checks the kit lifecycle delegate: a
 * successful load records the page URL, and a kit's destroy reaches the destroy observer
 * registered for that kit's session.
 */
package com.bytedance.ug.sdk.luckycat.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.bytedance.ies.bullet.core.IBulletLoadLifeCycle;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.kit.web.service.BaseWebGlobalConfigService;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.context.ContextProviderManager;
import com.bytedance.ug.sdk.luckycat.impl.manager.LuckyCatConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicInteger;

import common.HostAppInfo;
import common.KitDestroyObserver;
import common.LuckySessionHelper;

/** The growth SDK's web global config, as the web kit finds it among the registered configs. */
@RunWith(RobolectricTestRunner.class)
public class LuckyCatWebGlobalConfigServiceTest {
    private static BaseWebGlobalConfigService registered() {
        // Each call loads the services anew and returns the first LuckyCatWebGlobalConfigService.
        // It fails the test if none is registered.
        for (BaseWebGlobalConfigService s : ServiceLoader.load(BaseWebGlobalConfigService.class)) {
            if (s instanceof LuckyCatWebGlobalConfigService) return s;
        }
        throw new AssertionError("not registered");
    }

    @Test
    public void constantsCarryHostInfoWithMissingValuesFilled() {
        HostAppInfo info = new HostAppInfo();
        // Only channel and updateVersionCode are set. The other fields keep their defaults, which
        // the asserts below read.
        info.channel = "local_test";
        info.updateVersionCode = 300L;
        LuckyCatConfigManager.getInstance().setHostAppInfo(info);
        Map<String, Object> c = registered().getConstants(new ContextProviderFactory());
        assertEquals(0, c.get("startup_type"));
        assertEquals(300L, c.get("updateVersionCode"));
        // An unset app version shows as -1L, and an unset aid as an empty string.
        assertEquals(-1L, c.get("appVersion"));
        assertEquals("", c.get("aid"));
        assertEquals(LuckySessionHelper.getSessionId(), c.get("lucky_session_id"));
    }

    @Test
    public void kitDestroyReachesTheSessionsObserverAndSuccessRecordsTheUrl() {
        AtomicInteger destroyed = new AtomicInteger();
        // The observer is held in the provider factory for session "s1", and each destroy it hears
        // increments the counter.
        ContextProviderManager.getProviderFactory("s1").registerHolder(KitDestroyObserver.class, destroyed::incrementAndGet);
        IKitViewService kit = (IKitViewService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IKitViewService.class}, (p, m, a) -> m.getName().equals("getSessionId") ? "s1" : null);
        IBulletLoadLifeCycle life = registered().createKitViewLifecycleDelegate(new ContextProviderFactory());
        Uri uri = Uri.parse("https://lucky.example/page");
        life.onLoadUriSuccess(uri, kit);
        // With no kit there is no session to look up, so the observer is not called.
        life.onKitViewDestroy(uri, null, null);
        assertEquals(0, destroyed.get());
        life.onKitViewDestroy(uri, kit, null);
        // The real kit's session id leads to the "s1" observer, which is called once.
        assertEquals(1, destroyed.get());
        // The URL passed to onLoadUriSuccess has been recorded by the session helper.
        assertTrue(LuckySessionHelper.getPageUrls().contains(uri.toString()));
        assertNotNull(registered().createWebViewClientDelegate(new ContextProviderFactory()));
    }
}
