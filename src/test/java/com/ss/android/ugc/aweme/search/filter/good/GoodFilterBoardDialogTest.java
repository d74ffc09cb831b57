/*
 * Checks how the good filter board dialog shows and dismisses on the started main activity. The
 * test gives it a zero-height LinearLayout as both content view and content layout, and records
 * the listener's post-show and dismissed calls. After show and again after dismiss, it idles the
 * main looper for one second so the animators run to the end. Show must add one
 * DialogMonitorService record, grow the content to computeMaxHeight and dim the window by about
 * 0.6. Dismiss must keep the dialog showing while a DismissingAnimators set runs, then close it
 * with the height back at 0.
 */
package com.ss.android.ugc.aweme.search.filter.good;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.dialog_monitor.DialogMonitorService;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import X.DialogStateListener;
import X.DismissingAnimators;

/** The good filter board over the started app's screen: it grows to its height on show and collapses before it goes. */
@RunWith(AppTestRunner.class)
public class GoodFilterBoardDialogTest {
    @Test
    public void showGrowsTheContentAndDismissWaitsForTheCollapse() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GoodFilterBoardDialog dialog = new GoodFilterBoardDialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        dialog.setContentView(content);
        dialog.setContentLayout(content);
        List<String> states = new ArrayList<>();
        dialog.setStateListener(new DialogStateListener() {
            @Override
            public void onPreShow() {
            }

            @Override
            public void onPostShow() {
                states.add("post-show");
            }

            @Override
            public void onDismissed() {
                states.add("dismissed");
            }
        });

        // The record list may already hold entries, so it is counted before show and only the
        // increase of one is checked.
        int shows = DialogMonitorService.records().size();
        dialog.show();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        assertEquals(shows + 1, DialogMonitorService.records().size());
        assertEquals(GoodFilterBoardDialog.computeMaxHeight(), content.getLayoutParams().height);
        assertEquals(0.6f, dialog.getWindow().getAttributes().dimAmount, 0.01f);

        // dismiss returns while the dialog still shows, because the collapse animation runs first;
        // the dialog closes and onDismissed fires only once the looper has advanced.
        dialog.dismiss();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getCurrentAnimators() instanceof DismissingAnimators);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertEquals(0, content.getLayoutParams().height);
        // onPreShow records nothing, so the two entries must arrive in exactly this order, one
        // each.
        assertEquals(List.of("post-show", "dismissed"), states);
    }
}
