/*
 * Checks that SmartRouter resolves a scheme URL to the activity registered for it. It also checks
 * that query and withParam values become string extras on the started intent, and that an unknown
 * route returns false and starts nothing. Robolectric's shadow of the launching activity records
 * each started intent.
 */
package com.bytedance.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A route opens the activity that the manifest declares for it, with its parameters as extras. */
@RunWith(AppTestRunner.class)
public class SmartRouterTest {
    @Test
    public void opensTheActivityServingTheRouteAndNothingForAnUnknownOne() {
        // A set-up activity serves as the launcher whose started intents are read back.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(SmartRouter.buildRoute(activity, "snssdk1128://land_tab?tabid=homepage_hot")
                .withParam("enter_from", "push").open());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The tabid value comes from the URL's query string.
        assertEquals("homepage_hot", started.getStringExtra("tabid"));
        // withParam values are added as extras next to the query values.
        assertEquals("push", started.getStringExtra("enter_from"));

        assertFalse(SmartRouter.buildRoute(activity, "//no/such/page").withParam("id", 1).open());
        // getNextStartedActivity takes each intent off the record, so null here means the failed
        // route started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
