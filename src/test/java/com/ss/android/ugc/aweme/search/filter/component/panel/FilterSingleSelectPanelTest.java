/*
 * Checks the single-select filter panel. Rendering an item sets the grid's span count from the
 * item and shows the divider. A clicked tag is marked selected in both the model and the view.
 * Rendering again with span 0 and full width gives one column and hides the divider. A
 * native-graphics test clicks two price ranges in turn and checks that only the last stays chosen,
 * in the model, the row views and the text color.
 */
package com.ss.android.ugc.aweme.search.filter.component.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The search filter's single-select panel on the started app's screen: its grid, its divider and its tags. */
@RunWith(AppTestRunner.class)
public class FilterSingleSelectPanelTest {
    @Test
    public void panelLaysOutTheItemsChildrenAndFlipsATag() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FilterSingleSelectPanel panel = new FilterSingleSelectPanel(new FilterViewModel(), activity, null);
        RenderItem item = new RenderItem();
        item.setSpanCount(3);
        item.setChildren(Arrays.asList(child("New"), child("Used")));
        panel.renderItem(item);
        // Idle the main looper so anything posted during rendering has run before layout.
        ShadowLooper.idleMainLooper();
        // Measure and lay out by hand so the RecyclerView creates its rows.
        panel.getContainer().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        panel.getContainer().layout(0, 0, 1080, panel.getContainer().getMeasuredHeight());

        assertEquals(3, ((GridLayoutManager) panel.getRecyclerView().getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, panel.getDivider().getVisibility());
        // Row 1 is the second child, Used.
        View tag = panel.getRecyclerView().getChildAt(1);
        assertEquals("Used", ((TextView) tag.findViewById(android.R.id.text1)).getText().toString());
        tag.performClick();
        assertTrue(item.getChildren().get(1).getSelected());
        // The click marks both the model child and the row view.
        assertTrue(tag.isSelected());

        // A full-width item with no span: one column, no divider.
        item.setSpanCount(0);
        item.setFullWidth(true);
        panel.renderItem(item);
        assertEquals(1, ((GridLayoutManager) panel.getRecyclerView().getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, panel.getDivider().getVisibility());
        // Rendering again leaves New unselected, whether its value is null or false.
        assertNotEquals(Boolean.TRUE, item.getChildren().get(0).getSelected());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void afterFiftyToHundredThenHundredToTwoHundredOnlyTheLastIsChosen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FilterSingleSelectPanel panel = new FilterSingleSelectPanel(new FilterViewModel(), activity, null);
        RenderItem item = new RenderItem();
        // Two columns for four price ranges, so the four rows sit in two lines of the grid.
        item.setSpanCount(2);
        item.setChildren(Arrays.asList(child("Under 50"), child("50 to 100"), child("100 to 200"), child("Over 200")));
        panel.renderItem(item);
        // This time the container goes into the content view, so it is laid out with the activity
        // instead of by hand.
        activity.<ViewGroup>findViewById(android.R.id.content).addView(panel.getContainer());
        ShadowLooper.idleMainLooper();
        RecyclerView list = panel.getRecyclerView();
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // Clicking 100 to 200 after 50 to 100 must deselect the earlier choice.
        list.getChildAt(2).performClick();
        ScreenShots.save("search-FilterSingleSelectPanel", activity);

        // selectOption returns the one child now chosen.
        assertEquals("100 to 200", item.selectOption().getName());
        // Across all four rows only index 2 is selected, both in the model and on the row view.
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 2, Boolean.TRUE.equals(item.getChildren().get(i).getSelected()));
            assertEquals(i == 2, list.getChildAt(i).isSelected());
        }
        TextView chosen = list.getChildAt(2).findViewById(android.R.id.text1);
        ScreenShots.assertReadable("chosen", chosen);
        // The chosen label's text color must differ from that of unchosen row 1.
        assertNotEquals(((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getCurrentTextColor(), chosen.getCurrentTextColor());
    }

    private static RenderItem child(String name) {
        RenderItem item = new RenderItem();
        item.setName(name);
        return item;
    }
}
