package com.ss.android.ugc.aweme.search.filter.component.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel;
import com.ss.android.ugc.lifeservices.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The headline filter's multi-select panel on the started app's screen: areas open their sub-areas in the next column. */
@RunWith(AppTestRunner.class)
public class HeadLineFilterMultiSelectPanelTest {
    @Test
    public void anAreaOpensItsSubAreasAndAnotherAreaClearsThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HeadLineFilterMultiSelectPanel panel = new HeadLineFilterMultiSelectPanel(new FilterViewModel(), activity);
        RenderItem north = item("North", item("N1"), item("N2"));
        RenderItem south = item("South", item("S1"));
        RenderItem root = item("Area", north, south);
        root.setColumnCount(2);
        panel.onItemSelected(0, root);
        layOut(panel);

        assertEquals(1, panel.columns.size());
        assertEquals(2, panel.rowCount);
        cell(panel, 0, 0).performClick();
        layOut(panel);
        assertEquals(2, panel.columns.size());
        assertEquals(north.getChildren(), panel.columns.get(1).adapter.getDataList());
        View n2 = cell(panel, 1, 1);
        assertEquals("N2", ((TextView) n2.findViewById(R.id.c79)).getText().toString());
        n2.performClick();
        assertTrue(north.getChildren().get(1).getSelected());

        // Another area clears the first and all under it, and takes the next column.
        cell(panel, 0, 1).performClick();
        assertFalse(north.getSelected());
        assertFalse(north.getChildren().get(1).getSelected());
        assertEquals(south.getChildren(), panel.columns.get(1).adapter.getDataList());
    }

    private static View cell(HeadLineFilterMultiSelectPanel panel, int column, int row) {
        RecyclerView list = panel.columns.get(column).recyclerView;
        return list.getChildAt(row);
    }

    private static void layOut(HeadLineFilterMultiSelectPanel panel) {
        View c = panel.container;
        c.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        c.layout(0, 0, 1080, 1920);
    }

    private static RenderItem item(String name, RenderItem... children) {
        RenderItem item = new RenderItem();
        item.setName(name);
        if (children.length > 0) {
            item.setChildren(Arrays.asList(children));
        }
        return item;
    }
}
