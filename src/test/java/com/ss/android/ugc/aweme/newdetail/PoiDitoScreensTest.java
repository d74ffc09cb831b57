/*
 * Draws the POI pages' Dito components and saves them as screenshots. Each test builds a page with
 * page() and binds several views to view models over DitoTreeNodes. It lays the views out with
 * ScreenShots.place, saves an image with ScreenShots.save, then checks a few texts and that key
 * views got a nonzero size. The config fixes a 360 by 640 dp xhdpi screen, and native graphics
 * mode makes Robolectric draw real pixels. Some views are bound only after place, and live data
 * set after place drives the status and floating-tag views. The last test opens whole screens
 * instead.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.CardStyle2;
import X.CoiCardModel;
import X.CoiCardType;
import X.CoiDistanceInfo;
import X.CoiDitoViewModel;
import X.CouponDitoViewModel;
import X.CouponNode;
import X.DcdDitoViewModel;
import X.DcdNode;
import X.DitoTempoModel;
import X.DitoNodeData;
import X.DitoViewState;
import X.FoldRateModel;
import X.FoldedComponentData;
import X.FooterComponent;
import X.LynxDitoModel;
import X.PoiCommentModel;
import X.PoiDitoViewModel;
import X.PoiEmptyDataModel;
import X.PoiEmptyDitoModel;
import X.PoiFloatTagDitoState;
import X.PoiTitleDataModel;
import X.PoiTitleDitoModel;
import X.PoiUgcCommentData;
import X.PoiUgcCommentViewModel;
import X.PoiUgcFlowModel;
import X.PoiUgcImpression;
import X.PoiUgcItem;
import X.PoiUgcJumpModel;
import X.PoiUgcMoreViewModel;
import X.PoiUgcOptionType;
import X.PoiUgcScoreViewModel;
import X.PoiUgcSortFilterOption;
import X.PoiUgcTextModel;
import X.ShareCardModel;
import X.ShareFriendDitoModel;
import X.ShelfModel;
import X.ShelfPerfConfig;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.keva.Keva;
import com.bytedance.locallife.host.turbo.dito.DitoLynxEmbeddedView;
import com.bytedance.locallife.host.turbo.dito.PoiShelfTurboContainerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.newdetail.component.DitoTempoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiCommentDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailCouponView;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailDcdDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailShelfStatusView;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailStatusView;
import com.ss.android.ugc.aweme.newdetail.component.PoiFloatTagDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiInDoorBottomDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiMerchantFollowDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiRecommendDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiShareFriendDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiUgcCommentHeaderView;
import com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiGridFlowFeedView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcMoreView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcScoreView;
import com.ss.android.ugc.aweme.poi.mall.view.PoiMallCellDitoView;
import com.ss.android.ugc.aweme.poi.mall.view.PoiMallEmptyDitoView;
import com.ss.android.ugc.aweme.poi.mall.view.PoiMallTitleView;
import com.ss.android.ugc.aweme.poi.model.PoiActivityInfo;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.model.PoiCouponStruct;
import com.ss.android.ugc.aweme.poi.model.PoiDetail;
import com.ss.android.ugc.aweme.poi.model.PoiExtension;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;
import com.ss.android.ugc.aweme.poi.ugc.component.PoiUgcJumpPoiRate;
import com.ss.android.ugc.aweme.poi.ugc.component.PoiUgcSameUserRateFoldedView;
import com.ss.android.ugc.lifeservices.R;

import common.FollowDitoViewModel;
import common.MerchantFollowModel;
import common.PoiMallBackendType;
import common.PoiMallCellModel;
import common.PoiMallCellViewModel;
import common.PoiMallDealInfo;
import common.PoiMallDealItem;
import common.PoiMallPoiInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import kotlin.Pair;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shared.BallStyle;
import shared.NewPageParams;
import shared.PoiDetailStatusData;
import shared.PoiDetailStatusExtra;
import shared.PoiScoreModel;
import shared.SkinStyle;
import X.ViewInflaterManager;

/**
 * The POI pages' Dito views (part detail-locallife), each bound on a POI Dito page as the page binds
 * its components and drawn to target/screens.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PoiDitoScreensTest {
    /**
     * Replaced by every page() call; each test builds all its views in this activity.
     */
    private FragmentActivity activity;

    /**
     * Every page gets a PoiBundle with poiId "poi-1", a CardStyle2 and a ViewInflaterManager in
     * its params, so components that read the bundle, card style or inflater find them whichever
     * page name is used.
     */
    private DitoViewModel page(String name) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, name);
        PoiBundle bundle = new PoiBundle();
        bundle.poiId = "poi-1";
        viewModel.getParamsMap().put("poi_bundle", bundle);
        viewModel.getParamsMap().put("card_style", new CardStyle2(new int[] {12, 8, 12, 0}, new int[] {16, 12, 16, 12}, 8));
        viewModel.getParamsMap().put("inflater_manager", new ViewInflaterManager());
        return viewModel;
    }

    /**
     * Wraps raw data, which may be null for views that read nothing from their node, in a fresh
     * DitoNode under a tree node with the given tag and the last two constructor arguments null.
     */
    private static DitoTreeNode node(Object data, String tag) {
        DitoNode node = new DitoNode();
        node.setRawData(data);
        return new DitoTreeNode(node, tag, null, null);
    }

    /**
     * Throws ClassCastException when the view with that id is not a TextView, and
     * NullPointerException when no such view is found under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Visibility alone is not enough: the size check fails for a view that was never measured and
     * laid out.
     */
    private static void shown(View view) {
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
    }

    @Test
    public void statusCards() throws Exception {
        // Uses the "poi_detail" page with one status view and shelf status views bound before
        // place, so the statuses set after place reach views already bound.
        DitoViewModel viewModel = page("poi_detail");
        PoiDetailStatusView status = new PoiDetailStatusView(activity);
        PoiDetailStatusData statusModel = new PoiDetailStatusData(viewModel, new DitoTreeNode(new DitoNode(), "root", null, null));
        // The extra picks the local-life full-screen ball with skin value 0, unlike the
        // forced-white skin in the status view test.
        statusModel.putExtraData(new PoiDetailStatusExtra(BallStyle.LOCAL_LIFE_FULL_SCREEN.getValue(), 0));
        status.bindModel2(statusModel, 0);
        PoiDetailShelfStatusView shelf = new PoiDetailShelfStatusView(activity);
        shelf.bindModel2(new DitoViewState(viewModel, new DitoTreeNode(new DitoNode(), "shelf_status", null, null)), 1);
        PoiDetailShelfStatusView shelfEmpty = new PoiDetailShelfStatusView(activity);
        shelfEmpty.bindModel2(new DitoViewState(viewModel, new DitoTreeNode(new DitoNode(), "shelf_status2", null, null)), 2);
        ScreenShots.place(activity, status, shelf);
        // Page state 0 with a null root and shelf state 0 give the loading screenshot. Page state
        // 2 for "root" and shelf state 3 then give the error and empty one.
        viewModel.getDataCenter().getPageStatus().setValue(new Pair<>(null, 0));
        viewModel.getDataCenter().getShelfStatus().setValue(new Pair<>(0, Color.WHITE));
        ScreenShots.save("poi-status-loading", activity);
        viewModel.getDataCenter().getPageStatus().setValue(new Pair<>("root", 2));
        viewModel.getDataCenter().getShelfStatus().setValue(new Pair<>(3, Color.WHITE));
        ScreenShots.save("poi-status-error-shelf-empty", activity);
        // Both placed views must still be visible and sized after the second pair of states.
        shown(status);
        shown(shelf);
    }

    @Test
    public void headerCards() throws Exception {
        // The header page shares one PoiDetail, put in the params map before any card binds,
        // between the comment card and the coupon card.
        DitoViewModel viewModel = page("poi_page");
        PoiDetail detail = new PoiDetail();
        detail.poiId = "poi-a";
        detail.poiExtension = new PoiExtension();
        detail.poiExtension.commentInfo = new PoiExtension.CommentInfo();
        PoiCouponStruct coupon = new PoiCouponStruct();
        coupon.activityId = 1;
        coupon.couponId = 7;
        coupon.title = "10 off any order";
        detail.poiStruct = new PoiStruct();
        detail.poiExtension.activityInfo = new PoiActivityInfo();
        detail.poiExtension.activityInfo.couponStruct = coupon;
        // The coupon struct matches the one PoiDetailCouponViewTest builds, with activity 1. No
        // activity id is set on the bundle here.
        viewModel.getParamsMap().put("poi_detail", detail);
        // Stores yesterday's date under the "poi_repo" Keva repo, keyed by "poi_comment_show" plus
        // the detail's poi id "poi-a". The date is formatted yyyy-MM-dd, one day being 24 × 60 ×
        // 60 × 1000 = 86,400,000 milliseconds back from now. This is set before the comment card
        // binds.
        Keva.getRepo("poi_repo").storeString("poi_comment_showpoi-a",
                new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000)));

        PoiCommentDitoView comment = new PoiCommentDitoView(activity);
        comment.bindModel2(new PoiCommentModel(viewModel, node(null, "comment")), 0);
        // bindPoiDetail runs after bindModel2, when the detail is already in the params map.
        comment.bindPoiDetail(0);
        PoiDetailCouponView couponCard = new PoiDetailCouponView(activity);
        MerchantFollowModel follow = new MerchantFollowModel();
        follow.setName("Noodle House");
        follow.setContent("Follow for new dishes");
        follow.setUserId("u-1");
        PoiMerchantFollowDitoView followCard = new PoiMerchantFollowDitoView(activity);
        followCard.bindModel2(new FollowDitoViewModel(viewModel, node(follow, "follow")), 2);
        ShareCardModel share = new ShareCardModel();
        // The share card gets two empty images.
        share.images = new ArrayList<>(Arrays.asList(new ShareCardModel.Image(), new ShareCardModel.Image()));
        PoiShareFriendDitoView shareCard = new PoiShareFriendDitoView(activity);
        shareCard.bindModel2(new ShareFriendDitoModel(viewModel, node(share, "share_friend")), 3);
        PoiDetailDcdDitoView dcd = new PoiDetailDcdDitoView(activity);
        dcd.bindModel2(new DcdDitoViewModel(viewModel, node(new DcdNode(2), "dcd")), 4);
        ScreenShots.place(activity, comment, couponCard, followCard, shareCard, dcd);
        // The coupon card is bound only after place, while attached, with an empty CouponNode. Its
        // coupon comes from the detail in the params map.
        couponCard.bindModel2(new CouponDitoViewModel(viewModel, node(new CouponNode(), "coupon")), 1);
        ScreenShots.save("poi-header-cards", activity);
        shown(comment);
        shown(followCard);
        // The follow card's name text is taken from the MerchantFollowModel's name.
        assertEquals("Noodle House", text(followCard, R.id.poi_detail_merchant_follow_name));
    }

    @Test
    public void commentCards() throws Exception {
        // The comment header and the floating tag share one PoiUgcCommentData, with a count of 12,
        // score text "4.5", one impression and two sort options.
        DitoViewModel viewModel = page("poi_page");
        PoiUgcCommentData data = new PoiUgcCommentData();
        data.commentCount = 12;
        data.scoreText = "4.5";
        PoiUgcImpression impression = new PoiUgcImpression();
        impression.impressionId = 7L;
        impression.text = "Tasty";
        impression.count = 3;
        data.impressions = Arrays.asList(impression);
        // Two SORT_BY options with values 1 and 2 give the header its sort choices.
        data.sortFilterOptions = Arrays.asList(
                new PoiUgcSortFilterOption(PoiUgcOptionType.SORT_BY.getValue(), 1, "Default"),
                new PoiUgcSortFilterOption(PoiUgcOptionType.SORT_BY.getValue(), 2, "Latest"));
        PoiUgcCommentHeaderView header = new PoiUgcCommentHeaderView(activity);
        header.bindModel2(new PoiUgcCommentViewModel(viewModel, node(data, "comment_header")), 0);
        PoiFloatTagDitoView floatTag = new PoiFloatTagDitoView(activity);

        // The list node is registered in the view model's tree map under "ugc_list". Both feed
        // items are created as its children with createChildNode, so the two feed views bind under
        // one list.
        DitoTreeNode list = new DitoTreeNode(new DitoNode(), "ugc_list", null, null);
        viewModel.getTreeMap().put("ugc_list", list);
        // The rate is parsed with a plain Gson from JSON mixing camel-case keys with snake_case
        // digged_count and user_info. Its content is set afterwards through setContent.
        PoiUgcItem rate = new Gson().fromJson("{\"rateId\":7,\"feedIndex\":0,\"primaryInfo\":\"Lunch\","
                + "\"secondaryInfo\":\"2 people\",\"digged_count\":3,\"user_info\":{\"user_basic_info\":{\"nickname\":\"Ann\"}}}",
                PoiUgcItem.class);
        rate.setContent("Great noodles, friendly staff and a short wait.");
        DitoNode rateNode = new DitoNode();
        rateNode.setRawData(rate);
        PoiUgcFlowFeedView flow = new PoiUgcFlowFeedView(activity);
        flow.bindModel2(new PoiUgcFlowModel(viewModel, list.createChildNode(rateNode, "rate_1")), 1);
        // The tab feed item carries the same JSON twice: parsed into a PoiUgcItem as the node's
        // raw data, and wrapped whole in DitoNodeData as the node's data.
        JsonObject payload = JsonParser.parseString("{\"rateId\":8,\"feedIndex\":1,\"primaryInfo\":\"Dinner\","
                + "\"secondaryInfo\":\"4 people\",\"digged_count\":5,\"user_info\":{\"user_basic_info\":{\"nickname\":\"Bob\"}}}")
                .getAsJsonObject();
        DitoNode tabNode = new DitoNode();
        PoiUgcItem tabRate = new Gson().fromJson(payload, PoiUgcItem.class);
        tabRate.setContent("Loved the broth.");
        tabNode.setRawData(tabRate);
        tabNode.setData(new DitoNodeData(payload));
        CommentTabUgcFlowFeedView tabFlow = new CommentTabUgcFlowFeedView(activity);
        tabFlow.bindModel2(new PoiUgcFlowModel(viewModel, list.createChildNode(tabNode, "rate_8")), 2);
        FoldedComponentData folded = new FoldedComponentData();
        folded.singleTitle = "More from this author";
        PoiUgcSameUserRateFoldedView fold = new PoiUgcSameUserRateFoldedView(activity);
        fold.bindModel2(new FoldRateModel(viewModel, node(folded, "folded")), 3);
        FooterComponent footer = new FooterComponent();
        footer.text = "All 120 reviews";
        PoiUgcMoreView more = new PoiUgcMoreView(activity);
        more.bindModel2(new PoiUgcMoreViewModel(viewModel, node(footer, "footer")), 4);
        PoiUgcJumpPoiRate jump = new PoiUgcJumpPoiRate(activity);
        // This text model is parsed with the page's own Dito Gson rather than a plain Gson.
        jump.bindModel2(new PoiUgcJumpModel(viewModel, node(
                viewModel.getDitoGson().fromJson("{\"text\":\"See all reviews\"}", PoiUgcTextModel.class), "jump")), 5);
        ScreenShots.place(activity, header, floatTag, flow, tabFlow, fold, more, jump);
        // The floating tag is bound after place with the same comment data as the header.
        floatTag.bindModel2(new PoiFloatTagDitoState(viewModel, node(data, "float_tag")), 6);
        // the header scrolled under the title bar: the floating tag row shows
        viewModel.getDataCenter().getLiveData(1, "live_data_comment_header").setValue(new JSONObject().put("show_height", -1));
        // Runs tasks posted to the main looper within one second of clock, so work queued by the
        // live data change is done before the screenshot.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ScreenShots.save("poi-comment-cards", activity);
        shown(header);
        shown(flow);
        // The footer and jump texts must come through unchanged from their models.
        assertEquals("All 120 reviews", text(more, R.id.fyw));
        assertEquals("See all reviews", text(jump, R.id.ety));
    }

    @Test
    public void scoreAndFeedCards() throws Exception {
        // The UGC list page gets a score card, a COI grid card, two cards bound with null data,
        // and a tempo card, all bound before place.
        DitoViewModel viewModel = page("poi_ugc_list");
        PoiScoreModel score = new PoiScoreModel();
        score.setScore("4");
        score.setSubtitle("Based on 120 ratings");
        PoiUgcScoreView scoreView = new PoiUgcScoreView(activity);
        scoreView.bindModel2(new PoiUgcScoreViewModel(viewModel, node(score, "score")), 0);
        // An empty CoiCardModel set goes under "coi_mob_set" before the grid binds.
        viewModel.getParamsMap().put("coi_mob_set", new HashSet<CoiCardModel>());
        CoiCardModel coi = new CoiCardModel();
        // The COI card is an image card with an aweme, a distance info and a poi id, the parts the
        // grid view is given here.
        coi.setCardType(CoiCardType.CARD_TYPE_IMG.getValue());
        Aweme aweme = new Aweme();
        aweme.aid = "a1";
        coi.setAweme(aweme);
        CoiDistanceInfo distance = new CoiDistanceInfo();
        distance.setStyle(1);
        distance.setDistance("1.2km");
        coi.setDistanceInfo(distance);
        CoiCardModel.PoiInfo poi = new CoiCardModel.PoiInfo();
        poi.setPoiId("poi-2");
        coi.setPoiInfo(poi);
        PoiCoiGridFlowFeedView grid = new PoiCoiGridFlowFeedView(activity);
        grid.bindModel2(new CoiDitoViewModel(viewModel, node(coi, "coi")), 1);
        PoiInDoorBottomDitoView inDoor = new PoiInDoorBottomDitoView(activity);
        inDoor.bindModel2(new PoiDitoViewModel(viewModel, node(null, "in_door_bottom")), 2);
        PoiRecommendDitoView recommend = new PoiRecommendDitoView(activity);
        recommend.bindModel2(new DitoViewState(viewModel, node(null, "recommend")), 3);
        // DitoTempoView is built with a null attribute set and style 0. Its node carries only a
        // template map whose url query names a bundle and a presetHeight of 120.5.
        DitoTempoView<Object> tempo = new DitoTempoView<>(activity, null, 0);
        DitoNode tempoNode = new DitoNode();
        tempoNode.setTemplate(Collections.singletonMap("url", "https://tempo.test/card?bundle=poi_card&presetHeight=120.5"));
        tempo.bindModel2(new DitoTempoModel<>(viewModel, new DitoTreeNode(tempoNode, "tempo", null, null)), 4);
        ScreenShots.place(activity, scoreView, grid, inDoor, recommend, tempo);
        ScreenShots.save("poi-score-feed-cards", activity);
        shown(scoreView);
        shown(grid);
    }

    @Test
    public void mallAndLynxCards() throws Exception {
        // The "life_mall" page gets a title, a mall cell, a Lynx view, a shelf container and an
        // empty view, all bound before place.
        DitoViewModel viewModel = page("life_mall");
        PoiTitleDataModel title = new PoiTitleDataModel();
        title.setTitle("Nearby deals");
        PoiMallTitleView titleView = new PoiMallTitleView(activity);
        titleView.bindModel2(new PoiTitleDitoModel(viewModel, node(title, "title")), 0);
        PoiMallPoiInfo info = new PoiMallPoiInfo("poi-1", "Hot Pot", new PoiMallBackendType("Food;Hot pot", "100"),
                null, null, null, null, null);
        PoiMallDealInfo deal = new PoiMallDealInfo(null, "Set for two", 1550L, 2000L, null);
        // The cell holds the poi info, one deal item built from the deal info, and the request id
        // "req-1", with every other argument null.
        PoiMallCellModel cell = new PoiMallCellModel(info, null, null, null, null,
                Collections.singletonList(new PoiMallDealItem(deal, null)), "req-1", null, null, null);
        PoiMallCellDitoView cellView = new PoiMallCellDitoView(activity);
        cellView.bindModel2(new PoiMallCellViewModel(viewModel, node(cell, "cell")), 1);
        PoiEmptyDataModel empty = new PoiEmptyDataModel();
        empty.setText("No deals nearby yet");
        PoiMallEmptyDitoView emptyView = new PoiMallEmptyDitoView(activity);
        emptyView.bindModel2(new PoiEmptyDitoModel(viewModel, node(empty, "empty")), 2);
        // The Lynx view is built with a null attribute set and style 0, and its node carries only
        // a template map with a url.
        DitoLynxEmbeddedView lynx = new DitoLynxEmbeddedView(activity, null, 0);
        DitoNode lynxNode = new DitoNode();
        lynxNode.setTemplate(Collections.singletonMap("url", "https://cdn.invalid/lynx/shelf?bundle=shelf_card"));
        lynx.bindModel2(new LynxDitoModel(viewModel, new DitoTreeNode(lynxNode, "shelf_card", null, null)), 3);
        PoiShelfTurboContainerView shelf = new PoiShelfTurboContainerView(activity);
        // The shelf's perf config is set before it binds.
        shelf.setPerfConfig(new ShelfPerfConfig(false, 0, 0));
        java.util.Map<String, Object> module = new java.util.HashMap<>();
        module.put("id", 1);
        // The shelf data nests module_list, which holds one module with id 1 whose
        // module_context_vo has a two-entry normal_spu_list.
        module.put("module_context_vo", Collections.singletonMap("normal_spu_list", Arrays.asList("spu", "spu")));
        shelf.bindModel2(new ShelfModel(viewModel, node(Collections.singletonMap("shelfData",
                Collections.singletonMap("module_list", Arrays.asList(module))), "poi_shelf")), 4);
        ScreenShots.place(activity, titleView, cellView, lynx, shelf, emptyView);
        // onShown and then makeVisible are called after place and before the screenshot.
        shelf.onShown();
        shelf.makeVisible();
        ScreenShots.save("poi-mall-cards", activity);
        assertEquals("Nearby deals", text(titleView, R.id.ka0));
        shown(cellView);
        // The empty view is placed last. Its text must have height, and its y position in the
        // window must be less than the decor view's height, so it lies within the screen.
        TextView emptyText = emptyView.findViewById(R.id.lo0);
        assertTrue(emptyText.getHeight() > 0);
        int[] at = new int[2];
        emptyText.getLocationInWindow(at);
        assertTrue(at[1] < activity.getWindow().getDecorView().getHeight());
    }

    @Test
    public void rateLists() throws Exception {
        // One intent carries id "poi-1" and enter_from "poi_page" to DitoUgcRateListActivity. The
        // first launch uses it as it is.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity.class)
                .putExtra("id", "poi-1").putExtra("enter_from", "poi_page");
        android.app.Activity single = Robolectric.buildActivity(
                com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity.class, intent).setup().get();
        ScreenShots.save("poi-DitoUgcRateListActivity", single);
        // The second launch copies the intent and adds page_tabs, a JSON array of two tabs titled
        // All and Photos.
        android.app.Activity tabs = Robolectric.buildActivity(com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity.class,
                new android.content.Intent(intent).putExtra("page_tabs",
                        "[{\"title\":\"All\",\"module_type\":\"all\"},{\"title\":\"Photos\",\"module_type\":\"photo\"}]"))
                .setup().get();
        ScreenShots.save("poi-DitoUgcRateListActivity-tabs", tabs);
        // CommentTabUgcRateListFragment is hosted in a plain AppCompatActivity. It is added with
        // commitNow so it is in place before the screenshot.
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new com.ss.android.ugc.aweme.poi.ugc.CommentTabUgcRateListFragment()).commitNow();
        ScreenShots.save("poi-CommentTabUgcRateListFragment", host);
    }
}
