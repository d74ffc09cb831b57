/*
 * Covers the dropdown filter panel that has a confirm hint. A word toggled in the list is logged
 * at once, but is neither written to its item nor pushed to the filter board until the hint is
 * clicked. After the click, the select status, the selection and one board push appear. A second
 * test renders the panel with native graphics at a fixed screen size, saves a screenshot, and
 * checks the hint, clear button and word rows for order, alignment and readability.
 */
package com.ss.android.ugc.aweme.search.filter.component.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel;
import com.ss.android.ugc.aweme.search.filter.component.FilterDropdownPanelView;
import com.ss.android.ugc.aweme.search.mob.ItemMobParam;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The dropdown filter's panel on the started app's screen: a toggle stays local until the hint confirms it. */
@RunWith(AppTestRunner.class)
public class FilterDropdownPanelTest {
    @Test
    public void aToggledWordIsWrittenOnlyWhenConfirmed() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FilterViewModel viewModel = new FilterViewModel();
        List<Boolean> board = new ArrayList<>();
        viewModel.filterBoard = board::add;
        RenderItem filter = new RenderItem();
        filter.setFilterId("brand");
        RenderItem a = word("a");
        RenderItem b = word("b");
        filter.setChildren(Arrays.asList(a, b));
        viewModel.items = Arrays.asList(filter);

        FilterDropdownPanelView holder = new FilterDropdownPanelView(new View(activity));
        // The holder is bound to the same filter and view model before the panel is built around
        // it.
        holder.bindItemWithModel(filter, viewModel);
        FilterDropdownPanel panel = new FilterDropdownPanel(viewModel, activity, holder, () -> new ItemMobParam("search", "s1", "shoes"));
        // Binding fills the rows from the filter's children, a then b.
        panel.bind(filter);
        View root = panel.getRootView();
        // Measure and lay out by hand so the list creates its rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        RecyclerView list = panel.getRecyclerView();
        // Row 1 is word b. Only it is toggled.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // The toggle is logged right away, even though nothing is written yet.
        assertEquals("choose_search_filter_word", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first);
        assertNull(b.getSelectStatus());
        assertTrue(board.isEmpty());

        panel.getHintView().performClick();
        // Confirming writes b's id as its select status; the id and the name are both b.
        assertEquals("b", String.valueOf(b.getSelectStatus()));
        assertTrue(b.getSelected());
        // a was never toggled, so it is either unset or false.
        assertFalse(a.getSelected() != null && a.getSelected());
        // Confirming pushes to the board once, with true.
        assertEquals(Arrays.asList(true), board);
    }

    /**
     * Native graphics and a fixed 360 by 760 dp xhdpi screen give the pixel checks a stable
     * layout.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theHintTheClearButtonAndTheWordsShowInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FilterViewModel viewModel = new FilterViewModel();
        RenderItem filter = new RenderItem();
        filter.setFilterId("brand");
        filter.setChildren(Arrays.asList(word("Nike"), word("Adidas")));
        viewModel.items = Arrays.asList(filter);
        FilterDropdownPanelView holder = new FilterDropdownPanelView(new View(activity));
        holder.bindItemWithModel(filter, viewModel);
        FilterDropdownPanel panel = new FilterDropdownPanel(viewModel, activity, holder, () -> new ItemMobParam("search", "s1", "shoes"));
        panel.bind(filter);
        ScreenShots.place(activity, panel.getRootView());
        ScreenShots.save("search-FilterDropdownPanel", activity);

        // The backdrop must span exactly the hint's vertical extent, top and bottom.
        View backdrop = panel.getRootView().findViewById(R.id.cyf);
        assertEquals(panel.getHintView().getTop(), backdrop.getTop());
        assertEquals(panel.getHintView().getBottom(), backdrop.getBottom());
        ScreenShots.assertReadable("hint", panel.getHintView());
        ScreenShots.assertReadable("clear", panel.getTitleView());
        // The vertical order must be hint, then clear button, then the word list.
        ScreenShots.assertAbove("hint above clear", panel.getHintView(), panel.getTitleView());
        ScreenShots.assertAbove("clear above the words", panel.getTitleView(), panel.getRecyclerView());
        // Row 1's label, which shows Adidas.
        ScreenShots.assertReadable("word", panel.getRecyclerView().getChildAt(1).findViewById(R.id.c79));
    }

    private static RenderItem word(String id) {
        RenderItem item = new RenderItem();
        item.setItemId(id);
        item.setName(id);
        return item;
    }
}
