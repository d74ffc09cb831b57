/*
 * Tests the row that folds one author's extra ratings on a rate list. The bind helper makes a
 * fresh activity and opens the "poi_page" page. It puts a PoiBundle with an enter_from value into
 * the params, then binds the row through a FoldRateModel at position 3. One test checks the title
 * and button visibility, that the show event is sent once, and that the click event carries
 * enter_from. The other posts the removal event to the page's data center and expects the page
 * body to be empty afterwards.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.FoldRateModel;
import X.FoldedComponentData;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.ss.android.ugc.aweme.AppLogEvents;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.ugc.component.PoiUgcSameUserRateFoldedView;
import com.ss.android.ugc.lifeservices.R;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The rate list's row of one author's folded ratings: its title, its show once, its "more" click, its removal. */
@RunWith(AppTestRunner.class)
public class PoiUgcSameUserRateFoldedViewTest {
    /**
     * Set by bind, so a test can reach the activity and view model that the row was bound on.
     */
    private FragmentActivity activity;
    private DitoViewModel viewModel;

    /**
     * Each call replaces the activity and view model fields, so only the most recent row's page is
     * reachable through them.
     */
    private PoiUgcSameUserRateFoldedView bind(FoldedComponentData data) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        PoiBundle bundle = new PoiBundle();
        // This enter_from value is the one the click event is expected to report back.
        bundle.ugcMobParams.put("enter_from", "poi_page");
        viewModel.getParamsMap().put("poi_bundle", bundle);
        DitoNode node = new DitoNode();
        node.setRawData(data);
        PoiUgcSameUserRateFoldedView view = new PoiUgcSameUserRateFoldedView(activity);
        view.bindModel2(new FoldRateModel(viewModel, new DitoTreeNode(node, "folded", null, null)), 3);
        return view;
    }

    @Test
    public void rowShowsItsTitleReportsItsShowOnceAndItsMoreClick() {
        FoldedComponentData data = new FoldedComponentData();
        data.singleTitle = "More from this author";
        PoiUgcSameUserRateFoldedView view = bind(data);
        // One visible rating: only the left "more" button shows, with the data's title.
        assertEquals("More from this author", ((TextView) view.findViewById(R.id.cyn)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.cyo).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.deg).getVisibility());

        // The count is read before acting because AppLogEvents may already hold events, so only
        // the change is compared.
        int shows = AppLogEvents.count("show_same_people_more_comment_button");
        view.onCompleteShow();
        // The second onCompleteShow must add nothing, so the show event is counted once per row.
        view.onCompleteShow();
        assertEquals(shows + 1, AppLogEvents.count("show_same_people_more_comment_button"));

        int clicks = AppLogEvents.count("click_more_comment_button");
        // The click goes to the visible cyo button, not the hidden deg one.
        view.findViewById(R.id.cyo).performClick();
        assertEquals(clicks + 1, AppLogEvents.count("click_more_comment_button"));
        assertEquals("poi_page", AppLogEvents.last("click_more_comment_button").optString("enter_from"));
    }

    @Test
    public void theRemoveEventTakesTheRowOutOfThePageBody() {
        PoiUgcSameUserRateFoldedView view = bind(new FoldedComponentData());
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(view);
        // The row's own model is made the whole page body, so removing it should leave an empty
        // list.
        List<BaseDitoModel<?>> body = Collections.<BaseDitoModel<?>>singletonList(view.getModel());
        viewModel.getDataCenter().getBodyDataLive().setValue(body);
        // The removal is triggered by setting the data center's live data for key 1 and this name
        // to an empty JSONObject.
        viewModel.getDataCenter().getLiveData(1, "remove_same_user_rate_folded_component").setValue(new JSONObject());
        assertTrue(viewModel.getDataCenter().getBodyDataLive().getValue().isEmpty());
    }
}
