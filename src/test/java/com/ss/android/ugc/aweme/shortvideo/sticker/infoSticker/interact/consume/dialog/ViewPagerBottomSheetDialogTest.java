/*
 * Shows the view-pager bottom sheet dialog on a started main activity, then checks that the
 * behavior's hideable flag follows setCancelable and that a click on the touch_outside view
 * dismisses the dialog only while it is cancelable.
 */
package com.ss.android.ugc.aweme.shortvideo.sticker.infoSticker.interact.consume.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The view-pager bottom sheet dialog over the started app's main screen. */
@RunWith(AppTestRunner.class)
public class ViewPagerBottomSheetDialogTest {
    @Test
    public void sheetShowsCollapsedAndOutsideTouchCancelsOnlyWhenCancelable() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPagerBottomSheetDialog dialog = new ViewPagerBottomSheetDialog(activity, 0);
        // A plain TextView is enough content; the test only looks at the sheet around it.
        dialog.setContentView(new TextView(activity));
        dialog.show();
        assertTrue(dialog.isShowing());
        // A freshly shown sheet starts collapsed and hideable.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, dialog.getBehavior().getState());
        assertTrue(dialog.getBehavior().getHideable());

        // Not cancelable: the sheet can't be hidden and a touch outside keeps it.
        dialog.setCancelable(false);
        assertFalse(dialog.getBehavior().getHideable());
        dialog.findViewById(R.id.touch_outside).performClick();
        assertTrue(dialog.isShowing());

        // With cancelable on again, the same outside click dismisses the dialog.
        dialog.setCancelable(true);
        dialog.findViewById(R.id.touch_outside).performClick();
        assertFalse(dialog.isShowing());
    }
}
