/*
 * Starts a one-second timer on DyVerifyTimeHelper, joins its thread, runs the main looper, and
 * expects one tick followed by a timeout. After stopTimer(true), a second start adds nothing to
 * what the host heard.
 */
package com.android.ttcjpaysdk.verify.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import X.DyVerifyTimeHost;

import android.os.Looper;

import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The verification countdown: ticks then times out, and a stopped helper without handler stays quiet. */
@RunWith(AppTestRunner.class)
public class DyVerifyTimeHelperTest {

    @Test
    public void countsDownToTimeoutUntilStopped() throws Exception {
        final List<String> heard = new ArrayList<>();
        DyVerifyTimeHelper helper = new DyVerifyTimeHelper(new DyVerifyTimeHost() {
            @Override
            public void onTick(int remainingSeconds) {
                heard.add("tick " + remainingSeconds);
            }

            @Override
            public void onTimeout() {
                heard.add("timeout");
            }
        });
        helper.startTimer(1);
        // Joining timerThread waits for the countdown; idling the main looper then runs anything
        // it posted there.
        helper.timerThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[tick 1, timeout]", heard.toString());

        // The timer is stopped with true before restarting, and the size check after the restart
        // shows the new run reports nothing.
        helper.stopTimer(true);
        helper.startTimer(1);
        helper.timerThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard.size());
    }
}
