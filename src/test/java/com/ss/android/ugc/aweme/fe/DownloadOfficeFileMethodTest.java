/*
 * Checks the downloadOfficeFile bridge method against a local MockWebServer. A good download
 * answers code 1 with a file_path inside the requested directory, holding the response body, and
 * download_params are sent as the query string. A non-http link answers -1, and an HTTP error
 * answers -2 with its status in msg. The download finishes asynchronously, so the helper polls for
 * the answer.
 */
package com.ss.android.ugc.aweme.fe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.aweme.AppTestRunner;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A page has an office file downloaded into the app's files by calling downloadOfficeFile. */
@RunWith(AppTestRunner.class)
public class DownloadOfficeFileMethodTest extends PageBridgeTestBase {
    /**
     * Polls up to 200 times, sleeping 20 ms and idling the main looper each round, which is about
     * four seconds. If no answer arrives, get(0) throws and the test fails.
     */
    private JSONObject download(JSONObject params) throws Exception {
        answers.clear();
        bridge.call("downloadOfficeFile", params, answers::add);
        for (int i = 0; i < 200 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers.get(0);
    }

    @Test
    public void savesTheFileUnderItsDirectory() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("report"));
            String url = server.url("/files/report.docx").toString();
            JSONObject answer = download(new JSONObject().put("download_url", url).put("directory", "office")
                    .put("download_params", new JSONObject().put("id", "7")).put("no_toast", true));
            assertEquals(1, answer.getInt("code"));
            File file = new File(answer.getJSONObject("data").getString("file_path"));
            assertEquals("office", file.getParentFile().getName());
            assertEquals("report", new String(Files.readAllBytes(file.toPath())));
            // The id 7 from download_params arrives as the query id=7 on the requested path.
            assertEquals("/files/report.docx?id=7", server.takeRequest().getPath());
        }
    }

    @Test
    public void failsOnABadLinkAndOnAServerError() throws Exception {
        // An ftp link is refused with code -1 before any request is made, so no server is needed.
        assertEquals(-1, download(new JSONObject().put("download_url", "ftp://host/a.pdf")).getInt("code"));
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(404));
            JSONObject answer = download(new JSONObject().put("download_url", server.url("/a.pdf").toString()));
            assertEquals(-2, answer.getInt("code"));
            assertEquals("http 404", answer.getString("msg"));
        }
    }
}
