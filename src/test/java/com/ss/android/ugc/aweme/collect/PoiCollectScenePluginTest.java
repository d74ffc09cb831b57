/*
 * Exercises the collection page's plug-in through DitoCollectFragment opened from its route url,
 * with a MockWebServer as the backend. The tests cover the pre-request the page sends on opening
 * from a cache request object in its arguments, and how its answer reaches the page's own tab
 * without a second request. They also cover the path that request goes to, the entry event logged
 * when a tab is selected, and the refresh a collect event arms for the hidden collection tab.
 * Every page is opened through open(), which turns a bundle into url query parameters.
 */
package com.ss.android.ugc.aweme.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.DitoLifeCycleContext;
import X.PoiCollectEvent;
import X.TabInfo;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.collect.halfscreen.PoiCollectViewCreator;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The collection page's plug-in, run by DitoCollectFragment opened from its route url. */
@RunWith(AppTestRunner.class)
public class PoiCollectScenePluginTest {

    /** The collection page as its route opens it: PoiCollectViewCreator makes it from the url. */
    private DitoCollectFragment open(Bundle arguments) {
        // Each argument becomes a query parameter of the collect url, so the page reads them from
        // the url as a real route would; an empty bundle gives the bare url. Values are read with
        // getString, so only string arguments carry over.
        Uri.Builder url = new Uri.Builder().scheme("snssdk1128").authority("poi").path("collect");
        for (String key : arguments.keySet()) {
            url.appendQueryParameter(key, arguments.getString(key));
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The route's creator builds the page from the url string, not from the bundle.
        DitoCollectFragment page = new PoiCollectViewCreator().createFragment(url.build().toString());
        // commitNow creates and starts the page before open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void openedPageSendsItsPreRequestAndItsTabShowsTheAnswer() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The single queued answer is a node tree of root, page, body and then component c1,
            // which the tab is later expected to show.
            server.enqueue(new MockResponse().setBody("{\"status_code\":0,\"data\":{\"info\":{\"refreshType\":\"refresh\"},"
                    + "\"nodes\":{\"root\":{\"type\":\"root\"},\"page\":{\"type\":\"page\"},\"body\":{\"type\":\"container\",\"subType\":\"body\"},"
                    + "\"c1\":{\"type\":\"component\",\"subType\":\"dito_empty_space_view\"}},"
                    + "\"parentChildMap\":{\"root\":[\"page\"],\"page\":[\"body\"],\"body\":[\"c1\"]}}}"));
            // The base url goes into the Retrofit settings before the page opens, because opening
            // the page is what sends the request; commit writes it at once.
            RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitFactory.SETTINGS, 0).edit()
                    .putString(RetrofitFactory.KEY_BASE_URL, server.url("/").toString()).commit();
            Bundle args = new Bundle();
            args.putString("enter_from", "personal_homepage");
            args.putString("page_key", "poi_collection_tab");
            // The cache request object names the path, the key the answer is kept under, and the
            // params to send; the key matches the page_key the tab is given below.
            args.putString("dito_cache_request_object", "{\"dito_cache_path\":\"aweme/v1/life/collect/poi_list\","
                    + "\"dito_cache_key\":\"poi_collection_tab\","
                    + "\"dito_cache_params\":{\"params\":\"{\\\"cursor\\\":0}\",\"page_key\":\"poi_collection_tab\"}}");
            DitoCollectFragment page = open(args);

            // Waits up to ten seconds; null here means no request arrived.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(request);
            assertEquals("/aweme/v1/life/collect/poi_list", request.getRequestUrl().encodedPath());
            // The pre-request is marked with is_pre_req and location_permission, and its params
            // JSON gains count 0 and req_ts beside the cursor it was given.
            assertEquals("true", request.getRequestUrl().queryParameter("is_pre_req"));
            assertEquals("1", request.getRequestUrl().queryParameter("location_permission"));
            JSONObject params = new JSONObject(request.getRequestUrl().queryParameter("params"));
            assertEquals(0, params.getInt("cursor"));
            assertEquals(0, params.getInt("count"));
            assertTrue(params.has("req_ts"));
            // the request object is used once
            assertFalse(page.getArguments().containsKey("dito_cache_request_object"));

            // the page's tab (made by its own provider) takes the kept answer and sends nothing
            DitoCollectFragment tab = (DitoCollectFragment) page.getPageProvider().get("poi_collection_tab")
                    .invoke(Collections.singletonMap("page_key", "poi_collection_tab"));
            // Adding the tab as a child of the page starts it, and it takes the answer kept under
            // its page_key.
            page.getChildFragmentManager().beginTransaction().add(tab, "tab").commitNow();
            // The answer reaches the tab asynchronously, so the loop idles the main looper and
            // sleeps, up to 200 rounds of 20 ms, until node c1 appears in the tab's node map.
            for (int i = 0; i < 200 && !tab.getDitoViewModel().getNodeMap().containsKey("c1"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(tab.getDitoViewModel().getNodeMap().containsKey("c1"));
            // Still one request in total, so the tab used the kept answer instead of asking again.
            assertEquals(1, server.getRequestCount());
        }
    }

    @Test
    public void preRequestGoesToThePathItNames() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitFactory.SETTINGS, 0).edit()
                    .putString(RetrofitFactory.KEY_BASE_URL, server.url("/").toString()).commit();
            // Two different paths, each with its own queued answer and a freshly opened page, so
            // each request is matched to the path just named.
            for (String path : new String[] {"aweme/v1/life/collect/poi_list", "aweme/v2/collect/spu"}) {
                server.enqueue(new MockResponse().setBody("{\"status_code\":0,\"data\":{}}"));
                Bundle args = new Bundle();
                // Only path and key are given; with no params the request still goes out.
                args.putString("dito_cache_request_object", "{\"dito_cache_path\":\"" + path + "\",\"dito_cache_key\":\"k\"}");
                open(args);
                assertEquals("/" + path, server.takeRequest(10, TimeUnit.SECONDS).getRequestUrl().encodedPath());
            }
        }
    }

    @Test
    public void selectedTabGoesIntoTheEntryEventWithTheDefaultEnterFrom() throws Exception {
        DitoCollectFragment page = open(new Bundle());
        // Setting the page's DitoOnPageSelected event data acts as a tab being selected, and the
        // page logs its entry event with that tab's name.
        page.getDataCenter().getEventData(1, "DitoOnPageSelected")
                .setValue(new JSONObject().put("page_data", new TabInfo("poi_tab", null)));
        android.util.Pair<String, JSONObject> event = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1);
        assertEquals("enter_life_personal_favourite", event.first);
        assertEquals("poi_tab", event.second.getString("tab_name"));
        // No enter_from was passed, so the event carries the default collection_poi.
        assertEquals("collection_poi", event.second.getString("enter_from"));
    }

    @Test
    public void collectRefreshesTheCollectionTabOnceWhenItIsHidden() {
        DitoCollectFragment page = open(new Bundle());
        DitoDataCenter dataCenter = page.getDataCenter();
        // The page_key marks this page as the collection tab the refresh applies to.
        page.getDitoViewModel().paramsMap().put("page_key", "poi_collection_tab");
        // A collect event arms one refresh, and the hidden state set next makes it fire.
        EventBusWrapper.post(new PoiCollectEvent(null));
        dataCenter.getStateHiddenLiveData().setValue(new DitoLifeCycleContext("hidden"));
        assertEquals(Boolean.TRUE, dataCenter.getRefreshLiveData().getValue());
        // Clearing the value and hiding again shows the armed refresh is used up; no second
        // refresh comes without a new collect event.
        dataCenter.getRefreshLiveData().setValue(null);
        dataCenter.getStateHiddenLiveData().setValue(new DitoLifeCycleContext("hidden"));
        assertNull(dataCenter.getRefreshLiveData().getValue());
    }
}
