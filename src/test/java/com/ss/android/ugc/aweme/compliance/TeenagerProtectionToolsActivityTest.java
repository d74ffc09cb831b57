/*
 * Starts TeenagerProtectionToolsActivity through Robolectric and reads the text view that is the
 * view of the fragment found by its container id, expecting it to show the teen-mode state. The
 * test relies on a pause and resume cycle after the switch is turned on to refresh the text.
 */
package com.ss.android.ugc.aweme.compliance;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.compliance.protection.digitalwellbeing.TeenagerProtectionToolsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The teenager protection tools screen, started by its manifest entry, shows the teen-mode state. */
@RunWith(AppTestRunner.class)
public class TeenagerProtectionToolsActivityTest {

    @Test
    public void showsWhetherTeenModeIsOn() {
        ActivityController<TeenagerProtectionToolsActivity> controller =
                Robolectric.buildActivity(TeenagerProtectionToolsActivity.class).setup();
        // The fragment's root view is itself the TextView, so the cast needs no further lookup.
        TextView state = (TextView) controller.get().getSupportFragmentManager()
                .findFragmentById(2131369532).getView();
        assertEquals("Teen mode is off", state.getText().toString());
        ComplianceServiceProvider.teenModeService().setTeenModeON(true);
        try {
            controller.pause().resume();
            assertEquals("Teen mode is on", state.getText().toString());
        } finally {
            ComplianceServiceProvider.teenModeService().setTeenModeON(false);
            // Restoring the switch and destroying the activity in finally keeps global state and
            // the activity from reaching later tests, even when an assertion fails.
            controller.pause().stop().destroy();
        }
    }
}
