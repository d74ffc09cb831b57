/*
 * Tests the two-column COI card on a Dito page. card() builds a CoiCardModel with a card type, a
 * distance style, a POI id and an Aweme whose aid is "aweme-" plus that id. bind() puts the model
 * as raw data in a node tagged "coi" and binds it at position 2. The first test gives the page a
 * poi_bundle and an empty coi_mob_set before binding. It then checks the media built for a picture
 * card and a video card, the show event across re-attachment, and the click event. The second test
 * leaves both params out and removes the Aweme, and checks that a click reports nothing.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.CoiCardModel;
import X.CoiCardType;
import X.CoiDistanceInfo;
import X.CoiDitoViewModel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppLogEvents;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiGridFlowFeedView;
import com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiImageView;
import com.ss.android.ugc.aweme.newdetail.component.feed.video.PoiFeedVideoView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.lifeservices.R;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The two-column COI card on a POI Dito page: its media by card type, its show event once, its click. */
@RunWith(AppTestRunner.class)
public class PoiCoiGridFlowFeedViewTest {
    /**
     * Every card gets the fixed distance "1.2km"; only the type, style and POI id vary.
     */
    private static CoiCardModel card(int type, int style, String poiId) {
        CoiCardModel card = new CoiCardModel();
        card.setCardType(type);
        Aweme aweme = new Aweme();
        // The aid encodes the POI id so the video test can check which Aweme reached the player.
        aweme.aid = "aweme-" + poiId;
        card.setAweme(aweme);
        CoiDistanceInfo info = new CoiDistanceInfo();
        info.setStyle(style);
        info.setDistance("1.2km");
        card.setDistanceInfo(info);
        CoiCardModel.PoiInfo poi = new CoiCardModel.PoiInfo();
        poi.setPoiId(poiId);
        card.setPoiInfo(poi);
        return card;
    }

    private static PoiCoiGridFlowFeedView bind(FragmentActivity activity, DitoViewModel viewModel, CoiCardModel card) {
        DitoNode node = new DitoNode();
        node.setRawData(card);
        PoiCoiGridFlowFeedView view = new PoiCoiGridFlowFeedView(activity);
        // Position 2 is what the show event reports as order "3", one more than the position.
        view.bindModel2(new CoiDitoViewModel(viewModel, new DitoTreeNode(node, "coi", null, null)), 2);
        return view;
    }

    @Test
    public void cardsShowTheirMediaAndReportTheirShowOnceAndTheirClick() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        PoiBundle bundle = new PoiBundle();
        bundle.poiId = "poi-page";
        viewModel.getParamsMap().put("poi_bundle", bundle);
        // The set starts empty and is given along with poi_bundle before any card is bound.
        viewModel.getParamsMap().put("coi_mob_set", new HashSet<CoiCardModel>());

        CoiCardModel picture = card(CoiCardType.CARD_TYPE_IMG.getValue(), 1, "poi-1");
        PoiCoiGridFlowFeedView pictureCard = bind(activity, viewModel, picture);
        FrameLayout media = pictureCard.findViewById(R.id.poi_coi_grid_media);
        assertTrue(media.getChildAt(0) instanceof PoiCoiImageView);
        // The picture goes before the layout's placeholder; a non-default style dims it with a mask.
        assertEquals(3, media.getChildCount());
        // The media height is the card width times 0.75, rounded up; for example, an itemWidth of
        // 170 gives ceil(127.5) = 128.
        assertEquals((int) Math.ceil(pictureCard.itemWidth * 0.75), media.getLayoutParams().height);
        // A picture card has no player location.
        assertNull(pictureCard.getPlayerLocation());

        PoiCoiGridFlowFeedView videoCard = bind(activity, viewModel, card(CoiCardType.CARD_TYPE_VIDEO.getValue(), 0, "poi-2"));
        FrameLayout videoMedia = videoCard.findViewById(R.id.poi_coi_grid_media);
        assertTrue(videoMedia.getChildAt(0) instanceof PoiFeedVideoView);
        // The video view holds this card's Aweme, "aweme-poi-2".
        assertEquals("aweme-poi-2", ((PoiFeedVideoView) videoMedia.getChildAt(0)).getAweme().aid);
        // This video card, with style 0, shows its location view.
        assertEquals(View.VISIBLE, videoCard.findViewById(R.id.poi_coi_grid_location).getVisibility());

        int shows = AppLogEvents.count("poi_coi_card_show");
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(pictureCard);
        root.removeView(pictureCard);
        // The card is attached, detached and attached again, yet the assertions expect only one
        // show event.
        root.addView(pictureCard);
        assertEquals(shows + 1, AppLogEvents.count("poi_coi_card_show"));
        assertEquals("3", AppLogEvents.last("poi_coi_card_show").optString("order"));

        int clicks = AppLogEvents.count("poi_coi_double_card_click");
        pictureCard.performClick();
        assertEquals(clicks + 1, AppLogEvents.count("poi_coi_double_card_click"));
        // The click reports the page bundle's poi_id, "poi-page", not the card's own "poi-1".
        assertEquals("poi-page", AppLogEvents.last("poi_coi_double_card_click").optString("poi_id"));
    }

    @Test
    public void aCardWithoutAVideoOpensNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        CoiCardModel picture = card(CoiCardType.CARD_TYPE_IMG.getValue(), 0, "poi-3");
        // With the Aweme removed, the click logs no event.
        picture.setAweme(null);
        PoiCoiGridFlowFeedView view = bind(activity, viewModel, picture);
        int clicks = AppLogEvents.count("poi_coi_double_card_click");
        view.performClick();
        assertEquals(clicks, AppLogEvents.count("poi_coi_double_card_click"));
        // Style 0 puts no mask over the picture.
        assertEquals(2, ((FrameLayout) view.findViewById(R.id.poi_coi_grid_media)).getChildCount());
    }
}
