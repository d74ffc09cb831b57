/*
 * Builds a coupon filter with one running coupon and one ended coupon and shows it in the
 * no-button dropdown panel. Clicking the running coupon selects it, shows its toast, pushes the
 * filter board once and logs the choice. Clicking the ended coupon changes no selection and only
 * shows the ended label. End times are epoch seconds, compared against the current time when the
 * rows render and are clicked.
 */
package com.ss.android.ugc.aweme.search.filter.component.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem;
import com.ss.android.ugc.aweme.discover.model.commodity.select.SelectToast;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel;
import com.ss.android.ugc.aweme.search.filter.coupon.FilterDropdownPanelViewNoButton;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The coupon filter's panel (no confirm button) on the started app's screen: a running coupon is chosen, an ended one only says so. */
@RunWith(AppTestRunner.class)
public class FilterDropdownPanelNoButtonTest {
    @Test
    public void aRunningCouponIsChosenAndAnEndedOneOnlyShowsItsLabel() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FilterViewModel viewModel = new FilterViewModel();
        List<Boolean> board = new ArrayList<>();
        // Each push to the filter board is recorded, so the test can count them and read their
        // values.
        viewModel.filterBoard = board::add;
        // Epoch seconds, matching the coupons' end times.
        long now = System.currentTimeMillis() / 1000;
        RenderItem coupons = new RenderItem();
        coupons.setKey("coupons");
        coupons.setTitle("Coupons");
        // Ends 3723 s from now, which is 1 h 2 min 3 s. Only the first seven characters, 01:02:0,
        // are checked below, since the seconds may tick from 03 to 02 before the row renders.
        RenderItem running = coupon(coupons, "c1", now + 3723);
        SelectToast toast = new SelectToast();
        toast.setText("Coupon applied");
        running.setToast(toast);
        // Ended ten seconds ago, so it counts as ended.
        RenderItem ended = coupon(coupons, "c2", now - 10);
        coupons.setChildren(Arrays.asList(running, ended));
        viewModel.items = Arrays.asList(coupons);

        FilterDropdownPanelNoButton panel = new FilterDropdownPanelNoButton(viewModel, activity,
                new FilterDropdownPanelViewNoButton(new View(activity)));
        // Fills the panel from the coupon group before its view is measured.
        panel.updateSelection(coupons);
        View root = panel.getView();
        // Measure and lay out by hand so the list creates its rows: exactly 1080 wide, at most
        // 1920 tall.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        RecyclerView list = root.findViewById(R.id.c8x);
        View first = list.getChildAt(0);
        assertEquals("01:02:0", ((TextView) first.findViewById(R.id.b7r)).getText().toString().substring(0, 7));

        first.performClick();
        // Let posted work such as the toast run before checking.
        ShadowLooper.idleMainLooper();
        assertTrue(running.getSelected());
        assertEquals("Coupon applied", ShadowToast.getTextOfLatestToast());
        // One board push, with true, for the chosen coupon.
        assertEquals(Arrays.asList(true), board);
        JSONObject click = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).second;
        assertEquals("choose_search_filter_word", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first);
        // filter_changes lists the changed coupon key in brackets.
        assertEquals("[c1]", click.getString("filter_changes"));
        assertEquals("selected", click.getString("filter_status"));

        // The ended coupon keeps its state and only shows its label.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ended.getSelected());
        assertTrue(running.getSelected());
        // The toast is the app's ended-coupon string, not a coupon's own toast text.
        assertEquals(activity.getString(R.string.daet), ShadowToast.getTextOfLatestToast());
        // Still one push: the ended coupon did not touch the board.
        assertEquals(1, board.size());
        assertFalse(ended.isClicked());
    }

    /**
     * Key and name share one value. The parent link ties each coupon to its group.
     */
    private static RenderItem coupon(RenderItem parent, String key, long endTime) {
        RenderItem item = new RenderItem();
        item.setKey(key);
        item.setName(key);
        item.setEndTime(endTime);
        item.setParentItem(parent);
        return item;
    }
}
