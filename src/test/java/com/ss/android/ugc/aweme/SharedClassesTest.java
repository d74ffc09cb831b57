/*
 * Checks four pieces of shared app plumbing under the app's test runner: the activity stack
 * telling listeners when the app goes to background and foreground, the safe-run helpers that
 * record a thrown exception with EnsureManager and carry on, the home-page lite tab service
 * lookup, and an API built by the retrofit factory. Each test sets up and checks its own case. The
 * last test writes the base-URL preference before making the download call, so the request reaches
 * the local mock server.
 */
package com.ss.android.ugc.aweme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import X.AppBackgroundListener;

import com.bytedance.android.ec.hybrid.utils.ECHybridSafetyExtensionsKt;
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.services.apm.api.EnsureManager;
import com.ss.android.ugc.aweme.enterprise.downloadlist.DownloadFileService;
import com.ss.android.ugc.aweme.homepage_lite.HomePageDLiteTabServiceDummy;
import com.ss.android.ugc.aweme.utils.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(AppTestRunner.class)
public class SharedClassesTest {

    @Test
    public void backgroundListenerHearsTheLastActivityStopAndTheReturn() {
        List<String> heard = new ArrayList<>();
        AppBackgroundListener listener = new AppBackgroundListener() {
            @Override
            public void onAppBackground() {
                heard.add("background");
            }

            @Override
            public void onAppForeground() {
                heard.add("foreground");
            }
        };
        ActivityStack.addAppBackGroundListener(listener);
        // create().start() makes this the only started activity, which the listener hears as
        // "foreground". The stop that follows leaves no started activity ("background"), and
        // restart brings the activity back ("foreground").
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start();
        controller.stop();
        controller.restart();
        // The listener is removed before the second stop, so that stop adds nothing. The expected
        // list therefore ends after three entries, with no second "background".
        ActivityStack.removeAppBackGroundListener(listener);
        controller.stop();
        assertEquals(List.of("foreground", "background", "foreground"), heard);
    }

    @Test
    public void safeBlocksReportTheirFailureToEnsureManagerAndGoOn() {
        // runSafely must not rethrow: the test only reaches the next line because the exception is
        // caught, and the newest EnsureManager report carries it.
        ECHybridSafetyExtensionsKt.runSafely(() -> {
            throw new IllegalStateException("card config unreadable");
        });
        List<EnsureManager.Report> reports = EnsureManager.reports();
        assertEquals("card config unreadable", reports.get(reports.size() - 1).getThrowable().getMessage());
        // runOrDefault returns the default ("fallback") when the block throws. When the block
        // returns normally, it returns the block's own value ("value").
        assertEquals("fallback", ECHybridSafetyExtensionsKt.runOrDefault("fallback", () -> {
            throw new IllegalArgumentException();
        }));
        assertEquals("value", ECHybridSafetyExtensionsKt.runOrDefault("fallback", () -> "value"));
    }

    @Test
    public void unregisteredServiceFallsBackToTheDummy() {
        // No real service is registered in tests, so the lookup must hand back the dummy's
        // singleton instance itself, not just an equal object.
        assertSame(HomePageDLiteTabServiceDummy.getInstance(), HomePageDLiteTabServiceDummy.getService());
    }

    @Test
    public void apisTalkToTheServerThatTheBaseUrlSettingNames() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("report rows"));
        server.start();
        try {
            // commit() rather than apply() writes the preference at once, so the value is stored
            // before the API call below. server.url("/") ends in a slash, which the relative path
            // "files/report.csv" needs in order to resolve under the server root.
            RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitFactory.SETTINGS, 0).edit()
                    .putString(RetrofitFactory.KEY_BASE_URL, server.url("/").toString()).commit();
            SsResponse<TypedInput> response =
                    DownloadFileService.api.downloadFile("files/report.csv", Map.of("page", "1")).execute();
            assertEquals("report rows", new String(response.body().in().readAllBytes()));
            // The recorded path shows the relative path joined onto the base URL and the map
            // turned into the query string "page=1".
            assertEquals("/files/report.csv?page=1", server.takeRequest().getPath());
        } finally {
            // Shutting down in finally frees the server's port even when an assertion above fails.
            server.shutdown();
        }
    }
}
