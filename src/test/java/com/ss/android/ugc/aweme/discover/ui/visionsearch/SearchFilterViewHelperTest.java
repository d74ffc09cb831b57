/*
 * Checks SearchFilterViewHelper on a hand-built root that holds the ids it looks up and a two-tab
 * DmtTabLayout, then MultiColumnIconHelper layered over that helper. setUp builds a fresh
 * MainActivity and tree for each test, making the helper last, once every view it needs is in
 * place. The icon's visibility follows MultiColumnViewModel, which the icon helper and the test
 * both take from the activity's scope.
 */
package com.ss.android.ugc.aweme.discover.ui.visionsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.ies.dmt.ui.widget.tablayout.DmtTabLayout;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.discover.ui.MultiColumnIconHelper;
import com.ss.android.ugc.aweme.discover.ui.MultiColumnViewModel;
import com.ss.android.ugc.aweme.discover.widget.SearchFilterView;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import shared.FilterSource;

/** The search result page's filter row and its column switch icon, on the started app's screen. */
@RunWith(AppTestRunner.class)
public class SearchFilterViewHelperTest {
    private MainActivity activity;
    private FrameLayout root;
    private DmtTabLayout tabs;
    private SearchFilterViewHelper helper;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = new FrameLayout(activity);
        root.addView(withId(new FrameLayout(activity), R.id.h3t));
        root.addView(withId(new FrameLayout(activity), R.id.dmu));
        root.addView(withId(new View(activity), R.id.jea));
        tabs = withId(new DmtTabLayout(activity), R.id.lj6);
        // Tabs are added before the helper is built, so it sees both when it sets the initial
        // selection.
        tabs.addTab("综合");
        tabs.addTab("视频");
        root.addView(tabs);
        helper = new SearchFilterViewHelper(activity, root, activity, new FilterSource(), null);
    }

    @Test
    public void onlyTheDefaultTabStartsSelectedAndResetClearsEachOptionButKeepsDurationEmpty() {
        SearchFilterView filterView = helper.getFilterView();
        // The helper places its SearchFilterView as the first child of the h3t container.
        assertSame(filterView, ((ViewGroup) root.findViewById(R.id.h3t)).getChildAt(0));
        assertEquals(1, filterView.getLastTabIndex());
        assertTrue(helper.getTabSelection().get("综合"));
        assertFalse(helper.getTabSelection().get("视频"));
        // hasSelectedFilter is already true before any filter option exists.
        assertTrue(helper.hasSelectedFilter());

        SearchFilterView.FilterOption option = new SearchFilterView.FilterOption();
        option.putParam("sort_type", "1");
        filterView.getFilterOptions().add(option);
        // One option with a non-default sort and the changed flag set, so reset has something to
        // undo.
        filterView.setFilterChanged(true);
        helper.resetFilters();
        assertFalse(filterView.getFilterChanged());
        assertEquals("0", option.getParams().get("sort_type"));
        // Reset writes "0" for sort_type and for content_type, even though content_type was never
        // set, but an empty string for filter_duration.
        assertEquals("", option.getParams().get("filter_duration"));
        assertEquals("0", option.getParams().get("content_type"));
    }

    @Test
    public void theColumnIconShowsWhenTheListAsksAndTakesTheRightMarginWhileDisabled() {
        ImageView icon = new ImageView(activity);
        // Sized with FrameLayout.LayoutParams, so the margin cast below holds.
        root.addView(icon, new FrameLayout.LayoutParams(10, 10));
        MultiColumnIconHelper iconHelper = new MultiColumnIconHelper(activity, icon, helper, query -> true,
                () -> false, () -> 1, tabs, root);
        assertEquals(View.GONE, icon.getVisibility());
        assertEquals(1, iconHelper.getColumnCount());

        new ViewModelProvider(activity).get(MultiColumnViewModel.class).showIconLiveData().setValue(true);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The visibility checker accepts a null query.
        assertTrue(iconHelper.getIconVisibleChecker().invoke(null));

        iconHelper.updateRightMargin();
        assertEquals(MultiColumnIconHelper.Companion.getRightMarginPx(),
                ((ViewGroup.MarginLayoutParams) icon.getLayoutParams()).rightMargin);
    }

    /**
     * Returns the view, so the call can sit inside addView.
     */
    private static <T extends View> T withId(T view, int id) {
        view.setId(id);
        return view;
    }
}
