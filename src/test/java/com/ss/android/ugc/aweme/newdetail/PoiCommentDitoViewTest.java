/*
 * Tests whether the POI comment card shows, based on the date last stored for its POI. card() puts
 * a PoiDetail with an empty CommentInfo in the page params. It stores a date string in the
 * poi_repo Keva under "poi_comment_show" plus the POI id. It then binds a PoiCommentModel and
 * calls bindPoiDetail(0). The test compares a stored date of yesterday, of today and an unparsable
 * value, and checks the margins taken from the card_style param.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;

import X.PoiCommentModel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.PoiCommentDitoView;
import com.ss.android.ugc.aweme.poi.model.PoiDetail;
import com.ss.android.ugc.aweme.poi.model.PoiExtension;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The POI comment card on a Dito page: shown the day after the date its POI's card was last shown, hidden that same day. */
@RunWith(AppTestRunner.class)
public class PoiCommentDitoViewTest {
    private static PoiCommentDitoView card(FragmentActivity activity, DitoViewModel viewModel, String poiId, String shownOn) {
        PoiDetail detail = new PoiDetail();
        detail.poiId = poiId;
        detail.poiExtension = new PoiExtension();
        detail.poiExtension.commentInfo = new PoiExtension.CommentInfo();
        // Each call replaces "poi_detail" in the shared params, so each card must be bound before
        // the next call puts its own detail there.
        viewModel.getParamsMap().put("poi_detail", detail);
        // The key includes the POI id, so each card reads only its own stored date.
        Keva.getRepo("poi_repo").storeString("poi_comment_show" + poiId, shownOn);

        PoiCommentDitoView card = new PoiCommentDitoView(activity);
        card.bindModel2(new PoiCommentModel(viewModel, new DitoTreeNode(new DitoNode(), "comment_" + poiId, null, null)), 0);
        card.bindPoiDetail(0);
        return card;
    }

    @Test
    public void cardShowsOnlyOnADayAfterTheStoredOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        // The test reads the array's 12 as the left margin and its 0 as the bottom margin, both in
        // dp.
        viewModel.getParamsMap().put("card_style", new X.CardStyle2(new int[] {12, 8, 12, 0}, null, 8));
        // The pattern uses the default time zone, the same one the "now" and "yesterday" dates
        // below are formatted in.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        PoiCommentDitoView shown = card(activity, viewModel, "poi-a",
                format.format(new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000)));
        assertEquals(View.VISIBLE, shown.getVisibility());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shown.getChildAt(0).getLayoutParams();
        // The margin is 12 dp converted to pixels and rounded; for example, a density of 1.5 gives
        // 18.
        assertEquals(Math.round(12 * activity.getResources().getDisplayMetrics().density), params.leftMargin);
        assertEquals(0, params.bottomMargin);

        PoiCommentDitoView sameDay = card(activity, viewModel, "poi-b", format.format(new Date()));
        assertEquals(View.GONE, sameDay.getVisibility());
        PoiCommentDitoView badDate = card(activity, viewModel, "poi-c", "not a date");
        // A stored value that is not a date hides the card, the same as today's date does.
        assertEquals(View.GONE, badDate.getVisibility());
    }
}
