/*
 * First uploads a temporary file to a MockWebServer that answers with a uri, waiting on a
 * thread-safe list for that answer. It then calls again with a path that does not exist. The
 * second answer must have code 1, a "file not found" message naming the path, and a null data
 * field.
 */
package com.android.ttcjpaysdk.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod;
import com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card.CJMethodFinder;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * "ttcjpay.uploadMedia" through the biz registry: a missing file fails the call before any upload,
 * with none of an earlier upload's answer.
 */
@RunWith(AppTestRunner.class)
public class UploadMediaBridgeTest {

    @Test
    public void missingFileFailsWithErrorCode() throws Exception {
        List<IJSBMethod> methods = new ArrayList<>();
        for (Class<?> cls : CJBizJSBHelper.INSTANCE.collectJsbMethods(true).values()) {
            methods.add((IJSBMethod) cls.getDeclaredConstructor().newInstance());
        }
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(Activity.class).setup().get());
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        // A CopyOnWriteArrayList is used because the upload answer is added from another thread
        // while this thread polls the list.
        List<JSONObject> answers = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        // Only one response is queued, for the first upload.
        server.enqueue(new MockResponse().setBody("{\"uri\":\"img-1\"}"));
        server.start();
        // The temporary file exists but is empty; only its path matters.
        File photo = File.createTempFile("photo", ".jpg");
        bridge.call("ttcjpay.uploadMedia", new JSONObject().put("file_path", photo.getPath())
                .put("url", server.url("/upload").toString()), answers::add);
        // Polls up to 200 times at 20 ms, about 4 seconds, before the first answer is read.
        for (int i = 0; i < 200 && answers.isEmpty(); i++) {
            Thread.sleep(20);
        }
        server.shutdown();
        // The server's body appears as data.data.uri in the answer.
        assertEquals("img-1", answers.get(0).getJSONObject("data").getJSONObject("data").getString("uri"));

        // file_paths takes a JSON array; here it names a single file that does not exist.
        bridge.call("ttcjpay.uploadMedia", new JSONObject().put("file_paths", new JSONArray().put("/nope.jpg"))
                .put("url", "http://localhost/upload"), answers::add);

        // Read right after the call with no wait: the missing-file answer comes back before any
        // upload starts.
        JSONObject data = answers.get(1).getJSONObject("data");
        assertEquals(1, data.getInt("code"));
        assertEquals("file not found: /nope.jpg", data.getString("msg"));
        // isNull is true for an absent key as well as for JSONObject.NULL, so either passes.
        assertTrue(data.isNull("data"));
    }
}
