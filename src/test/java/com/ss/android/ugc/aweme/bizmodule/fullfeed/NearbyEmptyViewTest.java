/*
 * Checks the nearby empty view against shared state: it clears the static feed-show flag, sets the
 * static tab name, shows the view twice, then expects the flag set, two more empty-show events,
 * the tab name inside the text, and white text once dark theme is forced.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed;

import static com.ss.android.ugc.aweme.AppLogEvents.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.ui.NearbyEmptyView;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import shared.FreshEnterFeedReporter;
import shared.NearbyTabConfig;

/** The nearby empty view names the tab, marks the first feed show and reports every empty show. */
@RunWith(AppTestRunner.class)
public class NearbyEmptyViewTest {
    @Test
    public void showingMarksFeedShowAndReportsEmptyShowEachTime() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Cleared first so the later true proves these shows set it, not an earlier test.
        FreshEnterFeedReporter.setHasReportedFeedShow(false);
        NearbyEmptyView view = new NearbyEmptyView(activity);
        NearbyTabConfig.setTabName("Nearby");
        // The event log keeps earlier events, so the check compares against this baseline.
        int emptyShows = count("fresh_empty_show");
        view.setVisibility(View.VISIBLE);
        // A second show of an already visible view must still report, giving baseline + 2.
        view.setVisibility(View.VISIBLE);
        assertTrue(FreshEnterFeedReporter.getHasReportedFeedShow());
        assertEquals(emptyShows + 2, count("fresh_empty_show"));
        assertEquals(activity.getString(2131835255, "Nearby"), view.emptyTextView.getText().toString());

        view.setForceDarkTheme(true);
        assertEquals(Color.WHITE, ((TextView) view.findViewById(R.id.j1x)).getCurrentTextColor());
    }
}
