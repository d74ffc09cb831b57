/*
 * Builds an AsrCore with a recording listener, a call context for a page URL, and 16000, 1 and 2
 * as its last arguments, then drives it with raw messages. With no host ASR service, message 103
 * must reach the listener only as onAsrFailed once the main looper runs, and message 105 must
 * leave getListener null.
 */
package com.bytedance.android.annie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.bytedance.android.annie.bridge.JSBridgeManager;
import com.bytedance.android.annie.bridge.method.audio.AsrCore;
import com.bytedance.ies.web.jsbridge2.CallContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The ASR core's messages: with no host ASR service the create fails to the page; destroy lets the page go. */
@RunWith(RobolectricTestRunner.class)
public class AsrCoreTest {
    @Test
    public void createWithoutHostServiceTellsThePageItFailed() {
        List<String> heard = new ArrayList<>();
        AsrCore.AsrCallbackListener page = new AsrCore.AsrCallbackListener() {
            public void onAsrStarted() { heard.add("started"); }
            public void onAsrGetResulted(String asrResult, boolean isFinal) { heard.add(asrResult); }
            public void onAsrFinished() { heard.add("finished"); }
            public void onAsrFailed(String what) { heard.add("failed"); }
            public void onSocketStateChanged(int state) { heard.add("socket"); }
        };
        AsrCore core = new AsrCore(new JSBridgeManager(), page,
                new CallContext(RuntimeEnvironment.getApplication(), "https://page.example/asr"), null, 16000, 1, 2);

        // handleMessage is called directly rather than through a Handler, and heard is checked
        // only after the main looper is idled.
        core.handleMessage(Message.obtain(null, 103));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), heard);

        core.handleMessage(Message.obtain(null, 105));
        // After message 105 the core no longer holds the listener.
        assertNull(core.getListener());
    }
}
