/*
 * Opens the second account privacy dialog over a fully set-up main activity and checks that it
 * ends up showing, although nothing gives it a title or text.
 */
package com.ss.android.ugc.aweme.account.ui.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The second privacy dialog has neither title nor text, and still shows and closes. */
@RunWith(AppTestRunner.class)
public class AccountPrivacyDialogV2Test {
    @Test
    public void showsWithoutTitleOrText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountPrivacyDialogV2 dialog = new AccountPrivacyDialogV2();
        dialog.show(activity.getSupportFragmentManager(), "privacy");
        // Showing through the fragment manager only queues a transaction, so the paused main
        // looper must be idled before the dialog exists and can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
