/*
 * Checks the process-wide WatsonManager. A client built by the helper below is registered, and
 * registering it again or registering a client with a negative interval is refused. Advancing the
 * manager's handler looper then delivers snapshots to the client. Their timestamps link each fresh
 * sample back to the previous one.
 */
package com.bytedance.watson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.watson.assist.core.WatsonManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import X.WatsonClient;
import X.WatsonConfig;
import X.WatsonConfigBuilder;
import X.WatsonSnapshot;

/** The process-wide sampler passes registered clients snapshots on its own thread. */
@RunWith(RobolectricTestRunner.class)
public class WatsonManagerTest {

    /**
     * Builds a client whose config samples every intervalMs with CPU usage and battery level
     * enabled, and which appends each snapshot it receives to got.
     */
    static WatsonClient client(int intervalMs, List<WatsonSnapshot> got) {
        WatsonConfigBuilder b = new WatsonConfigBuilder(intervalMs, true);
        b.cpuUsage = true;
        b.batteryLevel = true;
        WatsonConfig config = b.build();
        return new WatsonClient() {
            @Override public WatsonConfig getConfig() { return config; }
            @Override public void onSnapshot(WatsonSnapshot snapshot) { got.add(snapshot); }
        };
    }

    @Test
    public void registeredClientGetsSnapshotsAndBadRegistrationsAreRefused() {
        Context context = RuntimeEnvironment.getApplication();
        WatsonManager manager = WatsonManager.getInstance(context);
        List<WatsonSnapshot> got = new ArrayList<>();
        WatsonClient client = client(100, got);

        // register answers non-null when it accepts a client and null when it refuses: the same
        // client a second time, or an interval of -1.
        assertNotNull(manager.register(client));
        assertNull(manager.register(client));
        assertNull(manager.register(client(-1, new ArrayList<>())));

        // Ticks at 100, 200 and 300 ms: the tick at 200 is not past the interval since the last
        // sample, so the client gets the same snapshot again; the one at 300 samples anew.
        shadowOf(manager.mHandler.getLooper()).idleFor(Duration.ofMillis(350));
        assertEquals(3, got.size());
        WatsonSnapshot first = got.get(0);
        // -1 marks a snapshot that has no earlier sample.
        assertEquals(-1, first.lastSampleTime);
        assertSame(first, got.get(1));
        // The third snapshot is a fresh sample, and its lastSampleTime points back to the first
        // snapshot's sampleTime.
        assertEquals(first.sampleTime, got.get(2).lastSampleTime);
        // The first snapshot's cpuSpeed is -1 even though CPU usage was enabled in the config.
        assertEquals(-1f, first.cpuSpeed, 0f);
    }
}
