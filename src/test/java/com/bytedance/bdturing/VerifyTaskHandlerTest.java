/*
 * Posts work to a VerifyTaskHandler before and after initHandler, and checks which work runs. A
 * MSG_VERIFY task sent before init would throw if it ever ran, so finishing cleanly shows that
 * work sent too early is dropped. Two MSG_JS_CALLBACK messages follow. The first answer carries
 * the touch queued in TouchQueue.motionList, and the second gets an empty touch array, so the
 * first answer empties the queue.
 */
package com.bytedance.bdturing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import common.TouchQueue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The verify worker: a page's touch request gets the queued touches once, then none. */
@RunWith(RobolectricTestRunner.class)
public class VerifyTaskHandlerTest {
    @Test
    public void jsCallbackGetsTouchesOnceAndDroppedWorkBeforeInit() throws Exception {
        VerifyTaskHandler handler = new VerifyTaskHandler();
        // Sent before initHandler; if this task ever ran, the AssertionError would fail the test.
        handler.sendMessage(VerifyTaskHandler.MSG_VERIFY, (common.VerifyTask) () -> { throw new AssertionError(); });
        handler.initHandler();
        // One queued touch, x = 3, which only the first callback should see.
        TouchQueue.motionList.add(new JSONObject().put("x", 3));
        AtomicReference<JSONObject> first = new AtomicReference<>();
        AtomicReference<JSONObject> second = new AtomicReference<>();
        // Counts down once per callback, so await returns true only after both answers arrive.
        CountDownLatch done = new CountDownLatch(2);
        handler.sendMessage(VerifyTaskHandler.MSG_JS_CALLBACK, (common.JsCallback) (code, data) -> { first.set(data); done.countDown(); });
        handler.sendMessage(VerifyTaskHandler.MSG_JS_CALLBACK, (common.JsCallback) (code, data) -> { second.set(data); done.countDown(); });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("android", first.get().getString("os_name"));
        assertEquals(3, first.get().getJSONArray("touch").getJSONObject(0).getInt("x"));
        // The touch array still exists but is empty, because the first answer already took the
        // queued touch.
        assertEquals(0, second.get().getJSONArray("touch").length());
        // Stops the handler's background thread so it does not outlive the test.
        handler.handlerThread.quit();
    }
}
