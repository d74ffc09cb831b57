/*
 * Fires the feed-slide trigger on a fresh main activity and reads the newest dialog. It checks in
 * order that with no stored config the dialog stays off, that a stored schedule shows it and
 * records the popup day, and that after a cancel the shown flag keeps it from showing again. Each
 * slide() builds a new activity, but the prefs and ElderModeState persist across calls, so the
 * steps only hold in this order.
 */
package com.ss.android.ugc.aweme.compliance.protection.eldermode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import X.ComplianceSettingsHolder;
import X.ElderModeDateUtil;
import X.ElderModeState;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.R;
import com.ss.android.ugc.aweme.compliance.protection.teenmode.ui.dialog.opt.ElderModeDialog;
import com.ss.android.ugc.aweme.feed.trigger.FeedSlideTrigger;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The elder-mode dialog, registered for the feed-slide trigger, shows by its config's schedule. */
@RunWith(AppTestRunner.class)
public class ElderModeDialogTest {
    /**
     * The looper idle lets the queued pop view show before the latest dialog is read; that dialog
     * may be one from an earlier call, or null when none was shown.
     */
    private Dialog slide() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopViewManager.trigger(PopViewContext.build(activity, activity), FeedSlideTrigger.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsOnceByTheStoredScheduleAndCancels() {
        // no config from the settings: the dialog stays off
        assertFalse(slide() instanceof ElderModeDialog);
        // The schedule is stored as a JSON string in the shared prefs, the store the holder hands
        // out for this key.
        ComplianceSettingsHolder.getPrefs().storeString("elder_mode_dialog_config", "{\"interval_days\":7,\"first_show_day\":3}");
        Dialog dialog = slide();
        assertTrue(dialog instanceof ElderModeDialog && dialog.isShowing());
        // Showing writes a non-zero day under KEY_LAST_POPUP_DAY; 0 is the default returned when
        // nothing was stored.
        assertNotEquals(0, ComplianceSettingsHolder.getPrefs().getInt(ElderModeDateUtil.KEY_LAST_POPUP_DAY, 0));
        // The looper is idled after the click so any posted dismissal work runs before isShowing
        // is checked.
        dialog.findViewById(R.id.opt_guide_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // once shown in this process it does not show again
        assertTrue(ElderModeState.dialogShown);
        // getLatestDialog can still return the earlier, dismissed dialog, so the check also
        // requires it to be showing.
        assertFalse(slide() instanceof ElderModeDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
