/*
 * Installs a LogTraceListener on LogTrace, posts four messages, runs the trace handler's looper,
 * and checks the calls heard, in order. The listener is cleared after each test so it does not
 * leak into others.
 */
package com.ss.android.common.applog;

import static org.junit.Assert.assertEquals;

import android.os.Handler;

import X.LogTraceListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** AppLog's trace messages reach the listener on the trace thread; a malformed one is dropped. */
@RunWith(RobolectricTestRunner.class)
public class LogTraceTest {
    final List<String> heard = new ArrayList<>();

    @After
    public void clear() {
        LogTrace.listener = null;
    }

    @Test
    public void messagesReachListenerAndMalformedOneIsDropped() {
        LogTrace.listener = new LogTraceListener() {
            public void onEventsSaved() { heard.add("saved"); }
            public void onTraceId(int traceId) { heard.add("id" + traceId); }
            public void onEventsSent() { heard.add("sent"); }
            public void onEventExpired(List events) { heard.add("expired" + events); }
            public void onEventRemoved(String name) { heard.add("removed " + name); }
            public void onEventTraced(int type, String a, String b, String c) { heard.add(type + a + b + c); }
            public void onLog(String log) { heard.add(log); }
        };
        // Type 1 passes its int argument as the trace id, giving id7.
        LogTrace.postMessage(1, 7, null);
        // Type 4 reports each name in the list as a removal, one call per element.
        LogTrace.postMessage(4, 0, new Object[]{Arrays.asList("a", "b")});
        // Type 5 whose last element is not an int is dropped, so nothing is heard for it.
        LogTrace.postMessage(5, 0, new Object[]{"x", "y", "z", "not an int"});
        LogTrace.postMessage(6, 0, new Object[]{"log"});
        // Messages go through the handler, so nothing is heard until its looper is idled.
        Shadows.shadowOf(((Handler) LogTrace.handlerProvider.get()).getLooper()).idle();
        assertEquals(Arrays.asList("id7", "removed a", "removed b", "log"), heard);
    }
}
