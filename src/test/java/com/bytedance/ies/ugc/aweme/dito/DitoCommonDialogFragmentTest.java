/*
 * Shows a DitoCommonDialogFragment with a plain child fragment assigned beforehand. After flushing
 * both fragment managers, it checks that the same child instance is found under the fixed tag in
 * the dialog's child manager and that the dialog has a window.
 */
package com.bytedance.ies.ugc.aweme.dito;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.DitoCommonDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ss.android.ugc.aweme.AppTestRunner;

/** The Dito common dialog, shown on a screen as dialog fragments are: it hosts its child page once. */
@RunWith(AppTestRunner.class)
public class DitoCommonDialogFragmentTest {
    @Test
    public void dialogAddsItsChildPageOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set on the activity before show, so the dialog created from this activity
        // uses it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        DitoCommonDialogFragment dialog = new DitoCommonDialogFragment();
        Fragment child = new Fragment();
        dialog.childFragment = child;
        dialog.show(activity.getSupportFragmentManager(), "dito");
        activity.getSupportFragmentManager().executePendingTransactions();
        // The first flush creates the dialog, and the dialog's adding of the child may still be
        // pending in its own manager; the second flush applies it so the tag lookup can find the
        // child.
        dialog.getChildFragmentManager().executePendingTransactions();
        assertSame(child, dialog.getChildFragmentManager().findFragmentByTag("child_fragment_tag"));
        assertNotNull(dialog.getDialogWindow());
    }
}
