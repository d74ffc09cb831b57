/*
 * Drives the large-font offer task against a real home activity under the app's test runner. The
 * first test shows the dialog directly, checks the shown flag in the "largeFontModeRepo" Keva
 * store, presses the switch button and reads the mode back from the shared service. The second
 * test shows that a finishing activity gets no dialog and leaves the flag unset. The first test
 * puts the mode back to FollowSystem at its end.
 */
package com.ss.ugc.aweme.large_font_mode_impl.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.ugc.aweme.large_font_mode_api.enums.FontMode;
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The large-font offer: shown once on the home page; switching turns the large font on. */
@RunWith(AppTestRunner.class)
public class SwitchFontModeDialogTaskTest {
    @Test
    public void showsOnceAndSwitches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SwitchFontModeDialogTask task = new SwitchFontModeDialogTask();
        PopViewContext context = PopViewContext.build(activity, activity);
        // the server setting that turns the offer on is not here
        assertFalse(task.canShowBySync(context));
        SwitchFontModeDialog dialog = (SwitchFontModeDialog) task.showPopView(context);
        assertTrue(dialog.isShowing());
        // The flag is written when the dialog shows, which keeps the offer from being made again.
        assertTrue(Keva.getRepo("largeFontModeRepo").getBoolean("fontDialogHasShowed", false));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click queued on the main thread before the mode is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FontMode.LargeFont125, LargeFontModeService.getInstance().getFontMode());
        // Returns the shared service to following the system so later tests start from the default
        // mode.
        LargeFontModeService.getInstance().setFontMode(FontMode.FollowSystem);
    }

    @Test
    public void finishingScreenShowsNothingAndMayRetry() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity is finishing before the task is asked to show.
        controller.get().finish();
        assertNull(new SwitchFontModeDialogTask().showPopView(PopViewContext.build(controller.get(), controller.get())));
        // With nothing shown the flag stays false, so a later visit may still make the offer.
        assertFalse(Keva.getRepo("largeFontModeRepo").getBoolean("fontDialogHasShowed", false));
    }
}
