/*
 * Tests the share-to-friends card's two paths. With images, the card shows its share layout at
 * once and reports a share_alert_show event. Without images, it stays hidden while it watches POI
 * collect events posted through EventBusWrapper. The bind helper wraps the raw model, binds it and
 * attaches the card to the activity's content view, in that order. Both cards share one page whose
 * POI bundle and POI detail carry the same id, poi-1, which the collect events must match.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.PoiCollectEvent;
import X.ShareCardModel;
import X.ShareFriendDitoModel;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.PoiShareFriendDitoView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.model.PoiDetail;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The POI page's share-to-friends card bound on a Dito page the way the page binds its components. */
@RunWith(AppTestRunner.class)
public class PoiShareFriendDitoViewTest {
    /**
     * The card is bound before it is attached to the content view; each call makes a new card, so
     * two cards can live on one page.
     */
    private static PoiShareFriendDitoView bind(FragmentActivity activity, DitoViewModel viewModel, ShareCardModel data) {
        DitoNode node = new DitoNode();
        node.setRawData(data);
        PoiShareFriendDitoView card = new PoiShareFriendDitoView(activity);
        card.bindModel2(new ShareFriendDitoModel(viewModel, new DitoTreeNode(node, "share_friend", null, null)), 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(card);
        return card;
    }

    @Test
    public void cardShowsItsImageGroupAndReportsOrWaitsForACollectOfItsPoi() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_detail");
        PoiBundle bundle = new PoiBundle();
        bundle.setPoiId("poi-1");
        PoiDetail detail = new PoiDetail();
        detail.poiId = "poi-1";
        viewModel.getParamsMap().put("poi_bundle", bundle);
        // The bundle and the detail both hold poi-1, so the POI id reported and the id compared
        // with collect events agree whichever one the card reads.
        viewModel.getParamsMap().put("poi_detail", detail);

        ShareCardModel two = new ShareCardModel();
        two.images = new ArrayList<>();
        // Two images select the double image group and leave the single image gone.
        two.images.add(new ShareCardModel.Image());
        two.images.add(new ShareCardModel.Image());
        PoiShareFriendDitoView card = bind(activity, viewModel, two);
        // Runs pending main-looper work before the visibility and event checks.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, card.getShareLayout().getVisibility());
        assertEquals(View.VISIBLE, card.getShareLayout().getDoublePoiImgs().getVisibility());
        assertEquals(View.GONE, card.getShareLayout().getSinglePoiImg().getVisibility());
        // The show event is read from the end of the recorded list, because other work may have
        // added events before it.
        android.util.Pair<String, org.json.JSONObject> last = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1);
        assertEquals("share_alert_show", last.first);
        assertEquals("poi-1", last.second.optString("poi_id"));
        // The same-city flag is reported as the string 0 in this setup.
        assertEquals("0", last.second.optString("poi_device_samecity"));

        // A card without images stays hidden until a collect of its own POI that may recommend.
        PoiShareFriendDitoView waiting = bind(activity, viewModel, new ShareCardModel());
        // An empty model, with no images, starts with the share layout gone.
        assertEquals(View.GONE, waiting.getShareLayout().getVisibility());
        PoiStruct other = new PoiStruct();
        other.poiId = "poi-2";
        // A collect of poi-2 does not match the page's poi-1, so the count stays 0.
        EventBusWrapper.post(new PoiCollectEvent(other, 1, true, 3));
        assertEquals(0, waiting.getCollectCount());
        PoiStruct own = new PoiStruct();
        own.poiId = "poi-1";
        // This is the card's own POI, but the third argument is false, so the count still stays 0.
        EventBusWrapper.post(new PoiCollectEvent(own, 1, false, 3));
        assertEquals(0, waiting.getCollectCount());
        // Only the card's own POI with true sets the count, taken from the last argument, here 3.
        EventBusWrapper.post(new PoiCollectEvent(own, 1, true, 3));
        assertEquals(3, waiting.getCollectCount());
        // Even after that update the layout stays gone in this test.
        assertTrue(waiting.getShareLayout().getVisibility() == View.GONE);
    }
}
