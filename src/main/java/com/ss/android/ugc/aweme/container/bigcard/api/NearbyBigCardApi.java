/*
 * Retrofit declarations for two nearby big-card feed endpoints, each returning a ListenableFuture
 * that yields a NearbyFeedItemList. The API object is built lazily from RetrofitApiFactory, and a
 * single static retry interceptor instance sits beside it. Callers get the service through
 * retrofitApi.getValue() and then call one of the two fetch methods.
 */
package com.ss.android.ugc.aweme.container.bigcard.api;

import shared.RetrofitApiFactory;

import com.bytedance.locallife.aweme.groupon.basic.interceptor.NearbyDualFeedNetRetryInterceptor;
import com.bytedance.retrofit2.http.HeaderMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.api.NearbyFeedItemList;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.http.GET;
import retrofit2.http.Query;

public final class NearbyBigCardApi {
    /**
     * One static instance, created when the class loads and shared by every user of this class.
     */
    public static final NearbyDualFeedNetRetryInterceptor retryInterceptor = new NearbyDualFeedNetRetryInterceptor();
    /**
     * Built by the factory on the first getValue() call rather than at class load; Kotlin's
     * default lazy is synchronized, so concurrent first calls still yield one shared RetrofitApi.
     */
    public static final Lazy<RetrofitApi> retrofitApi = LazyKt.lazy((RetrofitApiFactory) new RetrofitApiFactory());

    /**
     * Retrofit turns each method into a GET request, using the path in its annotation, and the
     * returned future completes with the parsed response.
     */
    public interface RetrofitApi {
        /**
         * Each argument becomes the query parameter named in its annotation; booleans are sent as
         * "true" or "false", and a null reference such as a null feedStyle leaves that parameter
         * out. The headers map adds per-call request headers.
         */
        @GET("/aweme/v1/nearby/feed/card")
        ListenableFuture<NearbyFeedItemList> fetchNearbyFeed(@Query("max_cursor") long maxCursor, @Query("min_cursor") long minCursor, @Query("count") int count, @Query("feed_style") Integer feedStyle, @Query("aweme_id") String awemeId, @Query("filter_warn") int filterWarn, @Query("city") String city, @Query("poi_class_code") int poiClassCode, @Query("pull_type") int pullType, @Query("location_permission") int locationPermission, @Query("nearby_distance") int nearbyDistance, @Query("roam_city_name") String roamCityName, @Query("roam_city_code") String roamCityCode, @Query("insert_fresh_aweme_ids") String insertFreshAwemeIds, @Query("insert_fresh_type") int insertFreshType, @Query("is_order_flow") int isOrderFlow, @Query("user_avatar_shrink") String userAvatarShrink, @Query("video_cover_shrink") String videoCoverShrink, @Query("source") int source, @Query("filter_landing_aweme_id") String filterLandingAwemeId, @Query("scene") int scene, @Query("filter_live_cell") boolean filterLiveCell, @Query("to_secondary_video_id") String toSecondaryVideoId, @Query("nearby_scope_list") String nearbyScopeList, @Query("toast_show") boolean toastShow, @Query("poi_id") String poiId, @Query("life_exp_params") String lifeExpParams, @Query("from_nearby_trans_extra") String fromNearbyTransExtra, @Query("life_card_param_list") String lifeCardParamList, @Query("local_cache_aweme_ids") String localCacheAwemeIds, @Query("first_pull_scene") int firstPullScene, @Query("feed_origin_gid_info") String feedOriginGidInfo, @Query("guide_param") String guideParam, @Query("life_card_exposure_params") String lifeCardExposureParams, @Query("tab_name") String tabName, @Query("nearby_app_session") String nearbyAppSession, @Query("load_brush") int loadBrush, @Query("delivery_info") String deliveryInfo, @Query("life_card_accept") int lifeCardAccept, @Query("life_card_unexposed_cards") String lifeCardUnexposedCards, @Query("switch_pull_type") int switchPullType, @Query("feed_feature_channel") String feedFeatureChannel, @Query("feed_debug_insert_list") String feedDebugInsertList, @Query("common_trans_info") String commonTransInfo, @Query("cold_cache_count") int coldCacheCount, @Query("nearby_big_card_setting") String nearbyBigCardSetting, @Query("cache_item_ids") String cacheItemIds, @HeaderMap Map<String, String> headers);

        /**
         * The inner card endpoint takes a much smaller query set and has no header map, so it
         * sends no per-call headers; a null feedTabId leaves feed_tab_id out.
         */
        @GET("/aweme/v1/nearby/feed/card_in/")
        ListenableFuture<NearbyFeedItemList> fetchNearbyFeedForInner(@Query("pull_type") int pullType, @Query("source") int source, @Query("location_permission") int locationPermission, @Query("out_item_info") String outItemInfo, @Query("city") String city, @Query("roam_city_name") String roamCityName, @Query("roam_city_code") String roamCityCode, @Query("ecom_page_name") String ecomPageName, @Query("feed_origin_gid_info") String feedOriginGidInfo, @Query("feed_feature_channel") String feedFeatureChannel, @Query("page_type") int pageType, @Query("groupon_session_id") String grouponSessionId, @Query("enter_from") String enterFrom, @Query("feed_debug_insert_list") String feedDebugInsertList, @Query("enter_method") String enterMethod, @Query("feed_tab_id") Integer feedTabId, @Query("nearby_big_card_setting") String nearbyBigCardSetting);
    }
}
