/*
 * Checks that AppActivityLifecycleCallback counts started activities across its static counter. It
 * tells foreground to its callbacks only on the first start and background only when the last stop
 * brings the count back to zero. The test calls the lifecycle methods directly, with two
 * activities that overlap.
 */
package com.bytedance.sdk.mobiledata;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The mobile-data SDK hears foreground when the first activity starts and background when the last stops. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityLifecycleCallbackTest {
    @Test
    public void firstStartAndLastStopSwitch() {
        // The counter is static and kept between tests, so it is set to zero before counting.
        AppActivityLifecycleCallback.startedActivityCount = 0;
        AppActivityLifecycleCallback lifecycle = new AppActivityLifecycleCallback();
        List<String> heard = new ArrayList<>();
        lifecycle.callbacks = new ArrayList<>();
        // A null entry in the callback list must be passed over without stopping the dispatch to
        // the real callback.
        lifecycle.callbacks.add(null);
        lifecycle.callbacks.add(new AppActivityLifecycleCallback.BackgroundSwitchCallback() {
            @Override
            public void onBackground() {
                heard.add("background");
            }

            @Override
            public void onForeground() {
                heard.add("foreground");
            }
        });
        // The activities are only created. The test, not Robolectric, drives start and stop on the
        // callback.
        Activity a = Robolectric.buildActivity(Activity.class).get();
        Activity b = Robolectric.buildActivity(Activity.class).get();
        lifecycle.onActivityStarted(a);
        // The second start raises the count to 2 without a second foreground.
        lifecycle.onActivityStarted(b);
        lifecycle.onActivityStopped(a);
        // Only this stop brings the count to zero: stopping a left b still started.
        lifecycle.onActivityStopped(b);
        assertEquals(List.of("foreground", "background"), heard);
    }
}
