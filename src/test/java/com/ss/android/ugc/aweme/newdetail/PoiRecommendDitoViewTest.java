/*
 * Binds the recommend card to a page whose params carry a POI bundle, a card style and an inflater
 * manager, then checks the style it applies and how it answers collect events. The card's request
 * names no address in this setup, so each request ends as an RxJava error. The errors caught by
 * the installed handler therefore count the requests made, which lets the test count refetches.
 * awaitRequestError polls for the first error while running the main looper. The After method
 * removes the handler so later tests keep RxJava's default handling.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.CardStyle2;
import X.DitoViewState;
import X.PoiCollectEvent;
import X.ViewInflaterManager;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.PoiRecommendDitoItemView;
import com.ss.android.ugc.aweme.newdetail.component.PoiRecommendDitoView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;
import com.ss.android.ugc.aweme.views.RoundedLinearLayout;
import com.ss.android.ugc.lifeservices.R;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The POI recommend card on a Dito page: its card style, its request, and what a collect does to it. */
@RunWith(AppTestRunner.class)
public class PoiRecommendDitoViewTest {
    /**
     * Filled by RxJava's global error handler, which may run off the main thread; the
     * copy-on-write list tolerates that.
     */
    private final List<Throwable> errors = new CopyOnWriteArrayList<>();

    @After
    public void resetErrorHandler() {
        // Passing null restores RxJava's default error handling, so the handler set in the test
        // does not carry over to other tests.
        RxJavaPlugins.setErrorHandler(null);
    }

    private static PoiStruct poi(String id) {
        PoiStruct poi = new PoiStruct();
        poi.poiId = id;
        return poi;
    }

    /**
     * Waits up to 100 rounds of 20 ms, about two seconds, and returns as soon as any error
     * arrives. It does not fail on a timeout; the caller's assert does.
     */
    private void awaitRequestError() throws InterruptedException {
        for (int i = 0; i < 100 && errors.isEmpty(); i++) {
            Thread.sleep(20);
            // Idling the main looper between sleeps lets results that were posted back to the main
            // thread run.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cardRequestsOnBindAndRefetchesOnlyOnACollectOfItsOwnPoi() throws Exception {
        RxJavaPlugins.setErrorHandler(errors::add);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        PoiBundle bundle = new PoiBundle();
        bundle.setPoiId("poi-1");
        viewModel.getParamsMap().put("poi_bundle", bundle);
        // The style's last argument, 8, is what the checks below expect as the corner radius and
        // the bottom padding, scaled by the display density.
        viewModel.getParamsMap().put("card_style", new CardStyle2(new int[] {12, 8, 12, 0}, new int[] {16, 12, 16, 16}, 8));
        viewModel.getParamsMap().put("inflater_manager", new ViewInflaterManager());

        PoiRecommendDitoView card = new PoiRecommendDitoView(activity);
        card.bindModel2(new DitoViewState(viewModel, new DitoTreeNode(new DitoNode(), "recommend", null, null)), 0);
        float density = activity.getResources().getDisplayMetrics().density;
        // For example, at density 2.0 both the radius and the bottom padding come out as 16 px.
        assertEquals(Math.round(8 * density), (int) ((RoundedLinearLayout) card.findViewById(R.id.gt4)).getRadius());
        assertEquals(Math.round(8 * density), card.findViewById(R.id.gss).getPaddingBottom());
        // The request names no address: it answers with an error.
        awaitRequestError();
        // The error's message serves as the assert message, and the cause must mention the missing
        // address.
        assertTrue(errors.get(0).getMessage(), String.valueOf(errors.get(0).getCause()).contains("no address"));

        // The card starts hidden: it refetches once on a collect of its own POI, not of another one.
        card.onEvent(new PoiCollectEvent(poi("poi-2"), 1, true, 4));
        // A collect of another POI leaves the count at its initial 0.
        assertEquals(0, card.getCollectCount());
        // Cleared so that the size check below holds only errors from the refetch.
        errors.clear();
        card.onEvent(new PoiCollectEvent(poi("poi-1"), 1, true, 5));
        // The count is taken from the event's last argument, 5.
        assertEquals(5, card.getCollectCount());
        awaitRequestError();
        // Exactly one error means exactly one refetch request.
        assertEquals(1, errors.size());

        // While the card shows, an uncollect marks the matching item uncollected.
        card.findViewById(R.id.gt4).setVisibility(View.VISIBLE);
        PoiRecommendDitoItemView item = new PoiRecommendDitoItemView(activity);
        item.setCollected(true);
        // The item map is keyed by POI id, so the event for poi-2 finds this item.
        card.getItemViews().put("poi-2", item);
        // An uncollect event, with 0, false and 0, for that POI clears the item's collected flag.
        card.onEvent(new PoiCollectEvent(poi("poi-2"), 0, false, 0));
        assertFalse(item.getCollected());
    }
}
