/*
 * Shows DanmakuPermissionPanel as a dialog over a started activity, with a selected index in its
 * arguments and a lock flag. Each row's radio state is then read as a string of 1s and 0s. show()
 * idles the main looper so the panel's view exists, then measures and lays out the list at 1080
 * wide by up to 2000 tall so the RecyclerView creates its rows. checkedRows idles and lays out
 * again before reading, so the rows reflect any rebinding a click caused. In both tests the list
 * has four rows.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.dux.radio.DuxRadio;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuPermissionPanel;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The danmaku permission panel (who may send danmaku on a video), shown over the started app. */
@RunWith(AppTestRunner.class)
public class DanmakuPermissionPanelTest {
    /**
     * The lock flag is set before show, so the panel opens already locked.
     */
    private static RecyclerView show(int selectedIndex, boolean disableChange) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DanmakuPermissionPanel panel = new DanmakuPermissionPanel();
        Bundle args = new Bundle();
        args.putInt("selectedIndex", selectedIndex);
        panel.setArguments(args);
        panel.setDisableChange(disableChange);
        panel.show(activity.getSupportFragmentManager(), "DanmakuPermissionPanel");
        shadowOf(Looper.getMainLooper()).idle();
        // Checks the panel's title text before the list is read.
        assertEquals("谁可以在该视频发弹幕", ((TextView) panel.requireView().findViewById(R.id.cp4)).getText().toString());
        RecyclerView list = panel.requireView().findViewById(R.id.dtn);
        // Without a measure and layout pass the RecyclerView has no child rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static String checkedRows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row gives one character in child order: 1 if the DuxRadio found by id ii7 is
            // checked, 0 if not.
            rows.append(((DuxRadio) list.getChildAt(i).findViewById(R.id.ii7)).isChecked() ? '1' : '0');
        }
        return rows.toString();
    }

    @Test
    public void tappingAnotherRowSelectsIt() {
        RecyclerView list = show(1, false);
        // Index 1 marks the second of the four rows.
        assertEquals("0100", checkedRows(list));
        // Tapping the third row moves the check there and clears the second.
        list.getChildAt(2).performClick();
        assertEquals("0010", checkedRows(list));
    }

    @Test
    public void lockedPanelKeepsOnlyMeAndSelectsNothingElse() {
        RecyclerView list = show(1, true);
        // With the lock on, selectedIndex 1 is ignored and the fourth row is checked; tapping the
        // first row changes nothing.
        assertEquals("0001", checkedRows(list));
        list.getChildAt(0).performClick();
        assertEquals("0001", checkedRows(list));
    }
}
