/*
 * Drives the place filter's single-select panel under Robolectric on the started main activity.
 * Each test builds a RenderItem with child options and hands it to renderItem. It then lets the
 * main looper run and clicks option rows in the panel's RecyclerView. After the clicks, only the
 * clicked child's selected flag and only its row view may stay selected. The first test lays the
 * detached container out by hand and checks the grid span and a background colour taken from a
 * child's value. The second attaches the container, saves a screenshot, and checks readable,
 * differently coloured option text on a white background.
 */
package com.ss.android.ugc.aweme.search.filter.component.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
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
import com.ss.android.ugc.lifeservices.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The place filter's single-select panel: its grid, the selected option's colour, and one selection at a time. */
@RunWith(AppTestRunner.class)
public class PoiFilterSingleSelectPanelTest {
    /**
     * With span count 2 and the first child carrying the value "#FF0000", the grid must keep two
     * columns and the container background must be a ColorDrawable of Color.RED; clicking the
     * second row must then move the selection from "Nearby" to "Whole city".
     */
    @Test
    public void selectingATagClearsItsSiblingsAndTheOptionColourPaintsThePanel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PoiFilterSingleSelectPanel panel = new PoiFilterSingleSelectPanel(new FilterViewModel(), activity);
        RenderItem item = new RenderItem();
        item.setSpanCount(2);
        RenderItem near = child("Nearby", true);
        RenderItem city = child("Whole city", false);
        near.setValues(Collections.singletonList("#FF0000"));
        item.setChildren(Arrays.asList(near, city));
        panel.renderItem(item);
        // Runs work posted to the main looper before the container is measured and laid out.
        ShadowLooper.idleMainLooper();
        // The container is never attached to a window here, so it is measured at exactly 1080 wide
        // and at most 1920 tall and laid out by hand; a RecyclerView that is never laid out
        // creates no rows, and the child count of 2 could not be reached.
        panel.getContainer().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        panel.getContainer().layout(0, 0, 1080, panel.getContainer().getMeasuredHeight());

        assertEquals(2, ((GridLayoutManager) panel.getRecyclerView().getLayoutManager()).getSpanCount());
        assertEquals(Color.RED, ((ColorDrawable) panel.getContainer().getBackground()).getColor());
        assertEquals(2, panel.getRecyclerView().getChildCount());
        // Index 1 is the "Whole city" row; clicking it must clear "Nearby", which started
        // selected, so only one option is selected at a time.
        panel.getRecyclerView().getChildAt(1).performClick();
        assertTrue(city.getSelected());
        assertFalse(near.getSelected());
        assertTrue(panel.getRecyclerView().getChildAt(1).isSelected());
    }

    /**
     * A fixed 360x760 dp xhdpi screen and native graphics give the saved screenshot and the
     * readability checks real rendered pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void afterNearestTopRatedThenLowestPriceOnlyLowestPriceIsChosenOnALightPanel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PoiFilterSingleSelectPanel panel = new PoiFilterSingleSelectPanel(new FilterViewModel(), activity);
        RenderItem item = new RenderItem();
        // No span count and no colour value are set here, so the panel falls back on its own
        // defaults; the test expects a white GradientDrawable background.
        item.setChildren(Arrays.asList(child("Nearest", true), child("Top rated", false), child("Lowest price", false)));
        panel.renderItem(item);
        // Unlike the first test, the container goes into the activity's content view, so the
        // activity lays it out and it shows in the saved screenshot.
        activity.<ViewGroup>findViewById(android.R.id.content).addView(panel.getContainer());
        ShadowLooper.idleMainLooper();
        RecyclerView list = panel.getRecyclerView();
        // Top rated (index 1) is clicked, then Lowest price (index 2); idling between the clicks
        // lets work posted by the first one run before the second.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        list.getChildAt(2).performClick();
        ScreenShots.save("search-PoiFilterSingleSelectPanel", activity);

        // For i = 0, 1, 2 only i == 2 may be selected, both in the data model and in the row view;
        // R.id.c79 is the row's TextView, which is checked for readability.
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 2, item.getChildren().get(i).getSelected());
            assertEquals(i == 2, list.getChildAt(i).isSelected());
            ScreenShots.assertReadable("option " + i, list.getChildAt(i).findViewById(R.id.c79));
        }
        // The unselected first option and the selected third must not share a text colour.
        assertNotEquals(((TextView) list.getChildAt(0).findViewById(R.id.c79)).getCurrentTextColor(),
                ((TextView) list.getChildAt(2).findViewById(R.id.c79)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((GradientDrawable) panel.getContainer().getBackground()).getColor().getDefaultColor());
    }

    /**
     * Builds one option with a display name and a starting selection flag; callers add values or
     * place it in a parent's children list.
     */
    private static RenderItem child(String name, boolean selected) {
        RenderItem child = new RenderItem();
        child.setName(name);
        child.setSelected(selected);
        return child;
    }
}
