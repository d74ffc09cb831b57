/*
 * Checks that HandlerTimerTask runs a scheduled task once at its start delay and then once per
 * period. The task's own handler thread is driven through Robolectric's looper shadow, so work
 * runs only when the test advances that looper. At the end the thread is quit so it stops.
 */
package com.bytedance.geckox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.geckox.task.HandlerTimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import X.HandlerTask;

/** The gecko timer runs a periodic task again after each period, on its own handler thread. */
@RunWith(RobolectricTestRunner.class)
public class HandlerTimerTaskTest {
    @Test
    public void periodicTaskRunsAgainEachPeriod() {
        AtomicInteger runs = new AtomicInteger();
        HandlerTimerTask timer = new HandlerTimerTask("gecko-timer");
        timer.schedule(new HandlerTask() {
            @Override
            public int getTaskId() {
                return 7;
            }

            @Override
            public void execute() {
                runs.incrementAndGet();
            }
        }, 0, 10);
        // The looper is taken from the timer's own handler thread, not from the main thread,
        // because the scheduled runs are posted there.
        Looper looper = timer.handlerThread.getLooper();
        shadowOf(looper).idle();
        // Traced with delay 0 and period 10 ms: idle() runs the first execution at t=0, and each
        // 10 ms advance reaches one more period, at t=10 and t=20. That makes the 3 runs asserted
        // below.
        shadowOf(looper).idleFor(Duration.ofMillis(10));
        shadowOf(looper).idleFor(Duration.ofMillis(10));
        assertEquals(3, runs.get());
        // Quits the handler thread so the repeating task stops posting once the test is done.
        timer.handlerThread.quit();
    }
}
