/*
 * Shows CameraAppWidgetGuideDialog over a MainActivity that an ActivityController drives, and
 * checks that the dialog follows the host's lifecycle: pausing the activity sets its paused flag
 * and resuming clears it. The enter-from string given to the constructor reaches the guide layout.
 * A main click on the layout marks the dialog clicked and, once the main looper runs, dismisses
 * it.
 */
package com.bytedance.android.ug.expore.widget.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The camera widget's guide sheet over the main screen: its guide body, its main click and the host's pause. */
@RunWith(RobolectricTestRunner.class)
public class CameraAppWidgetGuideDialogTest {
    @Test
    public void mainClickEndsTheGuideAndHostPauseStopsAnimations() {
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        CameraAppWidgetGuideDialog dialog = new CameraAppWidgetGuideDialog(host.get(), "camera_page");
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("camera_page", dialog.getGuideLayout().getMEnterFrom());

        // getPaused tracks the host's pause and resume, so the dialog has to observe the
        // activity's lifecycle.
        host.pause();
        assertTrue(dialog.getPaused());
        host.resume();
        assertFalse(dialog.getPaused());

        dialog.getGuideLayout().performMainClick();
        // Idling runs any posted dismissal before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getMainClicked());
        assertFalse(dialog.isShowing());
    }
}
