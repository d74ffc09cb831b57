/*
 * Binds a rating card as the second of two ratings under one list node, then checks its text, its
 * event params, its show report, its digg counting and its digg request. bindSecondOf builds that
 * tree and keeps the activity and the page in fields for later reads. The show report depends on
 * the has_user_scroll param and fires only once, while diggs change the bound item in place. The
 * last test sends a digg to a local MockWebServer by adding a global interceptor that points each
 * request at it. The interceptor is removed in finally so it does not affect other tests.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.PoiUgcFlowModel;
import X.PoiUgcItem;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppLogEvents;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.lifeservices.R;

import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The POI page's rating card: its text, its event params (order by the rating's place), its show report once, its digg. */
@RunWith(AppTestRunner.class)
public class PoiUgcFlowFeedViewTest {
    /**
     * Set by bindSecondOf, so the tests can read the page's params and event center after the
     * bind.
     */
    private FragmentActivity activity;
    private DitoViewModel viewModel;

    /**
     * Builds a rating item with only its id and content; the rate id is what event params and the
     * digg form report.
     */
    private static PoiUgcItem rating(long rateId, String content) {
        PoiUgcItem item = new PoiUgcItem();
        item.setRateId(rateId);
        item.setContent(content);
        return item;
    }

    /** Binds a card for the second of two ratings of one list (their nodes under one parent). */
    private PoiUgcFlowFeedView bindSecondOf(PoiUgcItem first, PoiUgcItem second) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        PoiBundle bundle = new PoiBundle();
        bundle.poiId = "poi-1";
        viewModel.getParamsMap().put("poi_bundle", bundle);
        // The list node only groups the two ratings; its own raw data stays empty.
        DitoTreeNode list = new DitoTreeNode(new DitoNode(), "ugc_list", null, null);
        DitoNode firstNode = new DitoNode();
        firstNode.setRawData(first);
        // The first child is created first, so the second one sits at place 2 in the list.
        list.createChildNode(firstNode, "rate_1");
        DitoNode secondNode = new DitoNode();
        secondNode.setRawData(second);
        DitoTreeNode node = list.createChildNode(secondNode, "rate_2");
        PoiUgcFlowFeedView view = new PoiUgcFlowFeedView(activity);
        // Bound at position 1. The order param still comes from the item's place among the list's
        // children, as the params test shows.
        view.bindModel2(new PoiUgcFlowModel(viewModel, node), 1);
        return view;
    }

    @Test
    public void cardShowsItsRatingAndReportsItsShowOnceAfterAScroll() {
        PoiUgcItem second = rating(22L, "Great noodles");
        PoiUgcFlowFeedView view = bindSecondOf(rating(11L, "First"), second);
        // The card shows the content of the rating it was bound to, not the first one.
        assertEquals("Great noodles", ((TextView) view.findViewById(R.id.content)).getText().toString());
        // A rating that cannot be deleted shows no delete entry.
        assertEquals(View.GONE, view.findViewById(R.id.bq2).getVisibility());

        // Counts are taken relative to this starting total, since other work may have recorded the
        // same event.
        int shows = AppLogEvents.count("show_poi_comment_content_other");
        view.onStatusCompleteShow();
        // Nothing is reported before the user scrolled.
        assertEquals(shows, AppLogEvents.count("show_poi_comment_content_other"));
        // Once the param is true, the first call reports and the second is ignored, giving exactly
        // one more event.
        viewModel.getParamsMap().put("has_user_scroll", true);
        view.onStatusCompleteShow();
        view.onStatusCompleteShow();
        assertEquals(shows + 1, AppLogEvents.count("show_poi_comment_content_other"));
        // The reported rate id is the bound item's, 22.
        assertEquals("22", AppLogEvents.last("show_poi_comment_content_other").optString("rate_id"));
    }

    @Test
    public void eventParamsCountTheRatingsPlaceInItsListFromOne() {
        PoiUgcItem first = rating(11L, "First");
        PoiUgcItem second = rating(22L, "Second");
        PoiUgcFlowFeedView view = bindSecondOf(first, second);
        // builder() gives the params as a map of strings.
        Map<String, String> params = view.buildEventParams(second).builder();
        assertEquals("2", params.get("order"));
        assertEquals("poi-1", params.get("poi_id"));
        assertEquals("22", params.get("rate_id"));
        // Params for the first rating give order 1, so the order follows each item's place in the
        // list, not the card the view is bound to.
        assertEquals("1", view.buildEventParams(first).builder().get("order"));
    }

    @Test
    public void updatingTheFlowOfACardWithoutFlowItemsPostsItsModel() {
        PoiUgcFlowFeedView view = bindSecondOf(rating(11L, "First"), rating(22L, "Second"));
        // With no flow items, the card posts its own model to the event center's update live data.
        view.updateUgcFlow();
        assertEquals(view.getModel(), viewModel.eventCenterValue().getUpdateModel().getValue());
    }

    @Test
    public void aDiggCountsUpAndItsCancelCountsBackDown() {
        PoiUgcItem second = rating(22L, "Second");
        second.setDiggCount(4);
        PoiUgcFlowFeedView view = bindSecondOf(rating(11L, "First"), second);
        // Type 1 diggs the item, marking it digged and raising its count from 4 to 5; type 2
        // cancels that, back to 4.
        view.updateDiggState("", 1, false, null);
        assertTrue(second.isDigged());
        assertEquals(5, second.getDiggCount());
        view.updateDiggState("", 2, false, null);
        assertFalse(second.isDigged());
        assertEquals(4, second.getDiggCount());
    }

    @Test
    public void aDiggOnceSignedInSendsItsFormToTheServer() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // One canned success reply for the single digg request.
            server.enqueue(new MockResponse().setBody("{\"status_code\":0}"));
            server.start();
            // Keeps each request's encoded path but points it at the local server, so the recorded
            // request line shows the real path.
            Interceptor toServer = chain -> chain.proceed(chain.request().newBuilder()
                    .url(server.url(HttpUrl.get(chain.request().getUrl()).encodedPath()).toString()).build());
            RetrofitUtils.addInterceptor(toServer);
            try {
                PoiUgcItem second = rating(22L, "Second");
                second.setDiggCount(4);
                // What a digg tap runs once the user is signed in (the sign-in stand-in signs nobody in).
                bindSecondOf(rating(11L, "First"), second).toggleDigg(true, second, "");
                // The count rises locally, from 4 to 5, before the request is checked.
                assertEquals(5, second.getDiggCount());
                // Waits up to ten seconds; takeRequest returns null on a timeout, which makes the
                // next line fail.
                RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
                assertEquals("POST /aweme/v1/poi/ugc_item/digg/ HTTP/1.1", request.getRequestLine());
                // The form carries the rate id 22 as item_id, digg_type 1, an empty enter_from
                // from the empty string passed to toggleDigg, and the page's POI id.
                assertEquals("item_id=22&item_type=0&digg_type=1&enter_from=&poi_id=poi-1", request.getBody().readUtf8());
            } finally {
                // The interceptor was added to this global list, so removing it here keeps other
                // tests off the local server.
                Retrofit.GLOBAL_INTERCEPTORS.remove(toServer);
            }
        }
    }
}
