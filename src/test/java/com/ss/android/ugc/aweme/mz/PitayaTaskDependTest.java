/*
 * Registers a message handler for one business through PitayaTaskDepend and reaches it through the
 * core that PitayaCoreFactory returns by name. It also runs a task whose package is absent to see
 * how a failure is reported. Handlers are found by core name and business name together, so a
 * different business on the same core gets no answer.
 */
package com.ss.android.ugc.aweme.mz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.PitayaMessageCallback;
import X.PitayaTaskCallback;
import X.PitayaTaskRequest;

import com.bytedance.pitaya.api.PitayaCoreFactory;
import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.rank.impl.common.PitayaTaskDepend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** The app's Pitaya bridge: message handlers registered per business, tasks run on the app's core. */
@RunWith(AppTestRunner.class)
public class PitayaTaskDependTest {
    @Test
    public void registeredHandlerAnswersTheEnginesMessages() throws Exception {
        // The handler echoes the message's "q" field back under "echo"; a JSONException from put
        // is rethrown as unchecked.
        PitayaMessageCallback callback = message -> {
            try {
                return new JSONObject().put("echo", message.optString("q"));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        };
        PitayaTaskDepend.instance.registerMessageHandler("core_a", "feed_biz", callback);
        JSONObject reply = PitayaCoreFactory.getCore("core_a").dispatchMessage("feed_biz", new JSONObject("{\"q\":\"hi\"}"));
        assertEquals("hi", reply.getString("echo"));
        // A business with no registered handler gets null.
        assertNull(PitayaCoreFactory.getCore("core_a").dispatchMessage("other_biz", new JSONObject()));
    }

    @Test
    public void taskWithoutItsPackageFails() {
        List<String> heard = new ArrayList<>();
        // No package for "rank_model" is present, so the callback reports a failure.
        PitayaTaskDepend.instance.runTask(new PitayaTaskRequest("rank_model"), new JSONObject(), new PitayaTaskCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                heard.add("ok " + result);
            }

            @Override
            public void onFailed(Exception error) {
                heard.add(error.getMessage());
            }
        });
        // Checked right after runTask with no wait, so the failure arrives synchronously, exactly
        // once, with a message that begins "PTY error ".
        assertEquals(1, heard.size());
        assertEquals(true, heard.get(0).startsWith("PTY error "));
    }
}
