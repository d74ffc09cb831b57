/*
 * Shows the introduction panel as a dialog fragment over a fully set-up MainActivity, idles the
 * main looper so its view exists, then checks its text views and both ways of closing it. The
 * first test writes the title and description onto the experiment's config object before showing
 * the panel. It puts empty strings back in a finally block, so the values are restored even when
 * an assertion fails. The second test reads the button's text without touching the config, and
 * each test shows the panel closed by finding no fragment under its tag.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.dux.panel.header.BasicPanelDefaultHeader;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.danmaku.ab.DanmakuSmartSwitchIntroductionAB;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The danmaku smart-switch introduction panel, popped over the started app: title and description from its experiment config; its header's close button and its "Got it" button close it. */
@RunWith(AppTestRunner.class)
public class DanmakuSmartSwitchIntroductionPanelTest {
    @Test
    public void showsTheConfiguredTitleAndDescription() {
        DanmakuSmartSwitchIntroductionAB.Config config = DanmakuSmartSwitchIntroductionAB.config.getValue();
        config.setTitle("smart");
        config.setDescription("switches itself");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            DanmakuSmartSwitchIntroductionPanel panel = new DanmakuSmartSwitchIntroductionPanel();
            panel.show(activity.getSupportFragmentManager(), "DanmakuSmartSwitchIntroductionPanel");
            // show only commits the fragment transaction; idling the main looper runs it, so
            // requireView returns a built view.
            shadowOf(Looper.getMainLooper()).idle();

            View content = panel.requireView();
            assertEquals("smart", ((TextView) content.findViewById(R.id.c3m)).getText().toString());
            assertEquals("switches itself", ((TextView) content.findViewById(R.id.c3l)).getText().toString());
            // The header stands above the content once the panel has started.
            assertNotNull(panel.getPanelHeader());
            assertEquals(panel.getPanelHeader().getParent(), content.getParent());
            // The header's close button closes the panel.
            ((BasicPanelDefaultHeader) panel.getPanelHeader()).getCloseView().performClick();
            // The dismissal from the click is also queued, so the looper is idled again before the
            // tag lookup.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("DanmakuSmartSwitchIntroductionPanel"));
        } finally {
            config.setTitle("");
            config.setDescription("");
        }
    }

    @Test
    public void gotItClosesThePanel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DanmakuSmartSwitchIntroductionPanel panel = new DanmakuSmartSwitchIntroductionPanel();
        panel.show(activity.getSupportFragmentManager(), "DanmakuSmartSwitchIntroductionPanel");
        shadowOf(Looper.getMainLooper()).idle();
        TextView gotIt = panel.requireView().findViewById(R.id.c3k);
        // No config is written in this test, so this is the button's own text.
        assertEquals("Got it", gotIt.getText().toString());
        gotIt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DanmakuSmartSwitchIntroductionPanel"));
    }
}
