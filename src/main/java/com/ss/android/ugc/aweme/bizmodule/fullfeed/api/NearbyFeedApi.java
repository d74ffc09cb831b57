/*
 * Builds the network clients for the nearby full-screen feed endpoint and assembles the life-card
 * parameters sent with its requests. The static initializer runs once, when the class loads. It
 * copies a shared interceptor list, may add a retry interceptor, and builds two clients: a main
 * one whose chain also ends with a connection monitor, and a preload one without that monitor.
 * Each fill method appends one parameter map to a list the caller owns, reading counters from
 * shared caches. It may also post a feed event as a side effect. getCity picks the city to report,
 * falling back to a default.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.api;

import X.NearbyFlags;
import X.FeedEvent;
import X.KevaIntReader;
import X.NullableBooleanUtils;
import X.FullScreenChecker;
import X.NearbyInterceptorList;
import X.NearbyCityCache;
import X.CardCacheKeys;
import X.NearbyCardIdCache;
import X.PoiDetailShowLimit;
import X.MultiPoiShowLimit;
import X.NearbyRetryConfig;
import X.FeedEventDispatcher;
import X.MapUtils;

import android.text.TextUtils;

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory;
import com.bytedance.retrofit2.http.HeaderMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.ss.android.constants.CommonConstants;
import com.ss.android.ugc.aweme.basic.interceptor.NearbyConnectMonitorInterceptor;
import com.ss.android.ugc.aweme.basic.interceptor.NearbyFullFeedNetRetryInterceptor;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardType;
import com.ss.android.ugc.aweme.poi.PoiServiceImpl;
import com.ss.android.ugc.aweme.services.RetrofitService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public final class NearbyFeedApi {

    public static boolean isEnabled = true;
    public static String lastCity;
    public static long lastFetchTime;
    public static String lastPullId = "";
    /**
     * Null unless at least one of the four flags checked in the static block was on at class load,
     * so any caller must null-check it. When present, the same instance sits in the chains of both
     * clients.
     */
    public static final NearbyFullFeedNetRetryInterceptor retryInterceptor;
    /**
     * Only the main client's chain includes this interceptor, added last; requests made through
     * preloadApi do not pass through it.
     */
    public static final NearbyConnectMonitorInterceptor connectMonitorInterceptor;
    /**
     * Main client for the feed path. Its chain runs the shared interceptors, then the retry
     * interceptor when present, then the connection monitor.
     */
    public static final RetrofitApi retrofitApi;
    /**
     * Preload client on the same URL prefix, built through a separate factory from the chain that
     * lacks the connection monitor.
     */
    public static final PreloadApi preloadApi;

    static {
        // Copy of the list getInterceptors returned, so the retry interceptor added below goes
        // into this copy rather than into the list that call handed back.
        ArrayList<com.bytedance.retrofit2.client.Interceptor> cloned = new ArrayList(NearbyInterceptorList.getInterceptors());
        // The retry interceptor is only added when one of the flags is on
        if (NearbyFlags.isFeatureEnabled || NearbyRetryConfig.isPrimaryEnabled || NearbyRetryConfig.isSecondaryEnabled || NearbyRetryConfig.isTertiaryEnabled) {
            // The flags are read only here, so a change to them after class load does not add or
            // remove the interceptor.
            retryInterceptor = new NearbyFullFeedNetRetryInterceptor();
            cloned.add(retryInterceptor);
        } else {
            retryInterceptor = null;
        }
        // A second copy keeps the two chains apart. The connection monitor added next reaches only
        // the main client, while cloned stays as the preload chain.
        ArrayList<com.bytedance.retrofit2.client.Interceptor> interceptorList = new ArrayList(cloned);
        connectMonitorInterceptor = new NearbyConnectMonitorInterceptor();
        interceptorList.add(connectMonitorInterceptor);
        // Built after both lists are final; the client is created from interceptorList as it
        // stands at this point.
        retrofitApi = RetrofitService.getService().createRetrofit(CommonConstants.API_URL_PREFIX_SI, interceptorList).create(RetrofitApi.class);
        // Uses cloned, which holds the shared interceptors plus the retry interceptor when it
        // exists, but never the connection monitor.
        preloadApi = RetrofitFactory.createFactory(false).createBuilder(CommonConstants.API_URL_PREFIX_SI).addInterceptors(cloned).build().create(PreloadApi.class);
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string alike, so either one makes
     * the method return the default city instead.
     */
    public static String getCity() {
        if (TextUtils.isEmpty(NearbyCityCache.getCurrentCity())) {
            return NearbyCityCache.getDefaultCity();
        }
        return NearbyCityCache.getCurrentCity();
    }

    /**
     * Appends one parameter map describing the multi-POI detail card to the caller's list, which
     * must be non-null and modifiable because it is changed in place. Afterwards, when an insert
     * id is cached and the screen is not full-screen, it posts a FeedEvent carrying that id and
     * this card type.
     */
    public static void fillMultiPoiDetailCard(List<Map<String, Object>> nearbyLifeCardList) {
        Map<String, Object> cardParam = new HashMap();
        MapUtils.putParam(cardParam, "card_type", NearbyLifeCardType.LIFE_CARD_MULTI_POI_DETAIL.getValue());
        // The reject flag is sent as 1 or 0 rather than as a boolean.
        MapUtils.putParam(cardParam, "reject_life_card", CardCacheKeys.isRejectLifeCard() ? 1 : 0);
        MapUtils.putParam(cardParam, "last_card_show_index", CardCacheKeys.lastMultiPoiShowIndex);
        MapUtils.putParam(cardParam, "card_extras", String.valueOf(CardCacheKeys.cardExtras));
        MapUtils.putParam(cardParam, "show_count", KevaIntReader.getInt(CardCacheKeys.keva, "key_feed_multi_poi_detail_card_show_times"));
        // The skip and dislike counters are read with the multi-POI show limit passed as the
        // default value, while show_count uses the plain getInt reader.
        MapUtils.putParam(cardParam, "skip_count", KevaIntReader.getIntWithDefault(CardCacheKeys.keva, "key_feed_multi_poi_detail_card_skip_times", MultiPoiShowLimit.getInstance().getLimit()));
        MapUtils.putParam(cardParam, "dislike_count", KevaIntReader.getIntWithDefault(CardCacheKeys.keva, "key_feed_multi_poi_detail_card_dislike_times", MultiPoiShowLimit.getInstance().getLimit()));
        // Stays 0 when no last multi-POI card id is known, which is separate from the -1 used when
        // an id exists but has no usable index. Example: id null gives 0; a stored 4 gives 4; a
        // stored -3 or no entry gives -1.
        int lastSendIndex = 0;
        if (NearbyCardIdCache.lastMultiPoiId != null) {
            Map<String, Integer> sendIndexMap = CardCacheKeys.sendIndexMap;
            Integer sendIndex = sendIndexMap.get(NullableBooleanUtils.toKey(NearbyCardIdCache.lastMultiPoiId));
            // A missing or negative stored index is reported as -1
            if (sendIndex != null) {
                // A negative value is turned into null so that it takes the same path as a missing
                // entry on the next step.
                sendIndex = sendIndex >= 0 ? sendIndex : null;
            }
            lastSendIndex = sendIndex != null ? sendIndex : -1;
        }
        MapUtils.putParam(cardParam, "last_send_index", lastSendIndex);
        // These two counters are session-scoped values held in NearbyCardIdCache, unlike the show,
        // skip and dislike counts read from keva above.
        MapUtils.putParam(cardParam, "send_cnt_current_session", NearbyCardIdCache.multiPoiSendCount);
        MapUtils.putParam(cardParam, "show_cnt_current_session", NearbyCardIdCache.multiPoiShowCount);
        // The map is added before the event is posted, so by the time the event fires the list
        // already holds this card.
        nearbyLifeCardList.add(cardParam);
        // The cached id is read once into a local, so the null check and the unboxing below see
        // the same value even if the shared field changes in between.
        Integer insertId = CardCacheKeys.multiPoiInsertId;
        // No event is posted while full-screen, but the card parameters have already been appended
        // regardless.
        if (insertId != null && !FullScreenChecker.isFullScreen()) {
            FeedEventDispatcher.post(new FeedEvent(insertId.intValue(), NearbyLifeCardType.LIFE_CARD_MULTI_POI_DETAIL.getValue()));
        }

    }

    /**
     * Mirrors fillMultiPoiDetailCard for the single POI detail card, with its own keva keys, show
     * limit, id, counters and insert id. It also adds the picture style value from the POI
     * service.
     */
    public static void fillPoiDetailCard(List<Map<String, Object>> nearbyLifeCardList) {
        Map<String, Object> cardParam = new HashMap();
        MapUtils.putParam(cardParam, "card_type", NearbyLifeCardType.LIFE_CARD_POI_DETAIL.getValue());
        // The reject state comes from isRejectPoiDetail here, yet it is still sent under the same
        // reject_life_card key as the multi-POI card.
        MapUtils.putParam(cardParam, "reject_life_card", CardCacheKeys.isRejectPoiDetail() ? 1 : 0);
        MapUtils.putParam(cardParam, "last_card_show_index", CardCacheKeys.lastPoiDetailShowIndex);
        MapUtils.putParam(cardParam, "card_extras", String.valueOf(CardCacheKeys.cardExtras));
        MapUtils.putParam(cardParam, "show_count", KevaIntReader.getInt(CardCacheKeys.keva, "key_feed_poi_detail_card_show_times"));
        // The POI detail show limit serves as the default value for both the skip and the dislike
        // counters.
        MapUtils.putParam(cardParam, "skip_count", KevaIntReader.getIntWithDefault(CardCacheKeys.keva, "key_feed_poi_detail_card_skip_times", PoiDetailShowLimit.getInstance().getLimit()));
        MapUtils.putParam(cardParam, "dislike_count", KevaIntReader.getIntWithDefault(CardCacheKeys.keva, "key_feed_poi_detail_card_dislike_times", PoiDetailShowLimit.getInstance().getLimit()));
        // Same rule as the multi-POI card: 0 with no last POI detail id, the stored index when it
        // is zero or more, otherwise -1.
        int lastSendIndex = 0;
        if (NearbyCardIdCache.lastPoiDetailId != null) {
            Map<String, Integer> sendIndexMap = CardCacheKeys.sendIndexMap;
            Integer sendIndex = sendIndexMap.get(NullableBooleanUtils.toKey(NearbyCardIdCache.lastPoiDetailId));
            // A missing or negative stored index is reported as -1
            if (sendIndex != null) {
                sendIndex = sendIndex >= 0 ? sendIndex : null;
            }
            lastSendIndex = sendIndex != null ? sendIndex : -1;
        }
        MapUtils.putParam(cardParam, "last_send_index", lastSendIndex);
        MapUtils.putParam(cardParam, "send_cnt_current_session", NearbyCardIdCache.poiDetailSendCount);
        MapUtils.putParam(cardParam, "show_cnt_current_session", NearbyCardIdCache.poiDetailShowCount);
        // Of the two fill methods, only this card type carries the picture style parameter.
        MapUtils.putParam(cardParam, "nearby_poi_detail_card_picture_style_ab", PoiServiceImpl.getService().getPoiDetailCardPictureExpStyle());
        nearbyLifeCardList.add(cardParam);
        Integer insertId = CardCacheKeys.poiDetailInsertId;
        // As with the multi-POI card, the event is skipped in full-screen mode, after the map has
        // been added.
        if (insertId != null && !FullScreenChecker.isFullScreen()) {
            FeedEventDispatcher.post(new FeedEvent(insertId.intValue(), NearbyLifeCardType.LIFE_CARD_POI_DETAIL.getValue()));
        }

    }

    /**
     * Three variants of the same feed path use one set of parameter names. Each also takes a
     * header map whose entries are sent as request headers.
     */
    public interface RetrofitApi {
        /**
         * Future-returning GET. feedStyle is a boxed Integer while the other numeric parameters
         * are primitive, so it alone can be passed as null.
         */
        @GET("/aweme/v1/nearby/feed/")
        ListenableFuture<NearbyFeedItemList> fetchNearbyFeed(@Query("max_cursor") long maxCursor, @Query("min_cursor") long minCursor,
                @Query("count") int count, @Query("feed_style") Integer feedStyle, @Query("aweme_id") String awemeId,
                @Query("filter_warn") int filterWarn, @Query("city") String city, @Query("poi_class_code") int poiClassCode,
                @Query("pull_type") int pullType, @Query("location_permission") int locationPermission, @Query("nearby_distance") int nearbyDistance,
                @Query("roam_city_name") String roamCityName, @Query("roam_city_code") String roamCityCode,
                @Query("insert_fresh_aweme_ids") String insertFreshAwemeIds, @Query("insert_fresh_type") int insertFreshType,
                @Query("is_order_flow") int isOrderFlow, @Query("user_avatar_shrink") String userAvatarShrink,
                @Query("video_cover_shrink") String videoCoverShrink, @Query("source") int source,
                @Query("filter_landing_aweme_id") String filterLandingAwemeId, @Query("scene") int scene,
                @Query("filter_live_cell") boolean filterLiveCell, @Query("to_secondary_video_id") String toSecondaryVideoId,
                @Query("nearby_scope_list") String nearbyScopeList, @Query("toast_show") boolean toastShow, @Query("poi_id") String poiId,
                @Query("life_exp_params") String lifeExpParams, @Query("from_nearby_trans_extra") String fromNearbyTransExtra,
                @Query("life_card_param_list") String lifeCardParamList, @Query("local_cache_aweme_ids") String localCacheAwemeIds,
                @Query("first_pull_scene") int firstPullScene, @Query("feed_origin_gid_info") String feedOriginGidInfo,
                @Query("guide_param") String guideParam, @Query("life_card_exposure_params") String lifeCardExposureParams,
                @Query("tab_name") String tabName, @Query("nearby_app_session") String nearbyAppSession, @Query("load_brush") int loadBrush,
                @Query("delivery_info") String deliveryInfo, @Query("life_card_accept") int lifeCardAccept,
                @Query("life_card_unexposed_cards") String lifeCardUnexposedCards, @Query("switch_pull_type") int switchPullType,
                @Query("feed_feature_channel") String feedFeatureChannel, @Query("feed_debug_insert_list") String feedDebugInsertList,
                @Query("common_trans_info") String commonTransInfo, @Query("cold_cache_count") int coldCacheCount,
                @Query("cache_item_ids") String cacheItemIds, @Query("nearby_secondary_tab") String nearbySecondaryTab,
                @Query("cache_item_types") String cacheItemTypes, @HeaderMap Map<String, String> headers);

        /**
         * Observable form of the same GET. It lacks the last four parameters of fetchNearbyFeed
         * (cold_cache_count, cache_item_ids, nearby_secondary_tab and cache_item_types), so this
         * variant never sends them.
         */
        @GET("/aweme/v1/nearby/feed/")
        Observable<NearbyFeedItemList> fetchNearbyFeedObservable(@Query("max_cursor") long maxCursor,
                @Query("min_cursor") long minCursor, @Query("count") int count, @Query("feed_style") Integer feedStyle,
                @Query("aweme_id") String awemeId, @Query("filter_warn") int filterWarn, @Query("city") String city,
                @Query("poi_class_code") int poiClassCode, @Query("pull_type") int pullType, @Query("location_permission") int locationPermission,
                @Query("nearby_distance") int nearbyDistance, @Query("roam_city_name") String roamCityName,
                @Query("roam_city_code") String roamCityCode, @Query("insert_fresh_aweme_ids") String insertFreshAwemeIds,
                @Query("insert_fresh_type") int insertFreshType, @Query("is_order_flow") int isOrderFlow,
                @Query("user_avatar_shrink") String userAvatarShrink, @Query("video_cover_shrink") String videoCoverShrink,
                @Query("source") int source, @Query("filter_landing_aweme_id") String filterLandingAwemeId, @Query("scene") int scene,
                @Query("filter_live_cell") boolean filterLiveCell, @Query("to_secondary_video_id") String toSecondaryVideoId,
                @Query("nearby_scope_list") String nearbyScopeList, @Query("toast_show") boolean toastShow, @Query("poi_id") String poiId,
                @Query("life_exp_params") String lifeExpParams, @Query("from_nearby_trans_extra") String fromNearbyTransExtra,
                @Query("life_card_param_list") String lifeCardParamList, @Query("local_cache_aweme_ids") String localCacheAwemeIds,
                @Query("first_pull_scene") int firstPullScene, @Query("feed_origin_gid_info") String feedOriginGidInfo,
                @Query("guide_param") String guideParam, @Query("life_card_exposure_params") String lifeCardExposureParams,
                @Query("tab_name") String tabName, @Query("nearby_app_session") String nearbyAppSession, @Query("load_brush") int loadBrush,
                @Query("delivery_info") String deliveryInfo, @Query("life_card_accept") int lifeCardAccept,
                @Query("life_card_unexposed_cards") String lifeCardUnexposedCards, @Query("switch_pull_type") int switchPullType,
                @Query("feed_feature_channel") String feedFeatureChannel, @Query("feed_debug_insert_list") String feedDebugInsertList,
                @Query("common_trans_info") String commonTransInfo, @HeaderMap Map<String, String> headers);

        @FormUrlEncoded
        @POST("/aweme/v1/nearby/feed/")
        ListenableFuture<NearbyFeedItemList> fetchNearbyFeedPost(@Field("max_cursor") long maxCursor,
                @Field("min_cursor") long minCursor, @Field("count") int count, @Field("feed_style") Integer feedStyle,
                @Field("aweme_id") String awemeId, @Field("filter_warn") int filterWarn, @Field("city") String city,
                @Field("poi_class_code") int poiClassCode, @Field("pull_type") int pullType, @Field("location_permission") int locationPermission,
                @Field("nearby_distance") int nearbyDistance, @Field("roam_city_name") String roamCityName,
                @Field("roam_city_code") String roamCityCode, @Field("insert_fresh_aweme_ids") String insertFreshAwemeIds,
                @Field("insert_fresh_type") int insertFreshType, @Field("is_order_flow") int isOrderFlow,
                @Field("user_avatar_shrink") String userAvatarShrink, @Field("video_cover_shrink") String videoCoverShrink,
                @Field("source") int source, @Field("filter_landing_aweme_id") String filterLandingAwemeId, @Field("scene") int scene,
                @Field("filter_live_cell") boolean filterLiveCell, @Field("to_secondary_video_id") String toSecondaryVideoId,
                @Field("nearby_scope_list") String nearbyScopeList, @Field("toast_show") boolean toastShow, @Field("poi_id") String poiId,
                @Field("life_exp_params") String lifeExpParams, @Field("from_nearby_trans_extra") String fromNearbyTransExtra,
                @Field("life_card_param_list") String lifeCardParamList, @Field("local_cache_aweme_ids") String localCacheAwemeIds,
                @Field("first_pull_scene") int firstPullScene, @Field("feed_origin_gid_info") String feedOriginGidInfo,
                @Field("guide_param") String guideParam, @Field("life_card_exposure_params") String lifeCardExposureParams,
                @Field("tab_name") String tabName, @Field("nearby_app_session") String nearbyAppSession, @Field("load_brush") int loadBrush,
                @Field("delivery_info") String deliveryInfo, @Field("life_card_accept") int lifeCardAccept,
                @Field("life_card_unexposed_cards") String lifeCardUnexposedCards, @Field("switch_pull_type") int switchPullType,
                @Field("feed_feature_channel") String feedFeatureChannel, @Field("feed_debug_insert_list") String feedDebugInsertList,
                @Field("common_trans_info") String commonTransInfo, @Field("cold_cache_count") int coldCacheCount,
                @Field("cache_item_ids") String cacheItemIds, @Field("nearby_secondary_tab") String nearbySecondaryTab,
                @Field("cache_item_types") String cacheItemTypes, @HeaderMap Map<String, String> headers);
    }

    /**
     * Served only by preloadApi, so its calls go through the shared interceptors and, when
     * present, the retry interceptor, but not the connection monitor.
     */
    public interface PreloadApi {
        /**
         * A small request with six parameters plus headers. is_hot_recommend appears only here,
         * and feedStyle is a primitive int, so unlike in RetrofitApi it cannot be null.
         */
        @GET("/aweme/v1/nearby/feed/")
        Observable<NearbyFeedItemList> fetchNearbyFeed(@Query("feed_style") int feedStyle, @Query("city") String city,
                @Query("filter_warn") int filterWarn, @Query("pull_type") int pullType, @Query("location_permission") int locationPermission,
                @Query("is_hot_recommend") int isHotRecommend, @HeaderMap Map<String, String> headers);
    }
}
