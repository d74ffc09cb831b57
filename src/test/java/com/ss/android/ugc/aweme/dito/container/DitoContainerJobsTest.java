package com.ss.android.ugc.aweme.dito.container;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import X.DitoRequestParams;

import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerActivity;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerFragment;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerSketchView;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The Dito container: the aweme://dito route, its interceptor, the screen, its page's request and what it shows. */
@RunWith(AppTestRunner.class)
public class DitoContainerJobsTest {

    /** A page answer whose body holds the container's own sketch components under these tags. */
    private static String page(String refreshType, String... tags) {
        // The root, page and body nodes are always present, and each tag adds one component node
        // of subType dito_container_sketch.
        StringBuilder nodes = new StringBuilder("\"root\":{\"type\":\"root\"},\"page\":{\"type\":\"page\"},"
                + "\"body\":{\"type\":\"container\",\"subType\":\"body\"}");
        StringBuilder children = new StringBuilder();
        for (String tag : tags) {
            nodes.append(",\"").append(tag).append("\":{\"type\":\"component\",\"subType\":\"dito_container_sketch\"}");
            // Joins the tag ids with commas and adds no comma before the first, so tags a, b, c
            // give "a","b","c" in quotes.
            children.append(children.length() == 0 ? "" : ",").append('"').append(tag).append('"');
        }
        // Only a refresh answer links root to page and page to body; page("loadMore", "d", "e")
        // gives a parentChildMap of just {"body":["d","e"]}, which adds rows under the existing
        // body.
        String tree = "refresh".equals(refreshType) ? "\"root\":[\"page\"],\"page\":[\"body\"]," : "";
        // For example, page("refresh", "a") gives status_code 0, refreshType refresh, the nodes
        // root, page, body and a, and the parentChildMap root→page, page→body, body→a.
        return "{\"status_code\":0,\"data\":{\"info\":{\"refreshType\":\"" + refreshType + "\"},\"nodes\":{" + nodes
                + "},\"parentChildMap\":{" + tree + "\"body\":[" + children + "]}}}";
    }

    /**
     * Polls at most 300 rounds of 20 ms, which is about 6 s, and returns quietly on timeout, so
     * every caller asserts its condition again afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // The real sleep lets the network thread progress, and advancing the paused main
            // looper runs the callbacks it posted.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static DitoContainerActivity open(MockWebServer server) {
        return open(server, "");
    }

    /** Opens the route from the started app, with more of the route's query after its request path. */
    static DitoContainerActivity open(MockWebServer server, String moreQuery) {
        // The router needs a live context, so the main activity is taken through setup first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The absolute server URL is encoded with Uri.encode so its ':' and '/' characters stay
        // inside the request_path value.
        String path = server.url("/dito/list").toString();
        assertTrue(SmartRouter.buildRoute(main,
                "aweme://dito?scene=poi_list&service_type=food&request_path=" + Uri.encode(path) + moreQuery).open());
        // Robolectric records the started intent instead of launching it, so the test builds the
        // screen itself from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DitoContainerActivity.class.getName(), intent.getComponent().getClassName());
        // Every route-opened screen is expected to carry a trace session id in its intent.
        assertNotNull(intent.getStringExtra("dito_trace_session_id"));
        return Robolectric.buildActivity(DitoContainerActivity.class, intent).setup().get();
    }

    static DitoContainerFragment page(DitoContainerActivity screen) {
        // The fragment is found under the tag dito_common_container, and the cast throws if a
        // different fragment holds that tag.
        return (DitoContainerFragment) screen.getSupportFragmentManager().findFragmentByTag("dito_common_container");
    }

    /** The container's sketch, a float node of its page, while the page is loading or has failed. */
    private static DitoContainerSketchView sketch(DitoContainerActivity screen) {
        // getChildAt(0) is null once the float container is empty, so call this only while the
        // page is loading or has failed.
        return (DitoContainerSketchView) page(screen).getFloatContainer().getChildAt(0);
    }

    @Test
    public void routeOpensTheContainerWhichShowsItsServedPageAndLoadsMore() throws Exception {
        // try-with-resources shuts the server down even when an assertion fails.
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            // Nothing is enqueued yet, so the server holds the request unanswered and the screen
            // stays in its loading state.
            DitoContainerActivity screen = open(server);
            assertTrue(page(screen).getView().getHeight() > 1);
            // no answer yet: the container shows its progress
            ProgressBar progress = (ProgressBar) sketch(screen).statusView.getStatusView(0);
            assertTrue(progress.isShown());

            server.enqueue(new MockResponse().setBody(page("refresh", "a", "b", "c")));
            // takeRequest returns null after 10 s without a request, and the next line then
            // throws.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("/dito/list", request.getRequestUrl().encodedPath());
            assertEquals("poi_list", request.getRequestUrl().queryParameter("scene"));
            assertEquals("food", request.getRequestUrl().queryParameter("service_type"));
            RecyclerView list = page(screen).getDitoList();
            // Three sketch tags must give exactly three rows.
            waitFor(() -> list.getChildCount() == 3);
            assertEquals(View.VISIBLE, list.getVisibility());
            for (int i = 0; i < 3; i++) {
                assertTrue(list.getChildAt(i).getHeight() > 0);
                // getGlobalVisibleRect returns true only if part of the row is on screen.
                assertTrue(list.getChildAt(i).getGlobalVisibleRect(new Rect()));
            }
            // Once the page shows, its float container holds no sketch.
            assertEquals(0, page(screen).getFloatContainer().getChildCount());

            server.enqueue(new MockResponse().setBody(page("loadMore", "d", "e")));
            // The loadMore answer appends d and e to a, b and c, so the adapter should hold 3 + 2
            // = 5 items rather than 2.
            page(screen).getDitoViewModel().requestPage(new DitoRequestParams(), null, null, null);
            // Uses the adapter's item count, which includes rows that have not been laid out as
            // children.
            waitFor(() -> list.getAdapter().getItemCount() == 5);
            assertEquals(5, list.getAdapter().getItemCount());
        }
    }

    /** Opens the route with these extra business params; the params its page's request sent, once the page shows. */
    private static String paramsSentWith(String bizParams) throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Enqueued before start, so the page's request is answered at once.
            server.enqueue(new MockResponse().setBody(page("refresh", "a")));
            server.start();
            DitoContainerActivity screen = open(server, "&ditom_extra_biz_params=" + Uri.encode(bizParams));
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            waitFor(() -> page(screen).getDitoList().getChildCount() == 1);
            assertEquals(1, page(screen).getDitoList().getChildCount());
            // Returns the params query value as the request actually sent it.
            return request.getRequestUrl().queryParameter("params");
        }
    }

    @Test
    public void routesExtraBusinessParamsGoWithThePagesRequest() throws Exception {
        // Well-formed JSON is expected to go through unchanged, keys in the same order.
        assertEquals("{\"city_code\":\"310000\",\"tab\":\"hot\"}", paramsSentWith("{\"city_code\":\"310000\",\"tab\":\"hot\"}"));
    }

    @Test
    public void aMalformedBusinessParamsValueOpensThePageWithNone() throws Exception {
        // Unparseable JSON still lets the page open, and the request then carries an empty object.
        assertEquals("{}", paramsSentWith("{city_code:"));
    }

    @Test
    public void aFailedRequestShowsTheContainersErrorPage() throws Exception {
        // One failure at the HTTP level (500) and one at the business level: a 200 answer with a
        // nonzero status_code and null data.
        MockResponse[] failures = {
            new MockResponse().setResponseCode(500),
            new MockResponse().setBody("{\"status_code\":7,\"status_msg\":\"busy\",\"data\":null}")
        };
        for (MockResponse failure : failures) {
            // A fresh server for each failure, so each screen sees exactly one failed answer.
            try (MockWebServer server = new MockWebServer()) {
                server.enqueue(failure);
                server.start();
                DitoContainerActivity screen = open(server);
                // Waits until the status view reaches state 2, the state whose view must then be
                // shown.
                waitFor(() -> sketch(screen).statusView.getStatus() == 2);
                View error = sketch(screen).statusView.getStatusView(2);
                assertTrue(error.isShown());
                // Once inflated, errorStub is a ViewGroup whose second child is the status text.
                TextView text = (TextView) ((android.view.ViewGroup) sketch(screen).errorStub).getChildAt(1);
                assertTrue(text.isShown());
                assertEquals(screen.getString(com.ss.android.ugc.lifeservices.R.string.dito_page_status_text), text.getText().toString());
                // A failed request must leave the list with no items.
                assertEquals(0, page(screen).getDitoList().getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void routeWithoutANetworkPathOrSceneOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(SmartRouter.buildRoute(main, "aweme://dito?scene=poi_list&request_path=file%3A%2F%2Fx").open());
        // The https path is present, but without a scene the route is refused.
        assertFalse(SmartRouter.buildRoute(main, "aweme://dito?request_path=https%3A%2F%2Fa.b%2Fdito").open());
        // Neither refused route may start an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
