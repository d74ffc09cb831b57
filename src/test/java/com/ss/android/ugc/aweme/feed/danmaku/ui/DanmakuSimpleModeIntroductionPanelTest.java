/*
 * Shows DanmakuSimpleModeIntroductionPanel through the activity's fragment manager with a chosen
 * DanmakuIconStyleHelper.iconStyle, then reads the picture and text the panel set up for that
 * style. iconStyle is static, so tearDown puts it back to 0 after every test. The test opens a
 * panel at style 2 and checks its height cap, image resource, formatted text and click listener.
 * It closes that panel with the header's close view, then opens a second panel at style 7 to check
 * the fallback picture.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.dux.panel.header.BasicPanelDefaultHeader;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.long_press_panel.ui.MaxHeightFrameLayout;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import X.DanmakuIconStyleHelper;

/** The danmaku simple-mode introduction panel, shown over the started app by tag as the danmaku service shows it. */
@RunWith(AppTestRunner.class)
public class DanmakuSimpleModeIntroductionPanelTest {
    @After
    public void tearDown() {
        DanmakuIconStyleHelper.iconStyle = 0;
    }

    @Test
    public void picturesAndTextFollowTheIconStyle() {
        // Set before the panel is made, so its view is built for this style.
        DanmakuIconStyleHelper.iconStyle = 2;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DanmakuSimpleModeIntroductionPanel panel = new DanmakuSimpleModeIntroductionPanel();
        panel.show(activity.getSupportFragmentManager(), "DanmakuSimpleModeIntroductionPanel");
        // show() commits asynchronously; idling adds the panel and creates its view before
        // requireView().
        shadowOf(Looper.getMainLooper()).idle();

        // The panel's root view is the height-capped layout, hence the cast.
        MaxHeightFrameLayout content = (MaxHeightFrameLayout) panel.requireView();
        // A phone: the panel is capped at 344dp.
        assertEquals(Math.round(344 * activity.getResources().getDisplayMetrics().density), content.getMaxHeight());
        ImageView image = content.findViewById(2131366837);
        // The Robolectric shadow reports the drawable resource the image was loaded from, which is
        // compared with the resource expected for this style.
        assertEquals(2131234513, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The expected text is the activity's string resource formatted with the argument 2.
        assertEquals(activity.getString(2131828947, 2), ((TextView) content.findViewById(R.id.c3h)).getText().toString());
        assertTrue(content.findViewById(R.id.c3g).hasOnClickListeners());
        // The header's X closes the panel.
        ((BasicPanelDefaultHeader) panel.getPanelHeader()).getCloseView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.isAdded());

        // Any style other than 1 and 2 shows the third picture.
        DanmakuIconStyleHelper.iconStyle = 7;
        DanmakuSimpleModeIntroductionPanel other = new DanmakuSimpleModeIntroductionPanel();
        other.show(activity.getSupportFragmentManager(), "other");
        shadowOf(Looper.getMainLooper()).idle();
        ImageView otherImage = other.requireView().findViewById(2131366837);
        // A different resource from the one shown at style 2.
        assertEquals(2131234514, shadowOf(otherImage.getDrawable()).getCreatedFromResId());
    }
}
