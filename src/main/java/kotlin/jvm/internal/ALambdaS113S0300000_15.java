/*
 * Bundles nineteen zero-argument callbacks into one Function0 class. The constructor stores a
 * selector id and three captured objects, and invoke() routes to the static body that matches the
 * id; each body casts the captures to the types it expects. Eight bodies delete an anchor from a
 * publish extension after a deletability check, one hides the anchor view and pushes new anchor
 * data, and one restores star-atlas order and mission data. The rest bind and size a feed comment
 * card, handle or report a shown tab, reuse cached fragments, build helper objects or register a
 * LiveData observer. Body 1 schedules body 2 by posting a new instance with id 2, so captures must
 * be passed in the order the chosen body reads them.
 */
package kotlin.jvm.internal;

import X.AnchorLogger;
import X.ViewQuery;
import X.StarAtlasTracker;
import X.EventBuilder;
import X.ComponentInfo;
import X.ViewUtils2;
import X.FeatureFlag;
import X.EventReporter10;
import X.ContentListener;
import X.LoadingState;
import X.ListUtils2;
import X.PoiCardListener;
import X.PoiCardParams;
import X.PoiCardState;
import X.StarAtlasFlags;
import X.ErrorToaster;
import X.SideBarAnimator;
import X.TabStateHolder2;
import X.GuideReporter;
import X.GuideConfig;
import X.ComponentSource;
import X.GuideParams;
import X.TabRegistry;
import X.RecommendRequest;
import X.TabLoadResult;
import X.TabEventReporter;
import X.TabStatus;
import X.TabLazyContent;
import X.TabLoadListener;
import X.FragmentRequest;
import X.FragmentEntry;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.commerce.base.dimens.DimensUtilKt;
import com.bytedance.dux.toast.DuxToast;
import com.bytedance.ies.android.base.runtime.BaseRuntime;
import com.bytedance.ies.android.base.runtime.depend.IAppLogDepend;
import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.ad.base.log.AdALogHelper;
import com.ss.android.ugc.aweme.api.tab.ability.GuideComponentParams;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType;
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorPublishStruct;
import com.ss.android.ugc.aweme.commercialize.star.StarAtlasPublishExtension;
import com.ss.android.ugc.aweme.commercialize.star.StarAtlasPublishSettingItem;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.feed.component.PoiRateEntryScoreIconView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.presenter.comment.FeedPoiCommentCardPresenter;
import com.ss.android.ugc.aweme.feed.presenter.comment.PoiCommentLynxCard;
import com.ss.android.ugc.aweme.homepage.tab.top.MFTopTabComponent;
import com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainpagefragment.MPFTabLandBackComponentV2;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.miniapp.anchor.GameAnchorUtils;
import com.ss.android.ugc.aweme.poi.model.PoiAwemeTagRateCardStruct;
import com.ss.android.ugc.aweme.poi.model.PoiBizStruct;
import com.ss.android.ugc.aweme.poi.model.PoiTagRateCardClientConfig;
import com.ss.android.ugc.aweme.poi.model.PoiTagRateCardExpGroupStruct;
import com.ss.android.ugc.aweme.poi.model.PoiTagRateGradeStruct;
import com.ss.android.ugc.aweme.poi.ugc.ui.RateContentView;
import com.ss.android.ugc.aweme.port.in.IPublishService;
import com.ss.android.ugc.aweme.profile.FunctoolsKt;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.services.publish.AnchorTransData;
import com.ss.android.ugc.aweme.services.publish.ExtensionMisc;
import com.ss.android.ugc.aweme.shortvideo.edit.MicroAppModel;
import com.ss.android.ugc.aweme.shortvideo.ui.AnchorPublishExtension;
import com.ss.android.ugc.aweme.shortvideo.ui.CouponPublishExtension;
import com.ss.android.ugc.aweme.shortvideo.ui.GamePromotePublishExtension;
import com.ss.android.ugc.aweme.shortvideo.ui.GamePublishExtension;
import com.ss.android.ugc.aweme.shortvideo.ui.LiveReserveExtension;
import com.ss.android.ugc.aweme.shortvideo.ui.MediumPublishExtension;
import com.ss.android.ugc.aweme.shortvideo.ui.MicroAppPublishExtension;
import com.ss.android.ugc.aweme.shortvideo.ui.PostPublishExtension;
import com.ss.android.ugc.aweme.shortvideo.ui.PublishGeneralAnchorSettingItem;
import com.ss.android.ugc.aweme.shortvideo.ui.anchor.AnchorCheckUtils;
import com.ss.android.ugc.aweme.shortvideo.ui.anchor.ui.GeneralAnchorExtension;
import com.ss.android.ugc.aweme.shortvideo.ui.anchor.ui.GeneralAnchorSettingItem;
import com.ss.android.ugc.aweme.shortvideo.ui.anchor.ui.PublishExtentionHelperKt;
import com.ss.android.ugc.aweme.shortvideo.ui.anchor.util.GamePromotePublishHelper;
import com.ss.android.ugc.aweme.sidebar.entrance.anim.SideBarEntryAnimConfig;
import com.ss.android.ugc.aweme.sidebar.entrance.anim.SideBarEntryAnimListener;
import com.ss.android.ugc.aweme.utils.GsonUtil;
import com.ss.android.ugc.aweme.utils.StringUtilsKt;
import com.ss.android.ugc.aweme.virgo.strategy.base.BaseStrategyResultChangedListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.tools.utils.UIUtils;
import com.ss.ugc.aweme.commerce.Anchor;
import com.ss.ugc.aweme.commerce.CommerceModel;
import com.ss.ugc.aweme.commerce.Mission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS113S0300000_15 extends Lambda implements Function0 {
    /**
     * Selects which static body invoke() runs. It is set once in the constructor and never
     * changed, so one instance always performs the same action; values 0 to 18 map to a body, and
     * any other value makes invoke() return null.
     */
    public final int $id;
    /**
     * Untyped captured values that each body casts to its own types. A wrong order therefore fails
     * with ClassCastException when the lambda is invoked, not when it is constructed.
     */
    public Object capture0;
    /**
     * In the anchor-deletion bodies this is the extension, except in body 8, where it is the
     * AnchorTransData.
     */
    public Object capture1;
    /**
     * Every anchor-deletion body reads this as the publish model (ExtensionMisc), which is handed
     * on or has its data repo flags set.
     */
    public Object capture2;

    /**
     * Attaches the captured observer with observeForever, which keeps it active without any
     * lifecycle owner. It then records the pair in the listener's observers map, keyed by the
     * LiveData. Attaching comes first, so the map only gains entries for observers that were
     * registered.
     */
    public static final Object invoke$15(ALambdaS113S0300000_15 s) {
        LiveData liveData = (LiveData) s.capture0;
        Observer observer = (Observer) s.capture1;
        liveData.observeForever(observer);
        ((BaseStrategyResultChangedListener) s.capture2).observers.put(liveData, observer);
        return Unit.INSTANCE;
    }

    /**
     * Builds a side-bar animator from the config's animation resource plus the captured bitmap and
     * listener, and returns it as the result instead of Unit.
     */
    public static final Object invoke$16(ALambdaS113S0300000_15 s) {
        SideBarEntryAnimConfig config = (SideBarEntryAnimConfig) s.capture0;
        return new SideBarAnimator(config.animResource, (Bitmap) s.capture1, (SideBarEntryAnimListener) s.capture2);
    }

    /**
     * Returns a new tab state holder built from the captured source, guide config and component
     * info; the caller receives the holder itself as the lambda's result.
     */
    public static final Object invoke$18(ALambdaS113S0300000_15 s) {
        ComponentSource source = (ComponentSource) s.capture0;
        GuideConfig config = (GuideConfig) s.capture1;
        return new TabStateHolder2(source, config, (ComponentInfo) s.capture2);
    }

    /**
     * Sets the captured loading state to TRUE before asking the rate view to refresh with the
     * captured listener. Body 4 is the counterpart: it sets FALSE and also logs a click.
     */
    public static final Object invoke$5(ALambdaS113S0300000_15 s) {
        ((LoadingState) s.capture0).setLoading(Boolean.TRUE);
        ((RateContentView) s.capture1).updateContent((ContentListener) s.capture2);
        return Unit.INSTANCE;
    }

    public static final Object invoke$6(ALambdaS113S0300000_15 s) {
        // anchorView may be null when it was never created; in that case hiding is skipped, but
        // the anchor data is still pushed.
        View view = ((AnchorPublishExtension) s.capture0).anchorView;
        if (view != null) {
            // 8 is View.GONE, so the hidden anchor view also stops taking layout space.
            view.setVisibility(8);
        }
        ((ExtensionMisc) s.capture1).getExtensionDataRepo().getUpdateAnchor().setValue((AnchorTransData) s.capture2);
        return Unit.INSTANCE;
    }

    /**
     * Handles a guide tab being shown, in two independent steps. First, if the registry exists and
     * holds a request under the guide's tab id whose content is a TabLazyContent, it marks that
     * request SHOWN, logs it and reports a SUCCESS load. Second, when the feature flag is on, it
     * reports a guide-show event. The second step runs even when the registry is null or no
     * request matches.
     */
    public static final Object invoke$17(ALambdaS113S0300000_15 s) {
        RecommendRequest recommendRequest;
        TabRegistry tabRegistry = ((MFTopTabComponent) s.capture0).tabRegistry;
        if (tabRegistry != null) {
            String id = ((GuideParams) s.capture1).tabId;
            CheckNpeV2.throwNpe1(id, 0);
            Map<String, RecommendRequest> map = tabRegistry.requests;
            recommendRequest = map.get(id);
            // Only lazy-content requests are updated. A request of another content type under the
            // same id is left untouched, and no load event is reported for it.
            if (recommendRequest != null && recommendRequest.getContent() instanceof TabLazyContent) {
                recommendRequest.state.set(TabStatus.SHOWN);
                AnchorLogger.log(StringBuilderCache.release(StringBuilderCache.get().append(recommendRequest.name).append(" onShow")));
                TabEventReporter.report(recommendRequest.name, recommendRequest.id, recommendRequest.getLoadParams(), TabLoadResult.SUCCESS);
            }
        }
        if (((Boolean) FeatureFlag.enabled.getValue()).booleanValue()) {
            GuideParams guideParams = (GuideParams) s.capture1;
            String tabId = guideParams.tabId;
            String tabName = guideParams.tabName;
            // A null tab name becomes an empty string so the report always gets a non-null name,
            // while the tab id and scene are passed as they are.
            if (tabName == null) {
                tabName = "";
            }
            String scene = guideParams.scene;
            GuideComponentParams guideComponentParams = (GuideComponentParams) s.capture2;
            // The component id is optional: a null third capture yields a null id rather than an
            // exception.
            GuideReporter.reportGuideShow(tabId, tabName, scene, guideComponentParams != null ? guideComponentParams.componentId : null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the fragment for the requested tab name and returns a Boolean that says whether any
     * fragment was shown. A cached entry holding a fragment is shown directly. Otherwise
     * findFragment looks one up, and a hit is cached before it is shown. If neither the cache nor
     * the lookup yields a fragment, nothing is shown and false is returned.
     */
    public static final Object invoke$3(ALambdaS113S0300000_15 s) {
        Fragment fragment;
        boolean shown = false;
        // The cache is a LinkedHashMap keyed by tab name. An entry that exists but holds a null
        // fragment is treated exactly like a missing entry.
        FragmentEntry fragmentEntry = (FragmentEntry) ((LinkedHashMap) ((MPFTabLandBackComponentV2) s.capture0).fragmentCache).get(((FragmentRequest) s.capture1).tabName);
        if (fragmentEntry == null || (fragment = fragmentEntry.fragment) == null) {
            fragment = ((MPFTabLandBackComponentV2) s.capture0).findFragment(((FragmentRequest) s.capture1).tabName);
            // The new entry is stored before showFragment runs, so anything reached from
            // showFragment, and every later call, already finds the fragment in the cache.
            if (fragment != null) {
                ((MPFTabLandBackComponentV2) s.capture0).fragmentCache.put(((FragmentRequest) s.capture1).tabName, new FragmentEntry(fragment, 8));
                ((MPFTabLandBackComponentV2) s.capture0).showFragment((FragmentRequest) s.capture1, (TabLoadListener) s.capture2, fragment);
                shown = true;
            }
        } else {
            ((MPFTabLandBackComponentV2) s.capture0).showFragment((FragmentRequest) s.capture1, (TabLoadListener) s.capture2, fragment);
            shown = true;
        }
        // Boxed to Boolean because invoke() must return an Object; true means showFragment was
        // called on one of the two paths.
        return shown;
    }

    /**
     * Clears the loading flag and refreshes the rate view. It then reports
     * click_poi_comment_more_content with the view's mob params plus comment_pic_status set to
     * rate.
     */
    public static final Object invoke$4(ALambdaS113S0300000_15 s) {
        ((LoadingState) s.capture0).setLoading(Boolean.FALSE);
        ((RateContentView) s.capture1).updateContent((ContentListener) s.capture2);
        // The event builder takes a params lambda built from the rate view with selector 59; the
        // map passed to report below is added per call.
        EventReporter10 eventReporter = new EventBuilder().create().withParams(new ALambdaS250S0100000_15((RateContentView) s.capture1, 59));
        // toMutableMap makes a new map, so adding comment_pic_status changes only the copy and
        // never the view's own mobParams. A comment_pic_status already present in mobParams is
        // overwritten in the copy.
        Map map = MapsKt.toMutableMap(((RateContentView) s.capture1).mobParams);
        map.put("comment_pic_status", "rate");
        eventReporter.report("click_poi_comment_more_content", map);
        return Unit.INSTANCE;
    }

    /**
     * Deletes the coupon anchor only when GameAnchorUtils.canDeleteAnchor accepts the anchor
     * data's source. removeAnchor receives the publish model, then onAnchorDeleted receives the
     * anchor type, or null when no anchor struct is set. When the source is refused, an error
     * toast is shown from the setting item's context and the anchor stays.
     */
    public static final Object invoke$7(ALambdaS113S0300000_15 s) {
        if (GameAnchorUtils.canDeleteAnchor(((AnchorTransData) s.capture0).getSource())) {
            ((CouponPublishExtension) s.capture1).removeAnchor((ExtensionMisc) s.capture2);
            ((CouponPublishExtension) s.capture1).onAnchorDeleted(((CouponPublishExtension) s.capture1).anchorStruct != null ? Integer.valueOf(((CouponPublishExtension) s.capture1).anchorStruct.getType()) : null);
        } else {
            GeneralAnchorSettingItem delegate = ((CouponPublishExtension) s.capture1).delegate;
            if (delegate == null) {
                // throwUninitializedPropertyAccessException always throws, so an unset delegate
                // ends the call here instead of reaching getContext.
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            Context context = delegate.getContext();
            // Throws NullPointerException if the delegate returns a null context, so ErrorToaster
            // is never handed null.
            Intrinsics.checkNotNullExpressionValue(context, "");
            ErrorToaster.show(context);
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same source gate as the coupon body, but clears state directly instead of calling
     * removeAnchor. It resets the model's anchor data, resets the setting item and marks the
     * anchor cleared. It then sets the location, anchor-entry and commerce-entry states to TRUE,
     * clears update-anchor, and finally reports the deleted type.
     */
    public static final Object invoke$10(ALambdaS113S0300000_15 s) {
        if (GameAnchorUtils.canDeleteAnchor(((AnchorTransData) s.capture0).getSource())) {
            LiveReserveExtension liveReserveExtension = (LiveReserveExtension) s.capture1;
            ExtensionMisc publishModel = (ExtensionMisc) s.capture2;
            // Each body that resets directly (8, 9, 10, 11, 13 and 14) uses the same order: model
            // anchor data first, then the setting item, then the cleared flag.
            PublishExtentionHelperKt.resetAnchorData(publishModel);
            GeneralAnchorSettingItem delegate = liveReserveExtension.delegate;
            if (delegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            delegate.reset();
            liveReserveExtension.setAnchorCleared(true);
            // These calls use setValue, which dispatches to observers at once and must run on the
            // main thread, unlike the postValue used in body 0.
            publishModel.getExtensionDataRepo().getLocationState().setValue(Boolean.TRUE);
            publishModel.getExtensionDataRepo().getAnchorEntryState().setValue(Boolean.TRUE);
            publishModel.getExtensionDataRepo().getCommerceEntryState().setValue(Boolean.TRUE);
            // Clearing update-anchor to null last means observers of that value see the removal
            // after the three entry states are already TRUE.
            publishModel.getExtensionDataRepo().getUpdateAnchor().setValue(null);
            ((LiveReserveExtension) s.capture1).onAnchorDeleted(((LiveReserveExtension) s.capture1).anchorStruct != null ? Integer.valueOf(((LiveReserveExtension) s.capture1).anchorStruct.getType()) : null);
        } else {
            GeneralAnchorSettingItem delegate = ((LiveReserveExtension) s.capture1).delegate;
            if (delegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            Context context = delegate.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            ErrorToaster.show(context);
        }
        return Unit.INSTANCE;
    }

    /**
     * Medium variant of the deletion flow. It differs from the live-reserve body only in reading
     * the setting item from the settingItem field instead of delegate.
     */
    public static final Object invoke$11(ALambdaS113S0300000_15 s) {
        if (GameAnchorUtils.canDeleteAnchor(((AnchorTransData) s.capture0).getSource())) {
            MediumPublishExtension mediumPublishExtension = (MediumPublishExtension) s.capture1;
            ExtensionMisc publishModel = (ExtensionMisc) s.capture2;
            PublishExtentionHelperKt.resetAnchorData(publishModel);
            GeneralAnchorSettingItem settingItem = mediumPublishExtension.settingItem;
            if (settingItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            settingItem.reset();
            mediumPublishExtension.setAnchorCleared(true);
            publishModel.getExtensionDataRepo().getLocationState().setValue(Boolean.TRUE);
            publishModel.getExtensionDataRepo().getAnchorEntryState().setValue(Boolean.TRUE);
            publishModel.getExtensionDataRepo().getCommerceEntryState().setValue(Boolean.TRUE);
            publishModel.getExtensionDataRepo().getUpdateAnchor().setValue(null);
            ((MediumPublishExtension) s.capture1).onAnchorDeleted(((MediumPublishExtension) s.capture1).anchorStruct != null ? Integer.valueOf(((MediumPublishExtension) s.capture1).anchorStruct.getType()) : null);
        } else {
            // On refusal the setting item is needed only for its context; an unset item still
            // throws before any toast.
            GeneralAnchorSettingItem settingItem = ((MediumPublishExtension) s.capture1).settingItem;
            if (settingItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            Context context = settingItem.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            ErrorToaster.show(context);
        }
        return Unit.INSTANCE;
    }

    /**
     * Post variant of the deletion flow. Unlike bodies 9, 10 and 11, it calls onAnchorDeleted
     * before setting the three entry states and clearing update-anchor. Anything onAnchorDeleted
     * reads from those LiveData values therefore still holds the earlier state.
     */
    public static final Object invoke$13(ALambdaS113S0300000_15 s) {
        if (GameAnchorUtils.canDeleteAnchor(((AnchorTransData) s.capture0).getSource())) {
            PostPublishExtension postPublishExtension = (PostPublishExtension) s.capture1;
            ExtensionMisc publishModel = (ExtensionMisc) s.capture2;
            PublishExtentionHelperKt.resetAnchorData(publishModel);
            GeneralAnchorSettingItem delegate = postPublishExtension.delegate;
            if (delegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            delegate.reset();
            postPublishExtension.setAnchorCleared(true);
            ((PostPublishExtension) s.capture1).onAnchorDeleted(((PostPublishExtension) s.capture1).anchorStruct != null ? Integer.valueOf(((PostPublishExtension) s.capture1).anchorStruct.getType()) : null);
            ((ExtensionMisc) s.capture2).getExtensionDataRepo().getLocationState().setValue(Boolean.TRUE);
            ((ExtensionMisc) s.capture2).getExtensionDataRepo().getAnchorEntryState().setValue(Boolean.TRUE);
            ((ExtensionMisc) s.capture2).getExtensionDataRepo().getCommerceEntryState().setValue(Boolean.TRUE);
            ((ExtensionMisc) s.capture2).getExtensionDataRepo().getUpdateAnchor().setValue(null);
        } else {
            GeneralAnchorSettingItem delegate = ((PostPublishExtension) s.capture1).delegate;
            if (delegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            Context context = delegate.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            ErrorToaster.show(context);
        }
        return Unit.INSTANCE;
    }

    /**
     * Game variant, in the same order as the live-reserve body: it resets model data, resets the
     * delegate, marks the anchor cleared, sets the three entry states, clears update-anchor and
     * then reports the deleted type.
     */
    public static final Object invoke$9(ALambdaS113S0300000_15 s) {
        if (GameAnchorUtils.canDeleteAnchor(((AnchorTransData) s.capture0).getSource())) {
            GamePublishExtension gamePublishExtension = (GamePublishExtension) s.capture1;
            ExtensionMisc publishModel = (ExtensionMisc) s.capture2;
            PublishExtentionHelperKt.resetAnchorData(publishModel);
            GeneralAnchorSettingItem delegate = gamePublishExtension.delegate;
            if (delegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            delegate.reset();
            gamePublishExtension.setAnchorCleared(true);
            publishModel.getExtensionDataRepo().getLocationState().setValue(Boolean.TRUE);
            publishModel.getExtensionDataRepo().getAnchorEntryState().setValue(Boolean.TRUE);
            publishModel.getExtensionDataRepo().getCommerceEntryState().setValue(Boolean.TRUE);
            publishModel.getExtensionDataRepo().getUpdateAnchor().setValue(null);
            ((GamePublishExtension) s.capture1).onAnchorDeleted(((GamePublishExtension) s.capture1).anchorStruct != null ? Integer.valueOf(((GamePublishExtension) s.capture1).anchorStruct.getType()) : null);
        } else {
            GeneralAnchorSettingItem delegate = ((GamePublishExtension) s.capture1).delegate;
            if (delegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            Context context = delegate.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            ErrorToaster.show(context);
        }
        return Unit.INSTANCE;
    }

    /**
     * Decides whether a micro-app anchor may be deleted, using different rules for different
     * business types. For MICRO_APP anchors, the content is parsed as a MicroAppModel and its
     * extra as JSON, and a refusal returns early after a toast. For any other type, deletion
     * proceeds when either the source check passes or the extra says deletable true. Parse
     * failures never escape this body; they fall back to the source check or to "not deletable".
     */
    public static final Object invoke$12(ALambdaS113S0300000_15 s) {
        int businessType = ((AnchorTransData) s.capture0).getBusinessType();
        AnchorBusinessType anchorBusinessType = AnchorBusinessType.MICRO_APP;
        if (businessType == anchorBusinessType.getTYPE()) {
            Object extraResult;
            try {
                // Any Throwable from parsing the content or the extra is caught and wrapped as a
                // Result failure instead of propagating.
                extraResult = new JSONObject(JSONTokenerGetter.get(GsonUtil.fromJson(((AnchorTransData) s.capture0).getAnchorContent(), MicroAppModel.class).getExtra()));
            } catch (Throwable error) {
                extraResult = ResultKt.createFailure(error);
            }
            // A failure becomes null, which sends the decision below to the source-check branch.
            JSONObject extraJson = (JSONObject) ((extraResult instanceof Result.Failure) ? null : extraResult);
            // The anchor's own extra decides first; the game source check applies only when it says nothing.
            boolean undeletable;
            // Example: if the ghostAnchor value is the string {"undeletable":true}, deletion is
            // blocked. If that string is not valid JSON, ghostAnchor is null and deletion is
            // allowed, and neither a deletable key nor the source check is consulted.
            if (extraJson != null && extraJson.has("ghostAnchor")) {
                Object ghostResult;
                try {
                    ghostResult = new JSONObject(JSONTokenerGetter.get(extraJson.optString("ghostAnchor")));
                } catch (Throwable error) {
                    ghostResult = ResultKt.createFailure(error);
                }
                JSONObject ghostAnchor = (JSONObject) ((ghostResult instanceof Result.Failure) ? null : ghostResult);
                undeletable = ghostAnchor != null && ghostAnchor.optBoolean("undeletable", false);
            } else if (extraJson != null && extraJson.has("deletable")) {
                // The fallback here is true, so a present key whose value optBoolean cannot read
                // as a boolean counts as deletable, while {"deletable":false} blocks deletion.
                undeletable = !extraJson.optBoolean("deletable", true);
            } else {
                undeletable = !GameAnchorUtils.canDeleteAnchor(((AnchorTransData) s.capture0).getSource());
            }
            // Refusal returns at once, so removeAnchor and onAnchorDeleted are skipped.
            if (undeletable) {
                GeneralAnchorSettingItem delegate = ((MicroAppPublishExtension) s.capture1).delegate;
                if (delegate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                Context context = delegate.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                ErrorToaster.show(context);
                return Unit.INSTANCE;
            }
            ((MicroAppPublishExtension) s.capture1).removeAnchor((ExtensionMisc) s.capture2);
            ((MicroAppPublishExtension) s.capture1).onAnchorDeleted(((MicroAppPublishExtension) s.capture1).anchorStruct != null ? Integer.valueOf(((MicroAppPublishExtension) s.capture1).anchorStruct.getType()) : null);
        } else {
            Object deletableResult;
            try {
                // For non-micro-app types the fallback is false: a missing key, a missing extra or
                // a parse failure all count as not deletable, leaving the choice to the source
                // check.
                deletableResult = Boolean.valueOf(new JSONObject(JSONTokenerGetter.get(GsonUtil.fromJson(((AnchorTransData) s.capture0).getAnchorContent(), MicroAppModel.class).getExtra())).optBoolean("deletable", false));
            } catch (Throwable error) {
                deletableResult = ResultKt.createFailure(error);
            }
            boolean deletable = (Boolean) ((deletableResult instanceof Result.Failure) ? Boolean.FALSE : deletableResult);
            // Either permission is enough. For example, a source the check refuses, with extra
            // {"deletable":true}, is still removed.
            if (GameAnchorUtils.canDeleteAnchor(((AnchorTransData) s.capture0).getSource()) || deletable) {
                ((MicroAppPublishExtension) s.capture1).removeAnchor((ExtensionMisc) s.capture2);
                ((MicroAppPublishExtension) s.capture1).onAnchorDeleted(((MicroAppPublishExtension) s.capture1).anchorStruct != null ? Integer.valueOf(((MicroAppPublishExtension) s.capture1).anchorStruct.getType()) : null);
            } else {
                GeneralAnchorSettingItem delegate = ((MicroAppPublishExtension) s.capture1).delegate;
                if (delegate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                Context context = delegate.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                ErrorToaster.show(context);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes a general anchor and logs it. It refuses with a neutral toast unless
     * AnchorCheckUtils accepts the source or the anchor data's deletable flag is exactly TRUE. A
     * game-promote anchor whose source GamePromotePublishHelper marks undeletable is refused with
     * a different toast. Otherwise it builds log params, reports the delete events, tells the
     * extension the type was deleted, drops a game-promote commerce anchor and resets the model
     * and UI state.
     */
    public static final Object invoke$14(ALambdaS113S0300000_15 s) {
        boolean deletableSource = AnchorCheckUtils.canDeleteAnchor(((AnchorTransData) s.capture0).getSource());
        // areEqual against TRUE treats a null deletable as false, so only an explicit TRUE
        // overrides a refused source.
        if (!deletableSource && !Intrinsics.areEqual(((AnchorTransData) s.capture0).getDeletable(), Boolean.TRUE)) {
            GeneralAnchorSettingItem delegate = ((GeneralAnchorExtension) s.capture1).delegate;
            if (delegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            DmtToast.makeNeutralToast(delegate.getContext(), 2131827072).show();
        } else {
            AnchorBusinessType gamePromoteType = AnchorBusinessType.GAME_PROMOTE_ANCHOR;
            // This second gate applies only to the game-promote business type; other types go
            // straight to deletion.
            if (((AnchorTransData) s.capture0).getBusinessType() == gamePromoteType.getTYPE()) {
                Integer source = ((AnchorTransData) s.capture0).getSource();
                if (GamePromotePublishHelper.isUndeletableSource(source)) {
                    GeneralAnchorSettingItem delegate = ((GeneralAnchorExtension) s.capture1).delegate;
                    if (delegate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    }
                    DmtToast.makeNeutralToast(delegate.getContext(), 2131829553).show();
                    return Unit.INSTANCE;
                }
            }
            GeneralAnchorExtension extension = (GeneralAnchorExtension) s.capture1;
            AnchorTransData transData = (AnchorTransData) s.capture0;
            // LinkedHashMap keeps insertion order, so params are logged in the order they are put.
            HashMap map = new LinkedHashMap();
            User curUser = AccountProxyService.userService().getCurUser();
            String uid;
            // A logged-out user or a missing uid logs an empty author_id rather than null;
            // shoot_way and creation_id get the same empty-string fallback.
            if (curUser == null || (uid = curUser.uid) == null) {
                uid = "";
            }
            map.put("author_id", uid);
            String shootWay = extension.getPublishModel().getMobParam().getShootWay();
            map.put("shoot_way", shootWay == null ? "" : shootWay);
            String creationId = extension.getPublishModel().getMobParam().getCreationId();
            map.put("creation_id", creationId == null ? "" : creationId);
            map.put("label_id", PublishExtentionHelperKt.getLabelId(extension.getPublishModel()));
            map.put("business_type", String.valueOf(transData.getBusinessType()));
            // Game-promote anchors add fields parsed from the anchor content and also report
            // label_delete through the helper. The delete_label event below is sent for any type.
            if (transData.getBusinessType() == gamePromoteType.getTYPE()) {
                map.putAll(GamePromotePublishHelper.buildLogParams(transData.getAnchorContent()));
                GamePromotePublishHelper.reportLabelEvent("label_delete", extension.getPublishModel().getMobParam().getCreationId(), map,
                        extension.getPublishModel().getFromReedit(), true);
            }
            IAppLogDepend depend = BaseRuntime.appLogDepend;
            // No delete_label event is sent when BaseRuntime.appLogDepend is unset; otherwise a
            // toMap copy of the params is passed.
            if (depend != null) {
                depend.onEventV3Map("delete_label", MapsKt.toMap(map));
            }
            // onAnchorDeleted runs before the commerce anchor is dropped and before the model and
            // setting item are reset.
            extension.onAnchorDeleted(extension.anchorStruct != null ? Integer.valueOf(extension.anchorStruct.getType()) : null);
            AdALogHelper.d(FunctoolsKt.getLogTag(extension), StringBuilderCache.release(StringBuilderCache.get().append("deleteAnchor: ").append(transData.getBusinessType())));
            ExtensionMisc publishModel = (ExtensionMisc) s.capture2;
            IPublishService.PublishExtensionDataContainer dataContainer = publishModel.getPublishExtensionDataContainer();
            if (dataContainer != null) {
                CommerceModel commerceModel = dataContainer.getCommerceModel();
                if (commerceModel != null) {
                    Anchor anchor = commerceModel.getAnchor();
                    // Clears the extension's anchor only when the commerce model currently holds a
                    // game-promote anchor. A missing container, model or anchor skips this step.
                    if (anchor != null && anchor.getType() == gamePromoteType.getTYPE()) {
                        extension.setAnchor(null);
                    }
                }
            }
            PublishExtentionHelperKt.resetAnchorData(publishModel);
            GeneralAnchorSettingItem delegate = extension.delegate;
            if (delegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            delegate.reset();
            extension.setAnchorCleared(true);
            Boolean bool = Boolean.TRUE;
            publishModel.getExtensionDataRepo().getLocationState().setValue(bool);
            publishModel.getExtensionDataRepo().getAnchorEntryState().setValue(bool);
            publishModel.getExtensionDataRepo().getCommerceEntryState().setValue(bool);
            publishModel.getExtensionDataRepo().getUpdateAnchor().setValue(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs as the posted step created by body 1, with the model, view query and card state as
     * captures. If the model is a VideoItemParams whose video carries a tag-rate card, it attaches
     * the container and Lynx card to the state, shows the card, wires its listener, binds it with
     * log and extra params, and sizes the container from the card's client config. Any missing
     * piece (wrong model type, no video, no POI struct, no card, no container view) ends the body
     * without effect.
     */
    public static final Object invoke$2(ALambdaS113S0300000_15 s) {
        Aweme aweme;
        PoiBizStruct poiBizStruct;
        QModel qModel = (QModel) s.capture0;
        if ((qModel instanceof VideoItemParams) && (aweme = ((VideoItemParams) qModel).getAweme()) != null && (poiBizStruct = aweme.poiBizStruct) != null) {
            PoiAwemeTagRateCardStruct struct = poiBizStruct.getTagRateCard();
            if (struct != null) {
                // viewOrNull lets a layout that lacks this container end the body quietly instead
                // of failing.
                FrameLayout frameLayout = (FrameLayout) ((ViewQuery) s.capture1).find(com.ss.android.ugc.lifeservices.R.id.gxs).viewOrNull();
                if (frameLayout != null) {
                    ((PoiCardState) s.capture2).container = frameLayout;
                    // Clears any background set on the container before the card is shown inside
                    // it.
                    frameLayout.setBackground(null);
                    ((PoiCardState) s.capture2).lynxCard = (PoiCommentLynxCard) ((ViewQuery) s.capture1).find(com.ss.android.ugc.lifeservices.R.id.gxu).viewOrNull();
                    View view = ((PoiCardState) s.capture2).lynxCard;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                    PoiCardState poiCardState = (PoiCardState) s.capture2;
                    PoiCommentLynxCard poiCommentLynxCard = poiCardState.lynxCard;
                    if (poiCommentLynxCard != null) {
                        // PoiCardListener wraps the same state object that body 1 stored on the
                        // presenter, so card callbacks reach that shared state.
                        poiCommentLynxCard.setCardListener(new PoiCardListener(poiCardState));
                    }
                    PoiCardState bindState = (PoiCardState) s.capture2;
                    PoiCommentLynxCard bindCard = bindState.lynxCard;
                    if (bindCard != null) {
                        // Binding reads the video params and video from the state's params
                        // provider, not from the captured model checked above.
                        VideoItemParams itemParams = bindState.paramsProvider.getVideoItemParams();
                        Aweme itemAweme = bindState.paramsProvider.getAweme();
                        // Example: event type personal_homepage gives entrance
                        // personal_homepage_bar; any other value, including null, gives
                        // homepage_familiar_bar.
                        String entranceName = Intrinsics.areEqual(itemParams.getEventType(), "personal_homepage") ? "personal_homepage_bar" : "homepage_familiar_bar";
                        Integer gradeCount = null;
                        if (itemAweme != null) {
                            PoiBizStruct itemPoiBizStruct = itemAweme.poiBizStruct;
                            if (itemPoiBizStruct != null) {
                                PoiAwemeTagRateCardStruct itemStruct = itemPoiBizStruct.getTagRateCard();
                                if (itemStruct != null) {
                                    List<PoiTagRateGradeStruct> grades = itemStruct.getGradeList();
                                    if (grades != null) {
                                        // attitude_grades_cnt stays null unless the provider's
                                        // video has a grade list; an empty list logs 0.
                                        gradeCount = grades.size();
                                    }
                                }
                            }
                        }
                        // source_type is always logged as 1, and creation_id comes from the params
                        // provider.
                        Map logParams = MapsKt.mutableMapOf(TuplesKt.to("enter_from", itemParams.getEventType()), TuplesKt.to("entrance_name", entranceName), TuplesKt.to("source_type", 1), TuplesKt.to("creation_id", bindState.paramsProvider.getCreationId()), TuplesKt.to("attitude_grades_cnt", gradeCount));
                        ArrayList imageList = ListUtils2.getImageList(((PoiCardState) s.capture2).paramsProvider.getAweme());
                        // The open time is taken at bind time and passed, together with the
                        // video's image list, in the card's extra map.
                        long currentTimeMillis = System.currentTimeMillis();
                        bindCard.bind(new PoiCardParams(struct, logParams, MapsKt.mutableMapOf(TuplesKt.to("poi_comment_image_list", imageList), TuplesKt.to("key.open.poi.comment.page.time", Long.valueOf(currentTimeMillis)))));
                    }
                    PoiTagRateCardClientConfig clientConfig = struct.getClientConfig();
                    if (clientConfig != null) {
                        // Narrow means the screen width in pixels is below getDp(365). Narrow
                        // screens use the config's small width and height, and other screens use
                        // the normal pair.
                        boolean narrowScreen = ((float) UIUtils.getScreenWidth(frameLayout.getContext())) < DimensUtilKt.getDp(Float.valueOf(365.0f));
                        // getLayoutParams returns the container's own params object, so the edits
                        // in both branches land on this same object, which is handed back at the
                        // end.
                        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                        if (narrowScreen) {
                            ViewGroup.LayoutParams widthParams = frameLayout.getLayoutParams();
                            if (widthParams != null) {
                                Context context = frameLayout.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "");
                                // dip2Px converts the configured size to pixels, and the int cast
                                // truncates; for example, 120.75 becomes 120.
                                widthParams.width = (int) UIUtils.dip2Px(context, clientConfig.getSmallWidth());
                            }
                            ViewGroup.LayoutParams heightParams = frameLayout.getLayoutParams();
                            if (heightParams != null) {
                                Context context = frameLayout.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "");
                                heightParams.height = (int) UIUtils.dip2Px(context, clientConfig.getSmallHeight());
                            }
                        } else {
                            ViewGroup.LayoutParams widthParams = frameLayout.getLayoutParams();
                            if (widthParams != null) {
                                Context context = frameLayout.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "");
                                widthParams.width = (int) UIUtils.dip2Px(context, clientConfig.getWidth());
                            }
                            ViewGroup.LayoutParams heightParams = frameLayout.getLayoutParams();
                            if (heightParams != null) {
                                Context context = frameLayout.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "");
                                heightParams.height = (int) UIUtils.dip2Px(context, clientConfig.getHeight());
                            }
                        }
                        // Passing the edited params back applies the new width and height to the
                        // container.
                        ViewUtils2.setLayoutParams(frameLayout, layoutParams);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes a game-promote anchor unless the extension's current anchor is of game-promote type
     * and its content does not mark it closable; in that case a toast from a string resource is
     * shown instead. The captures are in reversed order here: extension first, anchor data second.
     */
    public static final Object invoke$8(ALambdaS113S0300000_15 s) {
        Object closeAbleResult;
        try {
            // Example: content {"gamecp_passive_anchor_close_able":1} gives true. A value of 0, a
            // missing key (optInt returns 0) or content that is not JSON all give false.
            closeAbleResult = Boolean.valueOf(new JSONObject(JSONTokenerGetter.get(((AnchorTransData) s.capture1).getAnchorContent())).optInt("gamecp_passive_anchor_close_able") == 1);
        } catch (Throwable error) {
            closeAbleResult = ResultKt.createFailure(error);
        }
        boolean closeAble = (Boolean) ((closeAbleResult instanceof Result.Failure) ? Boolean.FALSE : closeAbleResult);
        Anchor anchor = ((GamePromotePublishExtension) s.capture0).anchor;
        // A null anchor, or one of another type, is deleted whatever the closable flag says.
        if (anchor != null && anchor.getType() == AnchorBusinessType.GAME_PROMOTE_ANCHOR.getTYPE() && !closeAble) {
            GeneralAnchorSettingItem delegate = ((GamePromotePublishExtension) s.capture0).delegate;
            if (delegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            Context context = delegate.getContext();
            // The delegate is read and checked twice, once for the toast context and once for the
            // message text; both reads come from the same field.
            GeneralAnchorSettingItem messageDelegate = ((GamePromotePublishExtension) s.capture0).delegate;
            if (messageDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            DuxToast.showToast(context, messageDelegate.getContext().getString(2131835681), null);
        } else {
            GamePromotePublishExtension extension = (GamePromotePublishExtension) s.capture0;
            AnchorTransData transData = (AnchorTransData) s.capture1;
            Pair[] pairs = new Pair[5];
            User curUser = AccountProxyService.userService().getCurUser();
            String uid;
            if (curUser == null || (uid = curUser.uid) == null) {
                uid = "";
            }
            pairs[0] = TuplesKt.to("author_id", uid);
            String shootWay = extension.getPublishModel().getMobParam().getShootWay();
            pairs[1] = TuplesKt.to("shoot_way", shootWay == null ? "" : shootWay);
            String creationId = extension.getPublishModel().getMobParam().getCreationId();
            pairs[2] = TuplesKt.to("creation_id", creationId == null ? "" : creationId);
            pairs[3] = TuplesKt.to("label_id", PublishExtentionHelperKt.getLabelId(extension.getPublishModel()));
            pairs[4] = TuplesKt.to("business_type", String.valueOf(transData.getBusinessType()));
            // The five base pairs go into a mutable map so the game-promote fields can be added.
            // putAll overwrites any base key that has the same name.
            Map map = MapsKt.mutableMapOf(pairs);
            map.putAll(GamePromotePublishHelper.buildLogParams(transData.getAnchorContent()));
            GamePromotePublishHelper.reportLabelEvent("label_delete", extension.getPublishModel().getMobParam().getCreationId(), map,
                    extension.getPublishModel().getFromReedit(), true);
            // Unlike body 14, delete_label is sent through MobClickHelper and does not depend on
            // an app-log dependency being set.
            MobClickHelper.onEventV3("delete_label", map);
            extension.onAnchorDeleted(extension.anchorStruct != null ? Integer.valueOf(extension.anchorStruct.getType()) : null);
            ALog.i(FunctoolsKt.getLogTag(extension), StringBuilderCache.release(StringBuilderCache.get().append("deleteAnchor: ").append(transData.getBusinessType())));
            ExtensionMisc publishModel = (ExtensionMisc) s.capture2;
            // The anchor is cleared unconditionally here, before the shared model data and the
            // delegate are reset.
            extension.setAnchor(null);
            PublishExtentionHelperKt.resetAnchorData(publishModel);
            GeneralAnchorSettingItem delegate = extension.delegate;
            if (delegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            delegate.reset();
            extension.setAnchorCleared(true);
            Boolean bool = Boolean.TRUE;
            publishModel.getExtensionDataRepo().getLocationState().setValue(bool);
            publishModel.getExtensionDataRepo().getAnchorEntryState().setValue(bool);
            publishModel.getExtensionDataRepo().getCommerceEntryState().setValue(bool);
            publishModel.getExtensionDataRepo().getUpdateAnchor().setValue(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restores star-atlas order and mission state on a publish setting item from the commerce
     * model. If the repo reports star atlas locked, it only turns StarAtlasFlags.active off and
     * returns without posting readiness. Otherwise it un-dims the item, clears a non-positive
     * order, fills or blanks the mission from the outer star-atlas JSON, copies the model's order
     * id, lets the outer JSON override that id, applies any micro-app extra and posts
     * StarAtlasReady TRUE. Any Throwable that escapes is rethrown unchanged.
     */
    public static final Object invoke$0(ALambdaS113S0300000_15 s) {
        try {
            if (Intrinsics.areEqual(((ExtensionMisc) s.capture0).getExtensionDataRepo().getStarAtlasLocked().getValue(), Boolean.TRUE)) {
                StarAtlasFlags.active = false;
            } else {
                PublishGeneralAnchorSettingItem anchorItem = ((StarAtlasPublishExtension) s.capture1).getSettingItem();
                // Only a dimmed item is reset to full opacity; the item is fetched again as a View
                // for setAlpha.
                if (anchorItem != null && anchorItem.dimmed) {
                    View itemView = ((StarAtlasPublishExtension) s.capture1).getSettingItem();
                    if (itemView != null) {
                        itemView.setAlpha(1.0f);
                    }
                }
                StarAtlasPublishSettingItem settingItem = ((StarAtlasPublishExtension) s.capture1).getSettingItem();
                // An item whose order id is 0 or below has its order flag, id, info and repo flag
                // cleared; a null item skips this step.
                if ((settingItem != null ? settingItem.getStarAtlasOrderId() : 0L) <= 0 && settingItem != null) {
                    settingItem.setHasStarAtlasOrder(false);
                    settingItem.setStarAtlasOrderId(0L);
                    settingItem.starAtlasInfo = "";
                    settingItem.getExtensionDataRepo().getHasStarAtlasOrder().setValue(Boolean.FALSE);
                }
                String outerStarAtlas = ((CommerceModel) s.capture2).getOuterStarAtlas();
                if (outerStarAtlas != null && outerStarAtlas.length() != 0) {
                    // A malformed outer string throws here and leaves through the outer catch, so
                    // StarAtlasReady is not posted.
                    String missionId = new JSONObject(JSONTokenerGetter.get(((CommerceModel) s.capture2).getOuterStarAtlas())).optString("mission_id");
                    // Without a mission id: an item lacking a positive order gets a blank mission
                    // marked as assigned, while an item with an order calls applyMission on the
                    // unchanged commerce model.
                    if (missionId == null || missionId.length() == 0) {
                        StarAtlasPublishSettingItem currentItem = ((StarAtlasPublishExtension) s.capture1).getSettingItem();
                        if (currentItem == null || currentItem.getStarAtlasOrderId() <= 0) {
                            Mission mission = ((CommerceModel) s.capture2).getMission();
                            if (mission != null) {
                                mission.setName("");
                            }
                            Mission mission2 = ((CommerceModel) s.capture2).getMission();
                            if (mission2 != null) {
                                mission2.setId("");
                            }
                            Mission mission3 = ((CommerceModel) s.capture2).getMission();
                            if (mission3 != null) {
                                mission3.setType("");
                            }
                            Mission mission4 = ((CommerceModel) s.capture2).getMission();
                            if (mission4 != null) {
                                mission4.setAssignMission(true);
                            }
                        } else {
                            ((StarAtlasPublishExtension) s.capture1).applyMission((CommerceModel) s.capture2);
                        }
                    } else {
                        Mission mission = ((CommerceModel) s.capture2).getMission();
                        if (mission != null) {
                            // Each field re-parses the outer JSON string. Values come straight
                            // from mission_name, mission_id and mission_type, and
                            // is_assign_mission defaults to true when absent.
                            mission.setName(new JSONObject(JSONTokenerGetter.get(((CommerceModel) s.capture2).getOuterStarAtlas())).optString("mission_name"));
                        }
                        Mission mission2 = ((CommerceModel) s.capture2).getMission();
                        if (mission2 != null) {
                            mission2.setId(new JSONObject(JSONTokenerGetter.get(((CommerceModel) s.capture2).getOuterStarAtlas())).optString("mission_id"));
                        }
                        Mission mission3 = ((CommerceModel) s.capture2).getMission();
                        if (mission3 != null) {
                            mission3.setType(new JSONObject(JSONTokenerGetter.get(((CommerceModel) s.capture2).getOuterStarAtlas())).optString("mission_type"));
                        }
                        Mission mission4 = ((CommerceModel) s.capture2).getMission();
                        if (mission4 != null) {
                            mission4.setAssignMission(new JSONObject(JSONTokenerGetter.get(((CommerceModel) s.capture2).getOuterStarAtlas())).optBoolean("is_assign_mission", true));
                        }
                        ((StarAtlasPublishExtension) s.capture1).applyMission((CommerceModel) s.capture2);
                    }
                }
                StarAtlasPublishSettingItem orderItem = ((StarAtlasPublishExtension) s.capture1).getSettingItem();
                if (orderItem != null) {
                    // Overwrites the item's order id with the commerce model's value, replacing
                    // whatever the steps above left on the item.
                    orderItem.setStarAtlasOrderId(((CommerceModel) s.capture2).getStarAtlasOrderId());
                }
                StarAtlasPublishSettingItem checkItem = ((StarAtlasPublishExtension) s.capture1).getSettingItem();
                // Records which case applies after the copy: a positive order id, or none.
                if (checkItem != null && checkItem.getStarAtlasOrderId() > 0) {
                    StarAtlasTracker.track("on_create_set_star_atlas_id");
                } else {
                    StarAtlasTracker.track("on_create_star_atlas_id_is_null");
                }
                String outerStarAtlas1 = ((CommerceModel) s.capture2).getOuterStarAtlas();
                if (outerStarAtlas1 != null && outerStarAtlas1.length() != 0) {
                    StarAtlasPublishSettingItem outerItem = ((StarAtlasPublishExtension) s.capture1).getSettingItem();
                    if (outerItem != null) {
                        // This parse sits outside the inner try, so malformed JSON escapes to the
                        // outer handler, while errors after parsing are swallowed by the inner
                        // catch.
                        JSONObject outerJson = new JSONObject(JSONTokenerGetter.get(((CommerceModel) s.capture2).getOuterStarAtlas()));
                        CheckNpeV2.throwNpe1(outerJson, 0);
                        try {
                            // Example: an outer JSON with order_id and no component_type gets
                            // component_type 0 added, is stored as the item's JSON, and its parsed
                            // id replaces the id copied from the commerce model above.
                            if (outerJson.has("star_atlas_id") || outerJson.has("order_id")) {
                                long orderId = StarAtlasPublishSettingItem.parseOrderId(outerJson);
                                if (!outerJson.has("component_type")) {
                                    outerJson.put("component_type", 0);
                                }
                                outerItem.setStarAtlasJson(outerJson);
                                outerItem.setStarAtlasOrderId(orderId);
                                if (outerItem.getStarAtlasOrderId() > 0) {
                                    StarAtlasTracker.track("set_star_atlas_id_by_outer_star_atlas");
                                } else {
                                    StarAtlasTracker.track("set_star_atlas_id_by_outer_star_atlas_is_null");
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                MicroAppModel microAppModel = ((ExtensionMisc) s.capture0).getMicroAppModel();
                // Only a non-empty micro-app extra is applied; the model is read again and passed
                // null-safely.
                if (StringUtilsKt.isNonNullOrEmpty(microAppModel != null ? microAppModel.getExtra() : null)) {
                    StarAtlasPublishExtension starAtlasPublishExtension = (StarAtlasPublishExtension) s.capture1;
                    MicroAppModel currentModel = ((ExtensionMisc) s.capture0).getMicroAppModel();
                    starAtlasPublishExtension.applyMicroAppExtra(currentModel != null ? currentModel.getExtra() : null);
                }
                ((ExtensionMisc) s.capture0).getExtensionDataRepo().getStarAtlasReady().postValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here only lets the method end this path without
            // a return value.
            throw rethrow(thrown);
        }
    }

    /**
     * Binds the comment card presenter's views, moves the card container off-screen to the left,
     * sets its width and then picks a render path. If ListUtils2.isLynxEnabled accepts the video's
     * tag-rate card and the model is a VideoItemParams, native views are hidden, a new
     * PoiCardState is stored on the presenter and body 2 is posted to finish binding. A
     * non-VideoItemParams model does nothing further on that path. Otherwise the native path posts
     * a different lambda with the narrow flag.
     */
    public static final Object invoke$1(ALambdaS113S0300000_15 s) {
        FeedPoiCommentCardPresenter feedPoiCommentCardPresenter = (FeedPoiCommentCardPresenter) s.capture0;
        feedPoiCommentCardPresenter.cardContainer = (FrameLayout) feedPoiCommentCardPresenter.getQuery().find(com.ss.android.ugc.lifeservices.R.id.gxs).view();
        ((FeedPoiCommentCardPresenter) s.capture0).getQuery().find(com.ss.android.ugc.lifeservices.R.id.gty).view();
        FeedPoiCommentCardPresenter feedPoiCommentCardPresenter2 = (FeedPoiCommentCardPresenter) s.capture0;
        feedPoiCommentCardPresenter2.titleView = (DmtTextView) feedPoiCommentCardPresenter2.getQuery().find(com.ss.android.ugc.lifeservices.R.id.gtp).view();
        FeedPoiCommentCardPresenter feedPoiCommentCardPresenter3 = (FeedPoiCommentCardPresenter) s.capture0;
        feedPoiCommentCardPresenter3.descView = (DmtTextView) feedPoiCommentCardPresenter3.getQuery().find(com.ss.android.ugc.lifeservices.R.id.gue).view();
        FeedPoiCommentCardPresenter feedPoiCommentCardPresenter4 = (FeedPoiCommentCardPresenter) s.capture0;
        // The rate list, score icon and score text are looked up with viewOrNull, so these fields
        // may stay null when the layout lacks them.
        feedPoiCommentCardPresenter4.rateListView = (RecyclerView) feedPoiCommentCardPresenter4.getQuery().find(com.ss.android.ugc.lifeservices.R.id.gtm).viewOrNull();
        FeedPoiCommentCardPresenter feedPoiCommentCardPresenter5 = (FeedPoiCommentCardPresenter) s.capture0;
        feedPoiCommentCardPresenter5.scoreIconView = (PoiRateEntryScoreIconView) feedPoiCommentCardPresenter5.getQuery().find(com.ss.android.ugc.lifeservices.R.id.hkz).viewOrNull();
        FeedPoiCommentCardPresenter feedPoiCommentCardPresenter6 = (FeedPoiCommentCardPresenter) s.capture0;
        feedPoiCommentCardPresenter6.scoreTextView = (DmtTextView) feedPoiCommentCardPresenter6.getQuery().find(com.ss.android.ugc.lifeservices.R.id.hk2).viewOrNull();
        FeedPoiCommentCardPresenter feedPoiCommentCardPresenter7 = (FeedPoiCommentCardPresenter) s.capture0;
        feedPoiCommentCardPresenter7.nativeLayout = (LinearLayout) feedPoiCommentCardPresenter7.getQuery().find(com.ss.android.ugc.lifeservices.R.id.gxt).view();
        FeedPoiCommentCardPresenter feedPoiCommentCardPresenter8 = (FeedPoiCommentCardPresenter) s.capture0;
        feedPoiCommentCardPresenter8.coverImageView = (RemoteImageView) feedPoiCommentCardPresenter8.getQuery().find(com.ss.android.ugc.lifeservices.R.id.gt3).view();
        Context context = ((FeedPoiCommentCardPresenter) s.capture0).getQContext().context();
        FrameLayout frameLayout = ((FeedPoiCommentCardPresenter) s.capture0).cardContainer;
        if (frameLayout == null) {
            // throwUninitializedPropertyAccessException throws, so the null assignment after it is
            // never reached; the same pattern repeats for each unset field below.
            Intrinsics.throwUninitializedPropertyAccessException("");
            frameLayout = null;
        }
        // Cancelling any running animation first keeps it from moving the container after the new
        // translation is set.
        frameLayout.animate().cancel();
        FrameLayout frameLayout2 = ((FeedPoiCommentCardPresenter) s.capture0).cardContainer;
        if (frameLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            frameLayout2 = null;
        }
        // Shifts the container left by a full screen width so it starts out of view.
        frameLayout2.setTranslationX(-(float) UIUtils.getScreenWidth(context));
        int screenWidth = UIUtils.getScreenWidth(context);
        int horizontalMargin = (int) UIUtils.dip2Px(context, 105.0f);
        boolean narrowScreen = screenWidth < DimensUtilKt.getDp(365.0f);
        FrameLayout frameLayout3 = ((FeedPoiCommentCardPresenter) s.capture0).cardContainer;
        if (frameLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            frameLayout3 = null;
        }
        ViewGroup.LayoutParams layoutParams = frameLayout3.getLayoutParams();
        Aweme mAweme = ((FeedPoiCommentCardPresenter) s.capture0).getMAweme();
        PoiBizStruct poiBizStruct;
        PoiAwemeTagRateCardStruct tagRateCard;
        List<PoiTagRateCardExpGroupStruct> expGroups;
        if (mAweme != null && (poiBizStruct = mAweme.poiBizStruct) != null && (tagRateCard = poiBizStruct.getTagRateCard()) != null) {
            expGroups = tagRateCard.getExpGroups();
        } else {
            expGroups = null;
        }
        int cardWidth;
        // Width example on a 1080 px screen that is not narrow, with dip2Px scaling by 3: with
        // experiment groups the width is 846 px (282 dp); without them it is min(1080 - 315, 810)
        // = 765 px. A narrow screen without groups gets 675 px (225 dp).
        if (ListUtils2.hasExpGroups(expGroups)) {
            cardWidth = (int) UIUtils.dip2Px(context, 282.0f);
        } else if (!narrowScreen) {
            cardWidth = Math.min(screenWidth - horizontalMargin, (int) UIUtils.dip2Px(context, 270.0f));
        } else {
            cardWidth = (int) UIUtils.dip2Px(context, 225.0f);
        }
        // Only the width is assigned; the container's height keeps its current value.
        layoutParams.width = cardWidth;
        FeedPoiCommentCardPresenter feedPoiCommentCardPresenter9 = (FeedPoiCommentCardPresenter) s.capture0;
        // The tracker's enter_from is refreshed from the presenter's current event type on every
        // bind.
        feedPoiCommentCardPresenter9.tracker.params.put("enter_from", feedPoiCommentCardPresenter9.getVideoItemParams().getEventType());
        Aweme mAweme2 = ((FeedPoiCommentCardPresenter) s.capture0).getMAweme();
        PoiBizStruct poiBizStruct2;
        PoiAwemeTagRateCardStruct tagRateCard2;
        if (mAweme2 != null && (poiBizStruct2 = mAweme2.poiBizStruct) != null) {
            tagRateCard2 = poiBizStruct2.getTagRateCard();
        } else {
            tagRateCard2 = null;
        }
        if (ListUtils2.isLynxEnabled(tagRateCard2)) {
            FeedPoiCommentCardPresenter presenter = (FeedPoiCommentCardPresenter) s.capture0;
            QModel model = (QModel) s.capture1;
            if (model instanceof VideoItemParams) {
                VideoItemParams params = (VideoItemParams) model;
                View nativeLayout = presenter.nativeLayout;
                if (nativeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    nativeLayout = null;
                }
                nativeLayout.setVisibility(8);
                ImageView coverImageView = presenter.coverImageView;
                if (coverImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    coverImageView = null;
                }
                coverImageView.setVisibility(8);
                // A fresh state is created for every bind and stored on the presenter, replacing
                // any earlier state.
                PoiCardState cardState = new PoiCardState(presenter.paramsProvider);
                presenter.lynxCardState = cardState;
                ViewQuery query = presenter.getQuery();
                CheckNpeV2.throwNpe1(query, 0);
                cardState.getTracker().setRenderType(cardState.started, "Lynx");
                // The render type is recorded with the flag's earlier value. The flag is then set
                // before posting, so this state posts body 2 at most once.
                if (!cardState.started) {
                    cardState.started = true;
                    // Posts body 2 with the model, query and state, so the card binding runs
                    // later, after this body returns.
                    query.post(new ALambdaS113S0300000_15(model, query, cardState, 2));
                }
                PoiCardState currentState = presenter.lynxCardState;
                if (currentState != null) {
                    ALambdaS185S0200000_15 clickHandler = new ALambdaS185S0200000_15(presenter, params, 43);
                    CheckNpeV2.throwNpe1(clickHandler, 0);
                    // The click handler is attached to whatever state the presenter holds now,
                    // which is the one just created.
                    currentState.clickHandler = clickHandler;
                }
            }
        } else {
            FeedPoiCommentCardPresenter presenter = (FeedPoiCommentCardPresenter) s.capture0;
            QModel model = (QModel) s.capture1;
            // The native path records the Native render type with a null first argument, then
            // posts the native binding with the narrow flag computed above.
            presenter.tracker.setRenderType(null, "Native");
            presenter.getQuery().post(new ALambdaS28S0210000_15(presenter, model, narrowScreen, 2));
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 0 is passed to Lambda because invoke takes no arguments; the id and captures are
     * stored as given, without checks.
     */
    public ALambdaS113S0300000_15(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.$id = i;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each id forwards to its static body; ids outside 0 to 18 return null instead of
        // throwing.
        switch (this.$id) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            case 4:
                return invoke$4(this);
            case 5:
                return invoke$5(this);
            case 6:
                return invoke$6(this);
            case 7:
                return invoke$7(this);
            case 8:
                return invoke$8(this);
            case 9:
                return invoke$9(this);
            case 10:
                return invoke$10(this);
            case 11:
                return invoke$11(this);
            case 12:
                return invoke$12(this);
            case 13:
                return invoke$13(this);
            case 14:
                return invoke$14(this);
            case 15:
                return invoke$15(this);
            case 16:
                return invoke$16(this);
            case 17:
                return invoke$17(this);
            case 18:
                return invoke$18(this);
            default:
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the original Throwable,
        // checked or not, is thrown as is. The RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
