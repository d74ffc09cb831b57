/*
 * Checks two pieces. An AppWidgetInstallReceiver observing an activity's lifecycle is registered
 * for the install broadcast once the activity is created. Once the activity is destroyed it is
 * unregistered and ReceiverHolder.instance is cleared. Separately,
 * CommonPushNotification.checkNotifyArgs throws NullPointerException on null arguments.
 */
package com.bytedance.widget.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.push.permission_dialog.pushnotification.CommonPushNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import shared.ReceiverConfig;
import shared.ReceiverHolder;

/** The widget-install receiver follows its owner's lifecycle: registered on create, let go on destroy. */
@RunWith(AppTestRunner.class)
public class AppWidgetInstallReceiverTest {
    @Test
    public void registeredWhileOwnerLives() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        AppWidgetInstallReceiver receiver = new AppWidgetInstallReceiver(new ReceiverConfig());
        // Set before any lifecycle event, so the check after destroy shows that destroy clears it.
        ReceiverHolder.instance = receiver;
        activity.getLifecycle().addObserver(receiver);
        controller.create();
        Intent installed = new Intent("com.ss.android.ugc.aweme.widget.APPWIDGET_INSTALLED");
        // Exactly one receiver matches the install action while the activity lives, and none after
        // destroy.
        assertEquals(1, shadowOf(activity.getApplication()).getReceiversForIntent(installed).size());
        controller.destroy();
        assertEquals(0, shadowOf(activity.getApplication()).getReceiversForIntent(installed).size());
        assertNull(ReceiverHolder.instance);
    }

    @Test(expected = NullPointerException.class)
    public void pushNotificationNeedsATitle() {
        new CommonPushNotification(Robolectric.buildActivity(AppCompatActivity.class).get()).checkNotifyArgs(null, null);
    }
}
