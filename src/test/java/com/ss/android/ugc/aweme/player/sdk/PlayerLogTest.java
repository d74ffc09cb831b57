/*
 * Checks that PlayerLog routes its lines to the app's callback: pair and throwable lines depend on
 * the enabled flag, plain lines are sent regardless. Recorder adds every line to a static list
 * that tearDown clears, so assertions read indexes counted from the start of the test.
 */
package com.ss.android.ugc.aweme.player.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The player's log goes to the callback that the app injects (here through test META-INF/services). */
@RunWith(RobolectricTestRunner.class)
public class PlayerLogTest {
    /**
     * Static because the Recorder is created by the loader, not by the test, so shared state is
     * the only way for the test to read what it records.
     */
    public static final List<String> LINES = new ArrayList<>();

    public static class Recorder implements PlayerLog.PlayerLogCallback {
        @Override
        public void ensureNotReachHere(Throwable th, String str) {
        }

        @Override
        public void onLog(String str) {
            LINES.add(str);
        }
    }

    @After
    public void tearDown() {
        // Resets the static flag so a later test does not start with logging on.
        PlayerLog.enabled = false;
        LINES.clear();
    }

    @Test
    public void pairsAreLoggedOnlyWhenEnabledPlainLinesAlways() {
        LINES.clear();
        PlayerLog.enabled = false;
        PlayerLog.logPair("A", "b");
        PlayerLog.logWithThrowable("A", "b", new IllegalStateException());
        PlayerLog.log("raw");
        // While disabled, only the plain log line arrives.
        assertEquals(List.of("raw"), LINES);

        PlayerLog.enabled = true;
        PlayerLog.logPair("A", "b");
        PlayerLog.logWithThrowable("A", "b", null);
        PlayerLog.logWithThrowable("A", "b", new IllegalStateException("boom"));
        // Index 0 is "raw" from the first half; a null throwable gives the same "A, b" line as a
        // pair, and a real throwable is appended after a comma as its toString.
        assertEquals("A, b", LINES.get(1));
        assertEquals("A, b", LINES.get(2));
        assertTrue(LINES.get(3).startsWith("A, b,java.lang.IllegalStateException: boom"));
    }
}
