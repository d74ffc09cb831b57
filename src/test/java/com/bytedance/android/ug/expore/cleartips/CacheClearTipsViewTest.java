/*
 * Drives the clear-cache tips pop view through PopViewManager on a real MainActivity. With
 * UninstallPreventConfig.mode set to 1, triggering CacheClearTipsTrigger shows a
 * TopUninstallPreventDialog, and its positive button empties the activity's cache directory and
 * ends the trigger's run. Without mode 1, showPopView returns null and no such dialog is added.
 * The mode is a static field shared by every test, so it is reset after each one.
 */
package com.bytedance.android.ug.expore.cleartips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import X.UninstallPreventConfig;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

/** The clear-cache tips, a pop view the app lists for its storage trigger. */
@RunWith(AppTestRunner.class)
public class CacheClearTipsViewTest {
    @After
    public void resetMode() {
        // Without this reset, mode 1 would carry into the next test, which expects no dialog.
        UninstallPreventConfig.mode = 0;
    }

    @Test
    public void modeOneShowsDialogWhoseClearEmptiesCache() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A 10-byte file in the cache directory, so its deletion shows that clearing ran.
        File cached = new File(activity.getCacheDir(), "img.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[10]);
        }
        UninstallPreventConfig.mode = 1;
        PopViewManager.trigger(PopViewContext.build(activity, activity), CacheClearTipsView.CacheClearTipsTrigger.INSTANCE);
        // Idling the main looper runs whatever the trigger posted, so the dialog fragment is
        // attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TopUninstallPreventDialog dialog = (TopUninstallPreventDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertTrue(alert.isShowing());
        // The positive button starts clearing, and the second idle lets posted work and the end of
        // the trigger's run finish before the checks.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertFalse(PopViewManager.isTriggerRunning(CacheClearTipsView.CacheClearTipsTrigger.INSTANCE));
    }

    @Test
    public void otherModeShowsNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Mode was not set to 1 here, so showPopView returns null instead of a dialog.
        assertNull(CacheClearTipsView.sharedInstance.showPopView(PopViewContext.build(activity, activity)));
        // Counts only TopUninstallPreventDialog fragments, so other fragments of MainActivity do
        // not affect the check.
        assertEquals(0, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TopUninstallPreventDialog).count());
    }
}
