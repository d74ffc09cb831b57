/*
 * Exercises BaseProcessor's event path. refreshPowerSaveMode reads the power manager and posts an
 * event to mHandler. Once that looper runs, the event reaches the listeners registered for its
 * type, on the thread named janna. Registration is per type, so dropping one type leaves the
 * listener on the others. A processor built on the Application also tracks the current foreground
 * activity.
 */
package com.dalrano.janna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.PowerManager;

import org.robolectric.RuntimeEnvironment;

import com.dalrano.janna.platform.BaseProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shared.EventTypeSet;
import shared.JannaEventListener;

/** The janna processor posts system events to its own thread and hands them to the listeners of their type. */
@RunWith(RobolectricTestRunner.class)
public class BaseProcessorTest {

    @Test
    public void powerSaveEventReachesListenersOfItsTypeOnTheJannaThread() {
        Application app = RuntimeEnvironment.getApplication();
        BaseProcessor processor = new BaseProcessor(app) { };
        // The power manager is assigned by hand so that the shadow below can switch power-save
        // mode on before the event is read.
        processor.powerManager = app.getSystemService(PowerManager.class);
        shadowOf(processor.powerManager).setIsPowerSaveMode(true);

        List<String> got = new ArrayList<>();
        // Records the type, the open flag and the thread name in one string, so a single assert
        // checks all three: power-save on gives 11:1:janna.
        JannaEventListener listener = event -> got.add(event.type + ":" + event.data.getInt("open")
                + ":" + Thread.currentThread().getName());
        processor.registerListener(listener, Arrays.asList(11, 0));

        processor.refreshPowerSaveMode();
        // Events are posted, not delivered inline, so the looper must be idled before checking.
        shadowOf(processor.mHandler.getLooper()).idle();
        assertEquals("[11:1:janna]", got.toString());

        // Unregistered from type 11 only: the next power-save event reaches nobody.
        processor.unregisterListener(listener, new EventTypeSet(11));
        processor.refreshPowerSaveMode();
        shadowOf(processor.mHandler.getLooper()).idle();
        assertEquals(1, got.size());
        // Type 0 stays registered, so the listener is not removed entirely.
        assertFalse(processor.hasListeners(11));
        assertTrue(processor.hasListeners(0));

        // Built on the Application, it follows the foreground activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, processor.foregroundActivity.get());
    }
}
