/*
 * Tests the collection page's FMP plug-in. The first test stamps an intent through the Dito route
 * interceptor, points the network base URL at a mock server, and builds the collect page and its
 * tab from PoiCollectViewCreator. It waits for the served node c1 and checks that one chain
 * monitor carries the page's id, code and stamped start time. The second test sets the data
 * center's LiveData events by hand to check stage marking, parameters and the delayed end. In both
 * tests the plug-in is found by class name in the tab's plug-in manager.
 */
package com.ss.android.ugc.aweme.dito.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.ChainStartEvent;
import X.DataChangeEvent;
import X.DitoLifeCycleContext;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory;
import com.bytedance.router.RouteIntent;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.collect.DitoCollectFragment;
import com.ss.android.ugc.aweme.collect.halfscreen.PoiCollectViewCreator;
import com.ss.android.ugc.aweme.dito.container.router.DitoRouterInterceptor;
import com.ss.android.ugc.aweme.mob.PoiChainDurationMonitor;

import java.time.Duration;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The FMP plug-in of the collection page (PoiCollectFmpPlugin), opened from the page's route. */
@RunWith(AppTestRunner.class)
public class AbsDitoFmpPluginTest {

    @Test
    public void servedCollectPageStartsItsChainOnceFromTheCreateTimeTheDitoRouteStamped() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The answer has a single component, c1, and its arrival is what the test waits for.
            server.enqueue(new MockResponse().setBody("{\"status_code\":0,\"data\":{\"info\":{\"refreshType\":\"refresh\"},"
                    + "\"nodes\":{\"root\":{\"type\":\"root\"},\"page\":{\"type\":\"page\"},\"body\":{\"type\":\"container\",\"subType\":\"body\"},"
                    + "\"c1\":{\"type\":\"component\",\"subType\":\"dito_empty_space_view\"}},"
                    + "\"parentChildMap\":{\"root\":[\"page\"],\"page\":[\"body\"],\"body\":[\"c1\"]}}}"));
            // commit() writes the base URL synchronously, before the page builds its request, so
            // the collect request goes to the mock server.
            RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitFactory.SETTINGS, 0).edit()
                    .putString(RetrofitFactory.KEY_BASE_URL, server.url("/").toString()).commit();
            // the Dito route stamps the screen's intent with its create time; the page opens 1 s later
            Intent intent = new Intent();
            // The interceptor runs directly on a bare intent wrapped in a RouteIntent and writes
            // its extras into that intent.
            new DitoRouterInterceptor().onInterceptRoute(RuntimeEnvironment.getApplication(), new RouteIntent("aweme://dito", "aweme://dito", intent));
            // Stays -1 if the interceptor did not stamp the intent, and the later start-time check
            // then fails.
            long created = intent.getLongExtra("activity_create_timestamp", -1);
            SystemClock.sleep(1000);
            // The activity is built with the stamped intent so the plug-in can read the create
            // time from it.
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
            // The route carries the page key and a cache request object that names the cache path
            // and key.
            DitoCollectFragment page = new PoiCollectViewCreator().createFragment("snssdk1128://poi/collect?page_key=poi_collection_tab"
                    + "&dito_cache_request_object=" + Uri.encode("{\"dito_cache_path\":\"aweme/v1/life/collect/poi_list\",\"dito_cache_key\":\"poi_collection_tab\"}"));
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            // The page provider builds the tab fragment for key poi_collection_tab, and it is
            // added without a container under the tag "tab".
            DitoCollectFragment tab = (DitoCollectFragment) page.getPageProvider().get("poi_collection_tab")
                    .invoke(Collections.singletonMap("page_key", "poi_collection_tab"));
            page.getChildFragmentManager().beginTransaction().add(tab, "tab").commitNow();
            PoiCollectFmpPlugin plugin = (PoiCollectFmpPlugin) tab.getDitoViewModel().getPluginManager()
                    .getPlugin(PoiCollectFmpPlugin.class.getName());
            // The monitor is captured before loading so the test can later check that the same
            // instance is kept.
            PoiChainDurationMonitor monitor = plugin.getChainMonitor();
            // Waits up to 200 rounds for node c1 to reach the tab's node map.
            for (int i = 0; i < 200 && !tab.getDitoViewModel().getNodeMap().containsKey("c1"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // one chain, started at open with the page's name and key, its stages timed from the stamp
            assertSame(monitor, plugin.getChainMonitor());
            assertEquals("poi_collect", monitor.getChainId());
            assertEquals("poi_collect", monitor.getPageCode());
            assertEquals(created, monitor.getStartTime());
            // Stages are timed from the stamp, so the 1000 ms sleep before opening sets their
            // lower bound.
            assertTrue(monitor.getStages().get("onApiRequestEnd") >= 1000);
        }
    }

    @Test
    public void chainStartKeepsAMonitorThatMarksStagesAndEndsOnceWhenTheStateIsCleared() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A route without a cache request object; the events below come from the test, not from a
        // served page.
        DitoCollectFragment page = new PoiCollectViewCreator().createFragment("snssdk1128://poi/collect");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PoiCollectFmpPlugin plugin = (PoiCollectFmpPlugin) page.getDitoViewModel().getPluginManager()
                .getPlugin(PoiCollectFmpPlugin.class.getName());
        assertNotNull(plugin);
        DitoDataCenter dataCenter = page.getDataCenter();

        // Timing("poi_collect", now, 12, 0) must give the parameters activity_create "12" and
        // router_mode "0".
        dataCenter.getChainStartEvent().setValue(new ChainStartEvent("chain_1",
                new ChainStartEvent.Timing("poi_collect", SystemClock.elapsedRealtime(), 12L, 0L),
                Collections.emptyMap()));
        PoiChainDurationMonitor monitor = plugin.getChainMonitor();
        assertNotNull(monitor);
        assertEquals("12", monitor.getParams().get("activity_create"));
        assertEquals("0", monitor.getParams().get("router_mode"));

        // The data-change event API_REQUEST_START marks the stage onApiRequestStart.
        dataCenter.getDataChangeLiveData().setValue(new DataChangeEvent("API_REQUEST_START"));
        // The event keyed dito_fmp_biz_code copies its biz_code value into the monitor's
        // parameters.
        dataCenter.getEvent(1, "dito_fmp_biz_code").setValue(new JSONObject().put("biz_code", "b1"));
        assertTrue(monitor.getStages().containsKey("onApiRequestStart"));
        assertEquals("b1", monitor.getParams().get("biz_code"));

        // the page is still alive: the chain ends 700 ms later, not as a bounce
        dataCenter.getStateClearedLiveData().setValue(new DitoLifeCycleContext("cleared"));
        // The chain must not finish at once when the state is cleared.
        assertFalse(monitor.getFinished());
        // Advancing the looper by 700 ms runs the delayed end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(monitor.getFinished());
        assertEquals("0", monitor.getBounce());
    }
}
