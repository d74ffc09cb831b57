/*
 * Runs the page timeline service from BdpManager through two launches, and reads each finished
 * RouteTimeline from a queue that the end callback fills. Route r1 ends in success after plugin
 * ready. Route r2 ends at a schema error, and a later success call on r2 must add nothing. Each
 * result is read with a timed poll, so a route that never ends fails the test instead of hanging
 * it.
 */
package com.bytedance.bdp.bdpplatform.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.bdp.bdpbase.manager.BdpManager;
import com.bytedance.bdp.bdpbase.schema.SchemaInfo;
import com.bytedance.bdp.serviceapi.defaults.event.BdpPageTimelineService;

import common.RouteTimeline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A mini-app launch's timeline, kept by the platform's page timeline service from route start to its end. */
@RunWith(RobolectricTestRunner.class)
public class BdpPageTimelineServiceImplTest {
    /**
     * Filled through the ended::add callback given to routeStart; both routes share it, so polls
     * take results in the order the routes end.
     */
    private final LinkedBlockingQueue<RouteTimeline> ended = new LinkedBlockingQueue<>();

    @Test
    public void aLaunchEndsOnceWithItsOutcome() throws InterruptedException {
        BdpPageTimelineService service = BdpManager.getInst().getService(BdpPageTimelineService.class);
        // Confirms the registry hands back the implementation under test and not some other
        // registered service.
        assertTrue(service instanceof BdpPageTimelineServiceImpl);
        SchemaInfo schema = SchemaInfo.parse("sslocal://microapp?app_id=tt1");

        service.routeStart("r1", schema, 100L, ended::add);
        service.bdpPluginReady("r1", 40L);
        service.launchSuccess("r1");
        // Returns null after five seconds if r1 never ends, and the next line then fails on the
        // null.
        RouteTimeline ok = ended.poll(5, TimeUnit.SECONDS);
        assertEquals("r1", ok.routeId);
        assertTrue(ok.launchSuccess);
        // The 40 given to bdpPluginReady comes back unchanged as pluginReadyDuration.
        assertEquals(40L, ok.pluginReadyDuration);
        assertNull(ok.failType);

        service.routeStart("r2", schema, 200L, ended::add);
        // A schema error alone ends r2, with no launchSuccess call; the failure fields checked
        // below come from this call and its bad URL and host arguments.
        service.schemaError("r2", 210L, "bad://x", "x");
        RouteTimeline failed = ended.poll(5, TimeUnit.SECONDS);
        assertEquals("r2", failed.routeId);
        assertFalse(failed.launchSuccess);
        assertEquals("SchemaLoadFailedType", failed.failType);
        assertEquals(-1, failed.failCode);
        assertEquals("invalid schema：bad://x", failed.failMsg);
        assertEquals(3118, failed.failExtra.optInt("error_code"));
        assertEquals("x", failed.schemaErrorHost);

        // r2 has already ended, so this success call must not end it again: the 300 ms poll has to
        // come back empty.
        service.launchSuccess("r2");
        assertNull(ended.poll(300, TimeUnit.MILLISECONDS));
    }
}
