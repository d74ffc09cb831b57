/*
 * Shows TaskPageWidgetGuideDialog over a MainActivity and checks how it starts and how it ends. A
 * GeckoClient registered under the web offline access key records which resource channels the
 * dialog requests. DismissReporter keeps a log of reported dismissals, and the test reads its size
 * before each action. The second test grants overlay permission, so the main click hands the guide
 * video to FloatGuideVideoPlayerManager, which is playing after the host resumes.
 */
package com.bytedance.android.ug.expore.widget.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.geckox.GeckoClient;
import com.bytedance.geckox.GeckoClientManager;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.web.WebOfflineConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import X.DismissReporter;
import kotlin.Pair;

/** The task page widget guide over the main screen: its first step, its video channel and how it ends. */
@RunWith(RobolectricTestRunner.class)
public class TaskPageWidgetGuideDialogTest {
    @Test
    public void showsStepOneAsksForTheVideoAndReportsOnlyBlankAreaDismissals() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        GeckoClient client = new GeckoClient();
        // Registered before show, so the dialog's request for the guide video channel reaches this
        // client.
        GeckoClientManager.INSTANCE.register(WebOfflineConfig.getInstance().getGeckoAccessKey(), client);
        TaskPageWidgetGuideDialog dialog = new TaskPageWidgetGuideDialog(host, true);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(1, dialog.guideLayout.getStep());
        assertTrue(client.getRequestedChannels().contains("task_page_widget_guide_video"));

        int before = DismissReporter.reports().size();
        // Closing through the close button must not report a dismissal, so the log size stays the
        // same.
        dialog.guideLayout.performCloseClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(before, DismissReporter.reports().size());

        dialog.show();
        // A dismiss not caused by a button is reported as the pair ("-1", "blank_area"), found at
        // the first new index.
        dialog.dismiss();
        assertEquals(new Pair<>("-1", "blank_area"), DismissReporter.reports().get(before));
    }

    @Test
    public void mainClickWithOverlayPermissionPlaysTheGuideVideoOnResume() {
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        // With overlay permission granted, the main click takes the floating-video path.
        ShadowSettings.setCanDrawOverlays(true);
        TaskPageWidgetGuideDialog dialog = new TaskPageWidgetGuideDialog(host.get(), false);
        dialog.show();
        dialog.guideLayout.performMainClick();
        // A pause and then a resume start playback, and by then the dialog is gone.
        host.pause().resume();
        assertFalse(dialog.isShowing());
        assertTrue(FloatGuideVideoPlayerManager.sInstance.getPlaying());
        // Its resume trigger's run ends only with the host.
        host.destroy();
        // Idling after destroy lets the posted end of that run finish before the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
