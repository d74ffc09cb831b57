/*
 * Packs four one-argument feed callbacks into one Function1 class and selects one by dispatchTag:
 * 0 onPoiParam, 1 attachSearchParams, 2 buildFeedRequest and 3 buildFeedLoad, with null for any
 * other tag. The shared value field changes type with the tag. It is a Serializable for tag 0, a
 * C2CardContext for tags 1 and 2, and a ContactFeedScreen for tag 3. Tag 2 registers a new tag-1
 * instance on the request builder, so the card's search parameters are written into a bundle only
 * when that builder later calls it.
 */
package kotlin.jvm.internal;

import X.ContactFeedScreen;
import X.CoverDisplayMode;
import X.FeedConfigHolder;
import X.FeedConstants;
import X.FeedIdProvider;
import X.FeedLoadConfig;
import X.FeedLoadSession;
import X.FeedLogExtra;
import X.FeedParam2;
import X.FeedRequestBuilder;
import X.SearchParams;
import X.SearchParamsBuilder;
import X.ShareUrlHelper;

import android.os.BaseBundle;
import android.os.Bundle;

import com.bytedance.mt.protector.impl.GsonProtectorUtils;
import com.google.gson.Gson;
import com.ss.android.ugc.aweme.c2page.common.newarchitecture.card.base.C2CardContext;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.PoiFeedParam;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class FeedParamLambda extends Lambda implements Function1 {
    public final int dispatchTag;
    public String paramKey;
    public Object value;

    /**
     * Builds one SearchParams from the card and paramKey and reuses the same object three times.
     * It is stored on the aweme, serialized on its own, and nested inside FeedLogExtra, which is
     * itself nested in FeedParam2. All four bundle keys are then written from these objects.
     */
    public static final Object attachSearchParams(FeedParamLambda self, Object bundleArg) {
        BaseBundle bundle = (BaseBundle) bundleArg;
        CheckNpeV2.throwNpe1(bundle, 0);
        C2CardContext card = (C2CardContext) self.value;
        String paramKey = self.paramKey;

        FeedConstants.Companion.getClass();
        String pageName = FeedConstants.PAGE_NAME;
        Integer idx = card.getCardIndex();
        String id = card.cardId;

        String groupId = SearchParamsBuilder.getGroupId(card.aweme, id);
        String shareLog = ShareUrlHelper.getShareInfo(card.aweme);
        Aweme awemeRef = card.aweme;
        // Every aweme-derived string falls back to "" instead of null. With no aweme, shareUrl,
        // aid, extra and from_gid are all "", but the bundle keys are still written.
        String shareUrl = (awemeRef != null && awemeRef.shareUrl != null) ? awemeRef.shareUrl : "";
        // A new Lazy is created on each call, so the api path value is computed again for every
        // invocation rather than cached across calls.
        Lazy lazy = LazyKt.lazy((StringArrayLambda) StringArrayLambda.getValue(441));
        CheckNpeV2.throwNpe1(lazy, 0);
        String apiPath = (String) lazy.getValue();
        SearchParams searchParams = new SearchParams(pageName, idx, groupId, shareLog, shareUrl, paramKey, apiPath);
        FeedLogExtra logExtra = new FeedLogExtra(searchParams);

        String feedKey = SearchParamsBuilder.getFeedKey(card);
        Aweme awemeParams = card.aweme;
        String aid = "";
        String extra = "";
        if (awemeParams != null) {
            aid = awemeParams.aid;
            if (aid == null) aid = "";
            if (awemeParams != null) extra = awemeParams.extra != null ? awemeParams.extra : "";
        }
        FeedParam2 feedParam = new FeedParam2(feedKey, aid, extra, logExtra, 12);

        Aweme awemeDyn = card.aweme;
        if (awemeDyn != null) {
            CheckNpeV2.throwNpe1(awemeDyn, 0);
            // Attaches the same SearchParams instance to the aweme, so later readers of the aweme
            // see the values that were serialized into the bundle below.
            awemeDyn.putOtherParams("SMP_C2_SEARCH_PARAMS", searchParams);
        }

        String searchJson = GsonProtectorUtils.toJson(new Gson(), searchParams);
        searchJson.toString();
        bundle.putString("search_params", searchJson);

        String fromGid = "";
        Aweme awemeGid = card.aweme;
        if (awemeGid != null) {
            fromGid = awemeGid.aid;
            if (fromGid == null) fromGid = "";
        }
        bundle.putString("from_gid", fromGid);

        // Each JSON string comes from a fresh Gson passed to GsonProtectorUtils.toJson.
        // feed_param_log_extra carries the same search data as search_params, wrapped in
        // FeedLogExtra.
        bundle.putString("feed_param_extra", GsonProtectorUtils.toJson(new Gson(), feedParam));
        bundle.putString("feed_param_log_extra", GsonProtectorUtils.toJson(new Gson(), logExtra));
        return Unit.INSTANCE;
    }

    /**
     * With a non-null aweme, the builder's awemeList becomes a one-item list of it; otherwise
     * awemeList is left as it was. The arguments builder is a tag-1 instance that shares this card
     * and paramKey, so it fills the bundle later through attachSearchParams.
     */
    public static final Object buildFeedRequest(FeedParamLambda self, Object builderArg) {
        FeedRequestBuilder builder = (FeedRequestBuilder) builderArg;
        CheckNpeV2.throwNpe1(builder, 0);
        Aweme aweme = ((C2CardContext) self.value).aweme;
        if (aweme != null) {
            List list = CollectionsKt.listOf(aweme);
            builder.getClass();
            CheckNpeV2.throwNpe1(list, 0);
            builder.awemeList = list;
        }
        builder.setOnItemAction(new ContextLambda((C2CardContext) self.value, 141));
        builder.setArgumentsBuilder(new FeedParamLambda((C2CardContext) self.value, self.paramKey, 1));
        return Unit.INSTANCE;
    }

    /**
     * Here value must be a ContactFeedScreen. paramKey becomes the title source, and the load
     * config is built with cover-only display, the current feed id and the enabled flag read at
     * call time.
     */
    public static final Object buildFeedLoad(FeedParamLambda self, Object loadArg) {
        FeedLoadSession load = (FeedLoadSession) loadArg;
        CheckNpeV2.throwNpe1(load, 0);
        load.setTitleBuilder(new TextLambda(self.paramKey, 7));
        CoverDisplayMode mode = CoverDisplayMode.ONLY_COVER;
        boolean enabled = (Boolean) FeedConfigHolder.enabled.getValue();
        int feedId = FeedIdProvider.getId();
        load.setLoadConfig(new FeedLoadConfig(mode, feedId, enabled, false, 56));
        load.setPrimaryAction(new ContextLambda((ContactFeedScreen) self.value, 173));
        load.setSecondaryAction(new ContextLambda((ContactFeedScreen) self.value, 175));
        return Unit.INSTANCE;
    }

    public static final Object onPoiParam(FeedParamLambda self, Object bundleArg) {
        Bundle bundle = (Bundle) bundleArg;
        CheckNpeV2.throwNpe1(bundle, 0);
        // The first constructor fixes the key to "poi_feed_param"; with the general constructor,
        // value must be Serializable or this cast fails.
        bundle.putSerializable(self.paramKey, (Serializable) self.value);
        return Unit.INSTANCE;
    }

    public FeedParamLambda(PoiFeedParam param, int dispatchTag) {
        super(1);
        this.dispatchTag = dispatchTag;
        paramKey = "poi_feed_param";
        value = param;
    }

    public FeedParamLambda(Object value, String paramKey, int dispatchTag) {
        super(1);
        this.dispatchTag = dispatchTag;
        this.value = value;
        this.paramKey = paramKey;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (dispatchTag) {
            case 0:
                return onPoiParam((FeedParamLambda)this, arg);
            case 1:
                return attachSearchParams((FeedParamLambda)this, arg);
            case 2:
                return buildFeedRequest((FeedParamLambda)this, arg);
            case 3:
                return buildFeedLoad((FeedParamLambda)this, arg);
            default:
                return null;
        }
    }
}
