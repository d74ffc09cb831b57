/*
 * Builds a comment header on a fresh poi_page page through bind. The page params get a POI bundle
 * and a card style, and the raw data gets a comment count, a score text, one impression and two
 * sort options. The tests read the title and the tag container from the bound view, click tags,
 * and check the search option the header stores under current_search_option. They also click the
 * title or the More entry to see which activity starts. The comment count passed to bind decides
 * whether the count and the score show. The last test also places the header on screen, saves a
 * screenshot and taps through ScreenShots.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import X.CardStyle2;
import X.PoiUgcCommentData;
import X.PoiUgcCommentViewModel;
import X.PoiUgcImpression;
import X.PoiUgcOptionType;
import X.PoiUgcSearchOption;
import X.PoiUgcSortFilterOption;
import X.PoiUgcTagContainer;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.newdetail.component.PoiUgcCommentHeaderView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity;
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiUgcCommentTitle;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The comment header of a POI Dito page: its title, its tag rows, a tag's pick and the comment page it opens. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PoiUgcCommentHeaderViewTest {
    /**
     * Set by each bind call, so the tests can ask Robolectric which activity the header started.
     */
    private FragmentActivity activity;

    /**
     * Each call builds a new activity and page; only the comment count varies, 12, 3 or 128 in the
     * tests.
     */
    private PoiUgcCommentHeaderView bind(int commentCount) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        PoiBundle bundle = new PoiBundle();
        bundle.poiId = "poi-1";
        viewModel.getParamsMap().put("poi_bundle", bundle);
        viewModel.getParamsMap().put("card_style", new CardStyle2(new int[] {12, 8, 12, 0}, new int[] {16, 12, 16, 0}, 8));

        PoiUgcCommentData data = new PoiUgcCommentData();
        data.commentCount = commentCount;
        data.scoreText = "4.5";
        PoiUgcImpression impression = new PoiUgcImpression();
        // The impression id 7 is what the impression tag later writes into the search option.
        impression.impressionId = 7L;
        impression.text = "Tasty";
        impression.count = 3;
        data.impressions = Arrays.asList(impression);
        // Both options are of the sort type and become the two tag item views, while the
        // impression becomes the single child of the items container.
        data.sortFilterOptions = Arrays.asList(
                new PoiUgcSortFilterOption(PoiUgcOptionType.SORT_BY.getValue(), 1, "Default"),
                new PoiUgcSortFilterOption(PoiUgcOptionType.SORT_BY.getValue(), 2, "Latest"));
        DitoNode node = new DitoNode();
        node.setRawData(data);

        PoiUgcCommentHeaderView header = new PoiUgcCommentHeaderView(activity);
        // The bind is given position 0, with the tree node tagged comment_header.
        header.bindModel2(new PoiUgcCommentViewModel(viewModel, new DitoTreeNode(node, "comment_header", null, null)), 0);
        return header;
    }

    /**
     * The title is the first child of the header's first child, a LinearLayout; the casts fail if
     * the header's layout order changes.
     */
    private static PoiUgcCommentTitle title(PoiUgcCommentHeaderView header) {
        return (PoiUgcCommentTitle) ((LinearLayout) header.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void headerShowsItsTitleAndTagsAndAPickedTagAsksTheListForIt() {
        PoiUgcCommentHeaderView header = bind(12);
        PoiUgcCommentTitle title = title(header);
        assertEquals(View.VISIBLE, title.getCountTextView().getVisibility());
        // With 12 comments the count is visible and its text contains the number.
        assertTrue(title.getCountTextView().getText().toString().contains("12"));
        assertTrue(title.getScoreTextView().getText().toString().startsWith("4.5"));

        PoiUgcTagContainer tags = header.tagsView;
        assertNotNull(tags);
        assertEquals(1, tags.getItemsContainer().getChildCount());
        assertEquals(2, tags.getTagItemViews().size());
        // The POI scene picks the first option at the end of the bind.
        assertTrue(tags.getTagItemViews().get(0).isTagSelected());

        // Clicking the second option moves the selection to it and stores a sort-type search
        // option with value 2 and impression id 0.
        tags.getTagItemViews().get(1).performClick();
        assertTrue(tags.getTagItemViews().get(1).isTagSelected());
        assertFalse(tags.getTagItemViews().get(0).isTagSelected());
        assertEquals(new PoiUgcSearchOption(PoiUgcOptionType.SORT_BY.getValue(), 2, 0, 0L),
                header.getDitoViewModel().getParamsMap().get("current_search_option"));

        // The impression tag stores an impression-type option carrying the impression id 7 from
        // the data, and the tag is marked selected.
        tags.getItemsContainer().getChildAt(0).performClick();
        assertEquals(new PoiUgcSearchOption(PoiUgcOptionType.IMPRESSION.getValue(), 1, 0, 7L),
                header.getDitoViewModel().getParamsMap().get("current_search_option"));
        assertTrue(tags.getItemsContainer().getChildAt(0).isSelected());
    }

    @Test
    public void fewCommentsHideTheCountAndTheTitleOpensTheCommentPage() {
        // With only 3 comments both the count and the score container are gone, unlike with 12.
        PoiUgcCommentHeaderView header = bind(3);
        PoiUgcCommentTitle title = title(header);
        assertEquals(View.GONE, title.getCountTextView().getVisibility());
        assertEquals(View.GONE, title.getScoreContainer().getVisibility());

        // A title click starts the rate list activity, passing the page's POI bundle with poi-1
        // and a scroll count of 0.
        title.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DitoUgcRateListActivity.class.getName(), started.getComponent().getClassName());
        PoiBundle opened = (PoiBundle) started.getSerializableExtra("poi_bundle");
        assertEquals("poi-1", opened.poiId);
        assertEquals(0, opened.scrollCount);
    }

    @Test
    public void moreEntryShowsAWordAndATapOpensTheCommentPage() {
        PoiUgcCommentHeaderView header = bind(128);
        // Places the header in the activity so that the screenshot and the tap have real bounds.
        ScreenShots.place(activity, header);
        ScreenShots.save("PoiUgcCommentHeaderView", activity);
        TextView more = (TextView) header.tagsView.getMoreContainer();
        ScreenShots.assertReadable("more", more);
        // The More entry reads as the plain word More.
        assertEquals("More", more.getText().toString());

        // Tapping More starts the same rate list activity as a title click does.
        ScreenShots.tap(activity, more);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DitoUgcRateListActivity.class.getName(), started.getComponent().getClassName());
    }
}
