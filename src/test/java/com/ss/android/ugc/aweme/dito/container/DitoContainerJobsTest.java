package com.ss.android.ugc.aweme.dito.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerActivity;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerFragment;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The Dito container: the aweme://dito route, its interceptor, the screen and its page's request. */
@RunWith(AppTestRunner.class)
public class DitoContainerJobsTest {

    @Test
    public void routeOpensTheContainerWhosePageAsksTheRequestPath() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"status_code\":0,\"data\":null}"));
            server.start();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            String path = server.url("/dito/list").toString();
            assertTrue(SmartRouter.buildRoute(main, "aweme://dito?scene=poi_list&request_path=" + Uri.encode(path)).open());
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(DitoContainerActivity.class.getName(), intent.getComponent().getClassName());
            assertNotNull(intent.getStringExtra("dito_trace_session_id"));

            DitoContainerActivity screen = Robolectric.buildActivity(DitoContainerActivity.class, intent).setup().get();
            assertTrue(screen.getSupportFragmentManager().findFragmentByTag("dito_common_container") instanceof DitoContainerFragment);
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("/dito/list", request.getRequestUrl().encodedPath());
            assertEquals("poi_list", request.getRequestUrl().queryParameter("scene"));
        }
    }

    @Test
    public void routeWithoutANetworkPathOrSceneOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(SmartRouter.buildRoute(main, "aweme://dito?scene=poi_list&request_path=file%3A%2F%2Fx").open());
        assertFalse(SmartRouter.buildRoute(main, "aweme://dito?request_path=https%3A%2F%2Fa.b%2Fdito").open());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
