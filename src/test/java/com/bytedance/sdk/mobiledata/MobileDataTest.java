/*
 * Checks the mobile-data SDK's two handler-driven parts. First, MobileDataCalculator's stored
 * usage survives a refused upload and is cleared by message 17. Second, the Monitor's
 * ThreadHandler reports network changes once and reports a SIM operator change while saving the
 * new operator. Both run on the main looper, so idling it delivers the queued messages; the upload
 * runs off that looper and is polled for.
 */
package com.bytedance.sdk.mobiledata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.List;

import X.MobileDataPrefs;
import X.MonitorCallback;

/** The mobile-data SDK's usage counter and its network/SIM monitor, each through its handler. */
@RunWith(RobolectricTestRunner.class)
public class MobileDataTest {

    @Test
    public void calculatorUploadsUsageOverThresholdKeepsItWhenRefusedAndResetsOn17() throws Exception {
        SharedPreferences prefs = MobileDataPrefs.getInstance().preferences;
        // The usage is seeded in the preferences before start, which reads it as the starting
        // value.
        prefs.edit().putLong("mobile_data_usage", 2048L).apply();

        MobileDataCalculator calculator = MobileDataCalculator.getInstance();
        calculator.start();
        // On mobile data the polling starts; 2048 KB is over the 1024 KB default threshold, so an
        // upload is sent, and the report server (none in the build) refuses it.
        assertTrue(calculator.reportScheduled);
        // Polls for up to 100 times 20 ms, about two seconds, for the upload to finish on its own
        // thread.
        for (int i = 0; i < 100 && calculator.uploading; i++) {
            Thread.sleep(20);
        }
        assertFalse(calculator.uploading);
        // A refused upload leaves both the counted usage and its stored copy in place.
        assertEquals(2048L, calculator.usage);

        // Message 17 clears the usage in memory and in the preferences. Idling the main looper
        // delivers it.
        calculator.mHandler.sendEmptyMessage(17);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0L, calculator.usage);
        assertEquals(0L, prefs.getLong("mobile_data_usage", -1L));
    }

    @Test
    public void monitorTellsNetworkChangesOnceAndSimOperatorChanges() {
        Context context = RuntimeEnvironment.getApplication();
        Monitor monitor = new Monitor();
        List<String> calls = new ArrayList<>();
        monitor.callback = new MonitorCallback() {
            @Override public void onNetworkChanged(int networkType) { calls.add("network" + networkType); }
            @Override public void onSimChanged() { calls.add("sim"); }
        };
        // The monitor posts its callbacks through this handler, so the same looper idle runs them.
        monitor.mainHandler = new Handler(Looper.getMainLooper());
        // Built on the main looper in place of a worker thread, so that idling the main looper
        // runs the messages in order.
        Monitor.ThreadHandler handler = new Monitor.ThreadHandler(Looper.getMainLooper(), monitor);

        handler.sendEmptyMessage(1);
        // The second message finds the same network type and tells nothing, so only one "network1"
        // is recorded.
        handler.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[network1]", calls.toString());

        // A ready SIM whose operator differs from the saved one; a Unicom SIM (type 3) is saved.
        ShadowTelephonyManager telephony = shadowOf(context.getSystemService(TelephonyManager.class));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setSimOperator("46001");
        MobileDataPrefs.getInstance().putString("sim_operator", "46000");
        // Message 2 compares the SIM's operator with the saved one and calls onSimChanged when
        // they differ.
        handler.sendEmptyMessage(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[network1, sim]", calls.toString());
        // The operator just seen replaces the saved one, so a repeat of message 2 would find no
        // change.
        assertEquals("46001", MobileDataPrefs.getInstance().getString("sim_operator"));
    }
}
