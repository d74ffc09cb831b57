/*
 * Drives the headline multi-select panel. It shows a root item's children in a first column and
 * opens a clicked child's own children in the next column. Selecting another area in the first
 * column clears the previous area and everything under it, and replaces the second column's data.
 * Tests reach each column through the panel's columns list, which holds its RecyclerView and
 * adapter. The container is laid out by hand or by adding it to the activity.
 */
package com.ss.android.ugc.aweme.search.filter.component.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel;
import com.ss.android.ugc.lifeservices.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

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
        // The root asks for two columns: areas, then sub-areas.
        root.setColumnCount(2);
        // Selecting the root at position 0 builds only the first column, as the next assertion
        // shows.
        panel.onItemSelected(0, root);
        layOut(panel);

        assertEquals(1, panel.columns.size());
        // 2 here, matching the two areas under the root.
        assertEquals(2, panel.rowCount);
        // Column 0, row 0 is North. Clicking it opens a second column.
        cell(panel, 0, 0).performClick();
        // Lay out again so the new column creates its rows before cell reads them.
        layOut(panel);
        assertEquals(2, panel.columns.size());
        // The second column shows exactly North's children.
        assertEquals(north.getChildren(), panel.columns.get(1).adapter.getDataList());
        // Column 1, row 1 is N2.
        View n2 = cell(panel, 1, 1);
        assertEquals("N2", ((TextView) n2.findViewById(R.id.c79)).getText().toString());
        n2.performClick();
        assertTrue(north.getChildren().get(1).getSelected());

        // Another area clears the first and all under it, and takes the next column.
        cell(panel, 0, 1).performClick();
        // Both North and its chosen N2 are cleared, not just the area.
        assertFalse(north.getSelected());
        assertFalse(north.getChildren().get(1).getSelected());
        // Column 1 now holds South's children.
        assertEquals(south.getChildren(), panel.columns.get(1).adapter.getDataList());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aChosenAreaAndSubAreaShowTheirBackdrop() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HeadLineFilterMultiSelectPanel panel = new HeadLineFilterMultiSelectPanel(new FilterViewModel(), activity);
        // North has three sub-areas and South has one.
        RenderItem root = item("Area", item("North", item("N1"), item("N2"), item("N3")), item("South", item("S1")));
        root.setColumnCount(2);
        panel.onItemSelected(0, root);
        activity.<ViewGroup>findViewById(android.R.id.content).addView(panel.container);
        ShadowLooper.idleMainLooper();
        cell(panel, 0, 0).performClick();
        ShadowLooper.idleMainLooper();
        // Column 1, row 1 is N2, chosen after North opened its column.
        cell(panel, 1, 1).performClick();
        ScreenShots.save("search-HeadLineFilterMultiSelectPanel", activity);

        for (View chosen : new View[] {cell(panel, 0, 0), cell(panel, 1, 1)}) {
            ScreenShots.assertShown("backdrop", chosen.findViewById(R.id.c72));
            // The backdrop is a plain ColorDrawable in this exact color.
            assertEquals(0xFFFFE4E9, ((ColorDrawable) chosen.findViewById(R.id.c72).getBackground()).getColor());
            ScreenShots.assertReadable("label", chosen.findViewById(R.id.c79));
        }
        // Unchosen cells, N1 here and South below, keep their backdrop hidden.
        assertFalse(cell(panel, 1, 0).findViewById(R.id.c72).isShown());
        assertFalse(cell(panel, 0, 1).findViewById(R.id.c72).isShown());
    }

    private static View cell(HeadLineFilterMultiSelectPanel panel, int column, int row) {
        // getChildAt counts attached rows, so row matches the data position only while the list
        // starts at its first row.
        RecyclerView list = panel.columns.get(column).recyclerView;
        return list.getChildAt(row);
    }

    private static void layOut(HeadLineFilterMultiSelectPanel panel) {
        View c = panel.container;
        // Both sizes exact, 1080 by 1920, leaving room for every row to be attached.
        c.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        c.layout(0, 0, 1080, 1920);
    }

    private static RenderItem item(String name, RenderItem... children) {
        RenderItem item = new RenderItem();
        item.setName(name);
        // Leaf items get no children list at all, rather than an empty one.
        if (children.length > 0) {
            item.setChildren(Arrays.asList(children));
        }
        return item;
    }
}
