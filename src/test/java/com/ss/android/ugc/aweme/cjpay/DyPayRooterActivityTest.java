/*
 * Starts DyPayRooterActivity with a VIEW intent aimed at its component, the way an outside app
 * would. It checks that the activity finishes during setup with RESULT_CANCELED and a reason
 * extra, and that a missing data URI gives a different reason. A second test saves and restores
 * instance state, and then finds both steps logged under the activity's tag.
 */
package com.ss.android.ugc.aweme.cjpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;


import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The outer-pay entrance opened as another app opens it: its pay request is answered unpaid. */
@RunWith(AppTestRunner.class)
public class DyPayRooterActivityTest {

    /**
     * setup() runs create, start and resume, so any finish() the activity calls on launch has
     * already happened when the activity is returned.
     */
    private static Activity open(Uri request) {
        Intent intent = new Intent(Intent.ACTION_VIEW, request)
                .setComponent(new ComponentName("com.ss.android.ugc.aweme", DyPayRooterActivity.class.getName()));
        return Robolectric.buildActivity(DyPayRooterActivity.class, intent).setup().get();
    }

    @Test
    public void payRequestIsAnsweredUnpaid() {
        Activity activity = open(Uri.parse("dypay://pay?token=t1&app_id=800"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // A well-formed pay request is still refused, with reason "cashier_unavailable".
        assertEquals("cashier_unavailable", shadowOf(activity).getResultIntent().getStringExtra("reason"));

        // An intent with no data URI is refused with "invalid_request" instead.
        activity = open(null);
        assertTrue(activity.isFinishing());
        assertEquals("invalid_request", shadowOf(activity).getResultIntent().getStringExtra("reason"));
    }

    @Test
    public void recreationSavesAndRestoresTheProxyState() {
        Bundle state = new Bundle();
        // The same bundle is saved and then restored, so both callbacks run on one activity and
        // each is expected to leave its log line.
        Robolectric.buildActivity(DyPayRooterActivity.class).setup().saveInstanceState(state).restoreInstanceState(state);
        assertTrue(ShadowLog.getLogsForTag("DyPayRooterActivity").stream().anyMatch(l -> l.msg.equals("RooterActivity onSaveInstanceState")));
        assertTrue(ShadowLog.getLogsForTag("DyPayRooterActivity").stream().anyMatch(l -> l.msg.equals("onRestoreInstanceState")));
    }
}
