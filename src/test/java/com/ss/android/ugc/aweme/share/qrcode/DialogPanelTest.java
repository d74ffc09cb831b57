/*
 * Shows the share panel's dialog on a started FragmentActivity, checking that it opens and that
 * dismiss closes it at once.
 */
package com.ss.android.ugc.aweme.share.qrcode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The share panel's bottom-sheet dialog, made on an activity (the context its constructor takes). */
@RunWith(AppTestRunner.class)
public class DialogPanelTest {
    /**
     * Each call makes a fresh activity and shows a new panel on it; the AppCompat theme is set
     * before the panel is built, so the dialog is constructed under that theme.
     */
    private static DialogPanel shown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        DialogPanel panel = new DialogPanel(activity);
        panel.show();
        return panel;
    }

    @Test
    public void madeOnAnActivityItShows() {
        assertTrue(shown().isShowing());
    }

    @Test
    public void dismissingItClosesIt() {
        DialogPanel panel = shown();
        panel.dismiss();
        assertFalse(panel.isShowing());
    }
}
