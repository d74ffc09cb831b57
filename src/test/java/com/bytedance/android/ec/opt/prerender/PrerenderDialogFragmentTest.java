/*
 * Adds a PrerenderDialogFragment subclass to a running FragmentActivity and checks its dialog.
 * After the add, the dialog's state is 2, it is not showing, and DialogTracker has a show time for
 * it. After the fragment is removed, its state is 3.
 */
package com.bytedance.android.ec.opt.prerender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.DialogTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The prerender dialog fragment, added to a screen: with no pending show its dialog is shown and hidden at once. */
@RunWith(RobolectricTestRunner.class)
public class PrerenderDialogFragmentTest {
    /**
     * The subclass is public and static so the fragment manager can create it. It supplies only a
     * plain root view.
     */
    public static class Page extends PrerenderDialogFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void addedFragmentPrerendersItsDialogHidden() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment is added, so the dialog created during the add
        // finds an AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PrerenderDialog dialog = page.dialog;
        assertEquals(2, dialog.state);
        assertFalse(dialog.isShowing());
        // A recorded show time while the dialog is not showing means it was shown and then hidden
        // during the add.
        assertTrue(DialogTracker.lastShowTime(dialog) > 0);
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertEquals(3, dialog.state);
    }
}
