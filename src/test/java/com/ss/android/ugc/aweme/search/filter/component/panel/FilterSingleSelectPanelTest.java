package com.ss.android.ugc.aweme.search.filter.component.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        ShadowLooper.idleMainLooper();
        panel.getContainer().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        panel.getContainer().layout(0, 0, 1080, panel.getContainer().getMeasuredHeight());

        assertEquals(3, ((GridLayoutManager) panel.getRecyclerView().getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, panel.getDivider().getVisibility());
        View tag = panel.getRecyclerView().getChildAt(1);
        assertEquals("Used", ((TextView) tag.findViewById(android.R.id.text1)).getText().toString());
        tag.performClick();
        assertTrue(item.getChildren().get(1).getSelected());
        assertTrue(tag.isSelected());

        // A full-width item with no span: one column, no divider.
        item.setSpanCount(0);
        item.setFullWidth(true);
        panel.renderItem(item);
        assertEquals(1, ((GridLayoutManager) panel.getRecyclerView().getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, panel.getDivider().getVisibility());
        assertNull(item.getChildren().get(0).getSelected());
    }

    private static RenderItem child(String name) {
        RenderItem item = new RenderItem();
        item.setName(name);
        return item;
    }
}
