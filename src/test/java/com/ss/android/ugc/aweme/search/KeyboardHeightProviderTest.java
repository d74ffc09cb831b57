/*
 * Checks that the keyboard height provider reports, on each global layout pass, how far the
 * current visible-frame bottom sits below the largest bottom it has recorded.
 */
package com.ss.android.ugc.aweme.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.search.filter.good.KeyboardHeightProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class KeyboardHeightProviderTest {
    @Test
    public void reportsHowFarTheVisibleFrameShrankFromItsLargest() {
        KeyboardHeightProvider provider = new KeyboardHeightProvider(Robolectric.buildActivity(Activity.class).setup().get());
        List<Integer> heights = new ArrayList<>();
        provider.setListener(heights::add);
        provider.onGlobalLayout();
        int fullBottom = provider.getMaxBottom();
        // Raising the recorded maximum by 300 puts the unchanged frame 300 below the largest
        // bottom, as an open keyboard would.
        provider.setMaxBottom(fullBottom + 300);
        provider.onGlobalLayout();
        // The first pass sees the frame at its largest, so it reports 0. The second reports the
        // 300 gap.
        assertEquals(List.of(0, 300), heights);
    }
}
