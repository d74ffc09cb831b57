/*
 * Tests the teen-mode route interceptor through the real SmartRouter and by calling it directly.
 * Teen mode is switched through the compliance service. Reports are counted by reading
 * "teen_illegal_view" lines that ShadowLog captured under the MobClickHelper tag. The @After
 * method turns teen mode back off so the flag does not carry into other tests.
 */
package com.ss.android.ugc.aweme.mz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.router.RouteIntent;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.teen.host.service.TeenRouterInterceptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Teen mode's route interceptor, as the router runs it on every route it opens. */
@RunWith(AppTestRunner.class)
public class TeenRouterInterceptorTest {
    @After
    public void teenModeOff() {
        // The teen-mode flag lives in the service, not in this test, so it must be reset after
        // each test.
        ComplianceServiceProvider.teenModeService().setTeenModeON(false);
    }

    /**
     * Counts every captured MobClickHelper line that starts with "teen_illegal_view", so the
     * counts asserted below are totals over the whole test.
     */
    private long illegalRouteReports() {
        return ShadowLog.getLogsForTag("MobClickHelper").stream().filter(l -> l.msg.startsWith("teen_illegal_view")).count();
    }

    @Test
    public void inTeenModeANonTeenRouteIsReportedButOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(SmartRouter.buildRoute(app, "//land_tab").open());
        // With teen mode off, the route opens and nothing is reported.
        assertEquals(0, illegalRouteReports());

        ComplianceServiceProvider.teenModeService().setTeenModeON(true);
        // In teen mode the same route still opens, returning true, but one report is logged.
        assertTrue(SmartRouter.buildRoute(app, "//land_tab").open());
        assertEquals(1, illegalRouteReports());
        assertTrue(ShadowLog.getLogsForTag("MobClickHelper").get(0).msg.contains("type=teen_illegal_router_url"));
        // the report's stack lists the call's frames
        assertTrue(ShadowLog.getLogsForTag("MobClickHelper").get(0).msg.contains("TeenRouterInterceptor.reportIllegalRoute(TeenRouterInterceptor.kt:"));
        // a teen-mode route passes without a report
        SmartRouter.buildRoute(app, "snssdk1128://teen_mode_only/home").open();
        assertEquals(1, illegalRouteReports());
    }

    @Test
    public void anInterceptedRouteTellsTheUser() {
        Application app = RuntimeEnvironment.getApplication();
        // A direct call returns true for "//x/y" and shows exactly one toast to the user.
        assertTrue(TeenRouterInterceptor.INSTANCE.onInterceptRoute(app, new RouteIntent("//x/y", "//x/y", null)));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
