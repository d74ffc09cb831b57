/*
 * Shows a feedback panel for a guess-like card inside a Bullet container view. show builds
 * host-card JSON and Lynx init data from the view model, feed config and card type, then loads the
 * feedback schema into the container and attaches it to the given group. Load results come back
 * through delegate, which records success, failure and the fallback path on loadTracker and sets
 * loaded. dismiss sends a DismissEvent only after a successful load, then detaches the container.
 * The container and tracker are created once and reused by every show call.
 */
package com.bytedance.locallife.groupon.guesslike.plugin.feedback;

import shared.FeedbackOption;
import shared.FeedbackConfig;
import shared.UriQueryUtils;
import shared.FontScaleSettings;
import shared.TrackerParams;
import shared.UnitUtils;
import shared.PageContext;
import shared.DynamicCardViewModel;
import shared.FontScaleHelper;
import shared.LoadEventTracker;
import shared.DynamicCardPoiInfo;
import shared.DismissEvent;
import shared.CityCheckerProvider;
import shared.JsonMapConverter2;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.dux.tools.ViewExtensionsKt;
import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.schema.utils.SchemaUtilsKt;
import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.bytedance.ies.lynx.lynx_adapter.wrapper.LynxInitDataWrapper;
import com.bytedance.locallife.groupon.bizmodule.feed.FeedConfigStruct;
import com.bytedance.locallife.groupon.bizmodule.feed.model.NearbyC2DynamicCard;
import com.bytedance.locallife.groupon.bizmodule.feed.model.RecommendCardDynamicInfo;
import com.bytedance.locallife.groupon.guesslike.data.GuessLikeBizData;
import com.bytedance.locallife.groupon.guesslike.view.viewmodel.BaseViewModel;
import com.bytedance.locallife.groupon.guesslike.vm.GuessLikeContext;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuessLikeFeedbackTask {
    public final GuessLikeContext context;
    /**
     * Replaced on every show call together with groupView and viewModel, even when show returns
     * early for a missing config or schema.
     */
    public FeedConfigStruct feedConfig;
    public ViewGroup groupView;
    /**
     * Created once in the constructor; show detaches it before re-adding it, so it has at most one
     * parent at a time.
     */
    public final BulletContainerView containerView;
    public final LoadEventTracker loadTracker;
    /**
     * Reset to false on each show and on load failure, and set true only in onLoadUriSuccess;
     * dismiss reads it before sending the dismiss event.
     */
    public boolean loaded = false;
    public BaseViewModel viewModel;

    public GuessLikeFeedbackTask(GuessLikeContext guessLikeContext) {
        CheckNpeV2.throwNpe1(guessLikeContext, 0);
        this.context = guessLikeContext;
        this.containerView = new BulletContainerView(guessLikeContext.host.getContext(), null, 0, 6, null);
        this.loadTracker = new LoadEventTracker("nearby_load");
    }

    /**
     * With z true and a successful last load, the panel first receives a DismissEvent; in every
     * case the container is then detached from its parent.
     */
    public final void dismiss(boolean z) {
        if (this.loaded && z) {
            StringBuilder append = StringBuilderCache.get().append("disMissView: ");
            BaseViewModel baseViewModel = this.viewModel;
            StringBuilderCache.release(append.append(baseViewModel != null ? baseViewModel.getItemId() : null));
            this.containerView.onEvent(new DismissEvent());
        }
        ViewExtensionsKt.removeFromParent(this.containerView);
    }

    /**
     * i is the card type used to pick a feedback option and sent as card_type; i2 is the panel
     * height, used as-is for the layout and converted with UnitUtils.toDp for the payload; z
     * selects the hosted dynamic-card branches and bottom placement.
     */
    public final void show(ViewGroup viewGroup, BaseViewModel baseViewModel, FeedConfigStruct feedConfigStruct, int i, boolean z, int i2) throws JSONException {
        CheckNpeV2.throwNpe2(viewGroup, baseViewModel, 0, 0);
        this.groupView = viewGroup;
        this.viewModel = baseViewModel;
        this.feedConfig = feedConfigStruct;
        // Detaching before the early returns means a call without a config or schema leaves no
        // panel showing.
        ViewExtensionsKt.removeFromParent(this.containerView);
        if (feedConfigStruct == null) {
            return;
        }
        FeedbackConfig feedbackConfig = feedConfigStruct.getFeedbackConfig();
        FeedbackOption option = null;
        String schema = feedbackConfig != null ? feedbackConfig.getSchema() : null;
        // A null or empty schema means there is nothing to load, so the panel stays hidden.
        if (schema == null || schema.length() == 0) {
            return;
        }
        // Takes the first option whose card type equals i; options with a null card type never
        // match. For card types [null, 2, 3] and i = 3 the third option is chosen; with no match,
        // option stays null.
        FeedConfigStruct feedConfigStruct2 = this.feedConfig;
        if (feedConfigStruct2 != null) {
            FeedbackConfig feedbackConfig2 = feedConfigStruct2.getFeedbackConfig();
            if (feedbackConfig2 != null) {
                Iterable<FeedbackOption> options = feedbackConfig2.getOptions();
                if (options != null) {
                    Iterator<FeedbackOption> it = options.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        FeedbackOption candidate = it.next();
                        Integer cardType = candidate.getCardType();
                        if (cardType != null && cardType.intValue() == i) {
                            option = candidate;
                            break;
                        }
                    }
                }
            }
        }
        // org.json drops a key when put is given a null value, so any field below whose source is
        // missing is simply absent from host_card_info.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("is_saas", true);
        jSONObject.put("card_type", i);
        GuessLikeContext guessLikeContext = this.context;
        PageContext pageContext = guessLikeContext.pageContext;
        NearbyPageType pageType = pageContext != null ? pageContext.getPageType() : null;
        jSONObject.put("page_type", pageType != null ? pageType.getValue() : null);
        // Same object as feedConfigStruct, which is non-null past the early return.
        FeedbackConfig feedbackConfig3 = this.feedConfig.getFeedbackConfig();
        jSONObject.put("scene", feedbackConfig3 != null ? feedbackConfig3.getScene() : null);
        jSONObject.put("height", UnitUtils.toDp(Integer.valueOf(i2)));
        // In the hosted dynamic case, card_id is the dynamic card's own id and the host item id
        // moves to host_card_id; otherwise card_id is the item id.
        if ((baseViewModel instanceof DynamicCardViewModel) && z) {
            jSONObject.put("card_id", ((DynamicCardViewModel) baseViewModel).getDynamicCardId());
            jSONObject.put("host_card_id", baseViewModel.getItemId());
        } else {
            jSONObject.put("card_id", baseViewModel.getItemId());
        }
        String str = null;
        // Three sources: a dynamic card without z reads biz data and the view model's raw data; a
        // dynamic card with z reads the nested card and its POI info; any other view model sends
        // content ids only, leaving str null.
        if (baseViewModel instanceof DynamicCardViewModel) {
            if (!z) {
                GuessLikeBizData bizData = baseViewModel.getBizData();
                jSONObject.put("type_code_l1", bizData != null ? bizData.getTypeCodeL1() : null);
                jSONObject.put("type_code_l2", bizData != null ? bizData.getTypeCodeL2() : null);
                jSONObject.put("type_code_l3", bizData != null ? bizData.getTypeCodeL3() : null);
                jSONObject.put("poi_brand", bizData != null ? bizData.getPoiBrand() : null);
                jSONObject.put("context_extra_param", bizData != null ? bizData.getContextExtraParam() : null);
                jSONObject.put("poi_id", bizData != null ? bizData.getPoiId() : null);
                jSONObject.put("product_id", bizData != null ? bizData.getProductId() : null);
                str = ((DynamicCardViewModel) baseViewModel).getRawData();
            } else {
                RecommendCardDynamicInfo dynamicInfo = ((DynamicCardViewModel) baseViewModel).getDynamicInfo();
                NearbyC2DynamicCard card = dynamicInfo != null ? dynamicInfo.getCard() : null;
                DynamicCardPoiInfo poiInfo = card != null ? card.getPoiInfo() : null;
                jSONObject.put("type_code_l1", poiInfo != null ? poiInfo.getTypeCodeL1() : null);
                jSONObject.put("type_code_l2", poiInfo != null ? poiInfo.getTypeCodeL2() : null);
                jSONObject.put("type_code_l3", poiInfo != null ? poiInfo.getTypeCodeL3() : null);
                jSONObject.put("poi_brand", poiInfo != null ? poiInfo.getPoiBrand() : null);
                jSONObject.put("context_extra_param", poiInfo != null ? poiInfo.getContextExtraParam() : null);
                // Here poi_id comes only from the card, unlike the common_params poi_id built
                // below.
                jSONObject.put("poi_id", card != null ? card.getPoiId() : null);
                jSONObject.put("product_id", card != null ? card.getProductId() : null);
                if (card != null) {
                    str = card.getRawData();
                }
            }
        } else {
            GuessLikeBizData bizData2 = baseViewModel.getBizData();
            jSONObject.put("group_id", bizData2 != null ? bizData2.getGroupId() : null);
            jSONObject.put("room_id", bizData2 != null ? bizData2.getRoomId() : null);
            jSONObject.put("author_id", bizData2 != null ? bizData2.getAuthorId() : null);
            jSONObject.put("context_extra_param", bizData2 != null ? bizData2.getContextExtraParam() : null);
        }
        Map<String, Object> commonParams;
        if ((baseViewModel instanceof DynamicCardViewModel) && z) {
            RecommendCardDynamicInfo dynamicInfo2 = ((DynamicCardViewModel) baseViewModel).getDynamicInfo();
            NearbyC2DynamicCard card2 = dynamicInfo2 != null ? dynamicInfo2.getCard() : null;
            commonParams = new LinkedHashMap<>();
            // Falls back to the POI info's id when the card has none, so common_params can carry a
            // poi_id even when host_card_info does not.
            String poiId = null;
            if (card2 != null) {
                poiId = card2.getPoiId();
                if (poiId == null) {
                    DynamicCardPoiInfo poiInfo2 = card2.getPoiInfo();
                    poiId = poiInfo2 != null ? poiInfo2.getPoiId() : null;
                }
            }
            commonParams.put("poi_id", poiId);
            commonParams.put("product_id", card2 != null ? card2.getProductId() : null);
            // Map the card's content type to the feed type reported in common params
            String feedType = "";
            if (card2 != null) {
                // For example, content type 10 gives poi and 9 gives product; any other value, or
                // a null card, leaves an empty string.
                switch (card2.getContentType()) {
                    case 1:
                        feedType = "video";
                        break;
                    case 2:
                        feedType = "live";
                        break;
                    case 3:
                    case 10:
                        feedType = "poi";
                        break;
                    case 4:
                    case 9:
                        feedType = "product";
                        break;
                    default:
                        feedType = "";
                        break;
                }
            }
            commonParams.put("feed_type", feedType);
            commonParams.put("life_is_ad", "0");
        } else {
            // Outside the hosted dynamic case, common params come from the context for this view
            // model.
            commonParams = guessLikeContext.buildCommonParams(baseViewModel);
        }
        // The map is copied entry by entry into JSON, and null values drop their keys.
        JSONObject jSONObject2 = new JSONObject();
        for (Map.Entry<String, Object> entry : commonParams.entrySet()) {
            jSONObject2.put(entry.getKey(), entry.getValue());
        }
        jSONObject.put("common_params", jSONObject2);
        // The init data starts empty; the raw card data goes under card_data and is omitted when
        // str is null.
        LynxInitDataWrapper fromString = LynxInitDataWrapper.Companion.fromString("");
        JSONObject jSONObject3 = new JSONObject();
        jSONObject3.put("card_data", str);
        fromString.put("host_card_raw_data", jSONObject3);
        fromString.put("host_card_info", jSONObject);
        JSONObject feedbackOption = option != null ? JsonMapConverter2.toJsonObject(option) : null;
        // feedback_option is always present, as an empty object when no option matched.
        fromString.put("feedback_option", feedbackOption != null ? feedbackOption : new JSONObject());
        // The init data is registered under the LynxInitDataWrapper class so the loaded page's
        // context can supply it.
        ContextProviderFactory contextProviderFactory = new ContextProviderFactory();
        contextProviderFactory.registerHolder(LynxInitDataWrapper.class, fromString);
        // Cleared before loading so the delegate's callbacks for this load start from a
        // non-fallback, not-loaded state.
        this.loaded = false;
        this.loadTracker.fallback = false;
        Uri uri = CityCheckerProvider.getInstance().buildUri(schema);
        // Any existing font_scale is removed before appending, so the URI never carries two
        // values; a scale of 1.15 yields font_scale=1.15 with enable_font_scale=1.
        if (FontScaleSettings.isEnabled()) {
            float fontScale = FontScaleHelper.getFontScale();
            uri = UriQueryUtils.appendQueryParameters(SchemaUtilsKt.removeQueryParameterSafely(uri, "font_scale"), MapsKt.mapOf(TuplesKt.to("font_scale", String.valueOf(fontScale)), TuplesKt.to("enable_font_scale", "1")));
        }
        this.containerView.loadUri(uri, null, contextProviderFactory, this.delegate);
        // In a FrameLayout, -1 is MATCH_PARENT and 80 is Gravity.BOTTOM, so the panel spans the
        // full width at the bottom with height i2; other groups append it with full width and the
        // same height.
        if (z && (viewGroup instanceof FrameLayout)) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, i2, 80);
            viewGroup.addView(this.containerView, layoutParams);
        } else {
            viewGroup.addView(this.containerView, -1, i2);
        }
    }

    /**
     * A field initializer runs during construction, so delegate is set before any show call
     * despite being declared after it.
     */
    public final IBulletLifeCycle.Base delegate = new IBulletLifeCycle.Base() {
        @Override
        public final void onFallback(Uri uri, Throwable th) {
            CheckNpeV2.throwNpe2(uri, th, 0, 0);
            super.onFallback(uri, th);
            LoadEventTracker tracker = GuessLikeFeedbackTask.this.loadTracker;
            tracker.fallback = true;
            tracker.setResult("0");
            TrackerParams.put(tracker, "lynx_error_msg", th.getMessage());
        }

        @Override
        public final void onLoadFail(Uri uri, Throwable th) {
            CheckNpeV2.throwNpe2(uri, th, 0, 0);
            LoadEventTracker tracker = GuessLikeFeedbackTask.this.loadTracker;
            if (tracker.fallback) {
                TrackerParams.put(tracker, "fallback_result", "0");
                TrackerParams.put(tracker, "fallback_error_msg", th.getMessage());
                LoadEventTracker.report(tracker);
            } else {
                tracker.setResult("0");
                TrackerParams.put(tracker, "lynx_error_msg", th.getMessage());
                LoadEventTracker.report(tracker);
            }
            ViewExtensionsKt.removeFromParent(GuessLikeFeedbackTask.this.containerView);
            GuessLikeFeedbackTask.this.loaded = false;
        }

        @Override
        public final void onLoadUriSuccess(Uri uri, IKitViewService iKitViewService) {
            CheckNpeV2.throwNpe1(uri, 0);
            super.onLoadUriSuccess(uri, iKitViewService);
            LoadEventTracker tracker = GuessLikeFeedbackTask.this.loadTracker;
            if (tracker.fallback) {
                TrackerParams.put(tracker, "fallback_result", "1");
                LoadEventTracker.report(tracker);
            } else {
                tracker.setResult("1");
                LoadEventTracker.report(tracker);
            }
            GuessLikeFeedbackTask.this.loaded = true;
        }
    };
}
