/*
 * Runs two checks on the remote label config. With no config address set,
 * refreshRemoteConfig(true) is expected to record the event accessibilityLib_config_download_fail
 * within five seconds. HttpConfigFileProvider is pointed at a MockWebServer through the saved base
 * URL. For an http URL it must return null without a request; for an https URL it must fetch the
 * URL's path from that server and return both label entries.
 */
package com.bytedance.android.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.android.accessibilityLib_Core.config.remote.repo.HttpConfigFileProvider;
import com.bytedance.android.accessibilityLib_Core.processor.RemoteConfigProcessor;
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory;
import com.ss.android.common.lib.AppLogNewUtils;

import common.LabelUrlResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The accessibility library's remote label config: a refresh asks the provider, which downloads the labels the config names. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigProcessorTest {
    private static LabelUrlResponse labels(HttpConfigFileProvider provider, String url) throws InterruptedException {
        // runBlocking turns the suspending getLabelUrlResponse into a blocking call, and the
        // lambda passes its continuation straight through.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> provider.getLabelUrlResponse(url, cont));
    }

    @Test
    public void refreshWithNoConfigAddressReportsTheFailedDownload() throws Exception {
        RemoteConfigProcessor.refreshRemoteConfig(true);
        long until = System.currentTimeMillis() + 5000;
        // Polls every 20 ms until the event appears or five seconds pass, because the refresh
        // reports from another thread.
        while (AppLogNewUtils.events.stream().noneMatch(e -> e.first.equals("accessibilityLib_config_download_fail"))
                && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        assertTrue(AppLogNewUtils.events.stream().anyMatch(e -> e.first.equals("accessibilityLib_config_download_fail")));
    }

    @Test
    public void labelsComeFromTheUrlsPathOnItsHostAndOnlyOverHttps() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"id\":1},{\"id\":2}]}"));
        server.start();
        try {
            // The saved base URL decides which server is asked; the label URL gives only the path.
            RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitFactory.SETTINGS, 0).edit()
                    .putString(RetrofitFactory.KEY_BASE_URL, server.url("/").toString()).commit();
            HttpConfigFileProvider provider = new HttpConfigFileProvider();
            // The http URL gets null without reaching the server: the request count is still one
            // after the https call.
            assertNull(labels(provider, "http://labels.example/a11y/labels.json"));
            assertEquals(2, labels(provider, "https://labels.example/a11y/labels.json").getData().size());
            // Only the path is requested; the host labels.example is replaced by the server's base
            // URL.
            assertEquals("/a11y/labels.json", server.takeRequest().getPath());
            assertEquals(1, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }
}
