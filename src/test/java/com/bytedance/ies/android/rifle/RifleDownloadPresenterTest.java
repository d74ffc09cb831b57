/*
 * Checks a web page download from start to finish. RifleDownloadPresenter installs a
 * DownloadListener on an SSWebView, and the test reads that listener back from the view's shadow
 * and calls onDownloadStart as the web view would. Without the storage write permission nothing is
 * logged or fetched. Once the permission is granted, the presenter logs an app_download event
 * through BaseRuntime.appLogDepend and requests the URL from a local MockWebServer, sending the
 * given user agent.
 */
package com.bytedance.ies.android.rifle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.DownloadListener;
import android.widget.FrameLayout;

import com.bytedance.ies.android.base.runtime.BaseRuntime;
import com.bytedance.ies.android.base.runtime.depend.IAppLogDepend;
import com.bytedance.ies.android.rifle.web.RifleDownloadPresenter;
import com.bytedance.ies.bullet.kit.web.SSWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A rifle web page's download: through the web view's download listener to the presenter. */
@RunWith(RobolectricTestRunner.class)
public class RifleDownloadPresenterTest {
    /**
     * Serves the apk body and records each request it receives, so the User-Agent header can be
     * read back afterwards.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // appLogDepend is a static field, so it is cleared to keep this test's recording logger
        // out of later tests.
        BaseRuntime.appLogDepend = null;
        server.shutdown();
    }

    @Test
    public void aPageDownloadNeedsStoragePermissionThenLogsAndFetches() throws Exception {
        List<String> events = new ArrayList<>();
        // Only the seven-argument onEvent overload records anything. It keeps category, tag, label
        // and the pageUrl field of the JSON, which are the parts asserted at the end.
        BaseRuntime.appLogDepend = new IAppLogDepend() {
            public void onEvent(String event, JSONObject params) { }
            public void onEventV3Map(String event, Map<String, String> params) { }
            public void onEvent(Context c, String category, String tag, String label, String value, long ext, JSONObject json) {
                events.add(category + " " + tag + " " + label + " " + json.optString("pageUrl"));
            }
        };
        server.enqueue(new MockResponse().setBody("apk"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SSWebView webView = new SSWebView(activity);
        // The listener read back on the next line comes from this call, which is made with the web
        // view. The presenter's other arguments are all null.
        new RifleDownloadPresenter(activity, null, null, null, null).hideDownloadStatusView(new FrameLayout(activity), webView);
        DownloadListener listener = shadowOf(webView).getDownloadListener();
        String url = server.url("/app.apk").toString();

        listener.onDownloadStart(url, "UA", null, null, 3L);
        // With no storage permission granted yet, a download start produces no log event.
        assertEquals(0, events.size());

        // Grants the permission on the activity's application, which is what the presenter is
        // expected to check on the second attempt.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        listener.onDownloadStart(url, "UA", null, null, 3L);
        // takeRequest waits up to 5 seconds for the fetch. The user agent passed to
        // onDownloadStart must reach the server as the User-Agent header.
        assertEquals("UA", server.takeRequest(5, TimeUnit.SECONDS).getHeader("User-Agent"));
        // Exactly one event: category app_download, tag wap_stat, label browser, with the download
        // URL itself reported as pageUrl.
        assertEquals(List.of("app_download wap_stat browser " + url), events);
    }
}
