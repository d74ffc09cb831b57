/*
 * Builds a notification-status row holder over a frame holding one text view under R.id.text,
 * clicks that view with no accessibility service and then with one enabled in the shadow
 * accessibility manager, and checks whether a toast appears.
 */
package com.ss.android.ugc.aweme.socialnotice.view.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import shared.FansStatusType;

/** A notification-status row's action warns only while a spoken-feedback service is on. */
@RunWith(AppTestRunner.class)
public class FansStatusHolderTest {
    @Test
    public void notificationActionWarnsWhileAScreenReaderIsOn() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        TextView action = new TextView(context);
        // The holder finds its action view by R.id.text inside the root it is given.
        action.setId(R.id.text);
        root.addView(action);
        FansStatusHolder holder = new FansStatusHolder(root);
        // Only the NOTIFICATION status type is exercised here.
        holder.statusType = FansStatusType.NOTIFICATION;

        action.performClick();
        // With no accessibility service enabled, the click shows no toast.
        assertNull(ShadowToast.getLatestToast());

        shadowOf((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabledAccessibilityServiceList(Collections.singletonList(new AccessibilityServiceInfo()));
        action.performClick();
        assertEquals(context.getString(2131822073), ShadowToast.getTextOfLatestToast());
    }
}
