/*
 * Inflates the dark danmaku list footer into a plain FrameLayout of a started activity. It checks
 * the hint's text color and that the loading view (aug) and hint (dt3) swap visibility. onLoading
 * shows the loading view and hides the hint, and onError does the reverse.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuListStatusViewHolderDark;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The danmaku list's footer shows either the loading balls or the hint, never both. */
@RunWith(AppTestRunner.class)
public class DanmakuListFooterTest {
    @Test
    public void footerSwapsLoadingAndHint() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DanmakuListStatusViewHolderDark footer = new DanmakuListStatusViewHolderDark();
        // The footer's later onLoading and onError calls must act on this same inflated view,
        // since every visibility check reads from it.
        View view = footer.createView(new FrameLayout(activity));
        TextView hint = view.findViewById(R.id.dt3);
        // #80FFFFFF is white at alpha 0x80, about half opacity.
        assertEquals(Color.parseColor("#80FFFFFF"), hint.getCurrentTextColor());

        footer.onLoading();
        assertEquals(View.VISIBLE, view.findViewById(R.id.aug).getVisibility());
        assertEquals(View.GONE, hint.getVisibility());
        footer.onError();
        assertEquals(View.GONE, view.findViewById(R.id.aug).getVisibility());
        assertEquals(View.VISIBLE, hint.getVisibility());
    }
}
