/*
 * Tests PowerComponent on a Robolectric MainActivity. Attach reads the degrade switch into
 * miniWindowEnabled, and runAt replays the component's own lifecycle messages for one State. With
 * the switch at 1, ON_CREATE registers a settings observer on two system settings, ON_RESUME reads
 * the small-mode setting into MiniWindowStatus, and ON_DESTROY unregisters the observer. With no
 * switch served, nothing is registered. The static ConfigCache and MiniWindowStatus values are
 * reset after each test because they outlive it.
 */
package com.ss.android.ugc.aweme.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.tetris.State;
import com.ss.android.ugc.aweme.tetris.StateInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.model.ConfigCache;
import app.model.MiniWindowStatus;

/** The OEM mini-window component run on the main screen with the lifecycle codes it asks for. */
@RunWith(AppTestRunner.class)
public class PowerComponentTest {
    @After
    public void tearDown() {
        ConfigCache.setOemMiniWindowDegrade(-1);
        MiniWindowStatus.setInMiniWindow(false);
    }

    private static void runAt(PowerComponent component, State state) {
        // The component lists its messages as StateInfo entries. Every entry whose state matches
        // is run with its own code, so a state that has several codes runs each of them in list
        // order.
        for (Object message : component.getComponentMessages()) {
            StateInfo info = (StateInfo) message;
            if (info.getState() == state) {
                // The three trailing arguments are left null, null and false, because only the
                // code and the state drive the checks here.
                component.run(info.getCode(), state, null, null, false);
            }
        }
    }

    @Test
    public void withTheDegradeSwitchOnTheMiniWindowSettingIsWatchedAndReadOnResume() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The switch is set before attach, because attach is what reads it.
        ConfigCache.setOemMiniWindowDegrade(1);
        PowerComponent component = new PowerComponent();
        component.attach(activity);
        assertTrue(component.miniWindowEnabled);

        runAt(component, State.ON_CREATE);
        assertNotNull(component.settingsObserver);
        // The two setting URIs together hold two observer registrations.
        assertEquals(2, shadowOf(activity.getContentResolver()).getContentObservers(Settings.System.getUriFor("multi_task_change_small_mode")).size()
                + shadowOf(activity.getContentResolver()).getContentObservers(Settings.System.getUriFor("multi_bounds_level_change")).size());

        // A small-mode value naming this package's main activity makes the next ON_RESUME set the
        // mini-window flag.
        Settings.System.putString(activity.getContentResolver(), "multi_task_change_small_mode", "com.ss.android.ugc.aweme/.main.MainActivity");
        runAt(component, State.ON_RESUME);
        assertTrue(MiniWindowStatus.getInMiniWindow());

        runAt(component, State.ON_DESTROY);
        // After ON_DESTROY, the small-mode URI has no observers left.
        assertTrue(shadowOf(activity.getContentResolver()).getContentObservers(Settings.System.getUriFor("multi_task_change_small_mode")).isEmpty());
    }

    @Test
    public void withNoSwitchServedNothingIsWatched() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PowerComponent component = new PowerComponent();
        component.attach(activity);
        // No AB value is served, so the lookup's default 0 turns the feature off.
        assertFalse(component.miniWindowEnabled);
        runAt(component, State.ON_CREATE);
        // ON_CREATE still runs, but with the feature off it creates no observer.
        assertNull(component.settingsObserver);
    }
}
