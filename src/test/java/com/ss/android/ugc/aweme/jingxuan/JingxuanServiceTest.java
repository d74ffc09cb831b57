/*
 * Checks the binder plumbing of IJingxuanService. asInterface returns a local implementation as
 * itself and wraps any other binder in JingxuanServiceProxy. A proxy over the implementation
 * carries getString through a transaction. A second test checks the delegate held by
 * CommonHorizonChainLogService and that init completes.
 */
package com.ss.android.ugc.aweme.jingxuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.JingxuanServiceImpl;
import X.JingxuanServiceProxy;

import android.os.Binder;

import com.bytedance.downgrade.service.category.slides_impl.DefaultCommonHorizonLogInitServiceImpl;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.horizon.api.CommonHorizonChainLogService;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The jingxuan binder answers its content through a transaction; the horizon log chain picks the registered service. */
@RunWith(AppTestRunner.class)
public class JingxuanServiceTest {
    @Test
    public void binderAnswersTheServiceContent() {
        // The supplier gives the string that getString must return across the proxy.
        JingxuanServiceImpl impl = new JingxuanServiceImpl(() -> "featured");
        assertSame(impl, IJingxuanService.Stub.asInterface(impl));
        // A plain Binder is not a local implementation, so asInterface wraps it in a proxy.
        assertTrue(IJingxuanService.Stub.asInterface(new Binder()) instanceof JingxuanServiceProxy);
        assertEquals("featured", new JingxuanServiceProxy(impl).getString());
    }

    @Test
    public void horizonLogChainUsesTheRegisteredService() {
        assertTrue(CommonHorizonChainLogService.INSTANCE.delegate instanceof DefaultCommonHorizonLogInitServiceImpl);
        // The test passes as long as init returns without throwing.
        CommonHorizonChainLogService.INSTANCE.init();
    }
}
