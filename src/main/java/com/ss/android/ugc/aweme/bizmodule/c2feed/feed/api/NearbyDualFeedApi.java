/*
 * Declares the HTTP endpoints of the nearby feed as a Retrofit service interface and holds a
 * lazily built instance of it, plus a shared retry interceptor. Callers obtain the service through
 * retrofitApi, whose value RetrofitApiFactory builds on first access. Each interface method maps
 * to one GET path, and its parameters become query-string entries. The return type decides how
 * results arrive: ListenableFuture for the inner-feed and detail calls, and an RxJava Observable
 * for the dual feed and the cache.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.api;

import common.RetrofitApiFactory;

import com.bytedance.locallife.aweme.groupon.basic.interceptor.NearbyDualFeedNetRetryInterceptor;
import com.bytedance.retrofit2.http.QueryMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.api.NearbyFeedItemList;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.http.GET;
import retrofit2.http.Query;

public final class NearbyDualFeedApi {
    /**
     * A single static instance, created when the class is initialised and shared by every reader
     * of this field.
     */
    public static final NearbyDualFeedNetRetryInterceptor retryInterceptor = new NearbyDualFeedNetRetryInterceptor();
    /**
     * kotlin.lazy uses synchronized initialisation by default, so threads that read it first at
     * the same moment still get one service instance.
     */
    public static final Lazy<RetrofitApi> retrofitApi = LazyKt.lazy(new RetrofitApiFactory());

    public interface RetrofitApi {
        /**
         * Shares the feed_in path with fetchNearbyFeedForInner, but sends a scene and any entries
         * from extraParams instead of city and page-type fields.
         */
        @GET("/aweme/v1/nearby/feed_in/")
        ListenableFuture<NearbyFeedItemList> fetchGuessLikeFeedForInner(@Query("pull_type") int pullType, @Query("source") int source, @Query("scene") String scene, @Query("location_permission") int locationPermission, @Query("out_item_info") String outItemInfo, @Query("load_brush") int loadBrush, @Query("groupon_session_id") String grouponSessionId, @Query("enter_from") String enterFrom, @Query("enter_method") String enterMethod, @QueryMap Map<String, Object> extraParams);

        /**
         * Detail lookup keyed by a single aweme_ids string; source is a boxed Integer, so a caller
         * can pass null here, which the int parameters do not allow.
         */
        @GET("/aweme/v1/nearby/aweme/detail/")
        ListenableFuture<NearbyFeedItemList> fetchGuessLikeInnerDetail(@Query("aweme_ids") String awemeIds, @Query("location_permission") int locationPermission, @Query("source") Integer source, @Query("scene") String scene, @Query("detail_request_message") String detailRequestMessage, @QueryMap Map<String, Object> extraParams);

        /**
         * The widest request: city, district and roaming-city fields, cache and debug lists, and
         * tracking strings each travel as a separate query parameter, and the result is an
         * Observable that emits once subscribed.
         */
        @GET("/aweme/v1/nearby/feed_dual/")
        Observable<NearbyFeedItemList> fetchNearbyFeed(@Query("source") int source, @Query("location_permission") int locationPermission, @Query("first_pull_scene") int firstPullScene, @Query("pull_type") int pullType, @Query("local_cache_aweme_ids") String localCacheAwemeIds, @Query("feed_origin_gid_info") String feedOriginGidInfo, @Query("city") String city, @Query("districts_code") String districtsCode, @Query("roam_city_name") String roamCityName, @Query("roam_city_code") String roamCityCode, @Query("guide_param") String guideParam, @Query("load_brush") int loadBrush, @Query("tab_name") String tabName, @Query("nearby_app_session") String nearbyAppSession, @Query("video_cover_shrink") String videoCoverShrink, @Query("user_avatar_shrink") String userAvatarShrink, @Query("switch_pull_type") int switchPullType, @Query("feed_feature_channel") String feedFeatureChannel, @Query("no_derated") int noDerated, @Query("using_cache") int usingCache, @Query("feed_debug_insert_list") String feedDebugInsertList, @Query("life_mall_track_params") String lifeMallTrackParams, @Query("float_info") String floatInfo);

        /**
         * Same path as fetchGuessLikeFeedForInner, but with location, page type and an optional
         * boxed feed tab id instead of a scene and a query map.
         */
        @GET("/aweme/v1/nearby/feed_in/")
        ListenableFuture<NearbyFeedItemList> fetchNearbyFeedForInner(@Query("pull_type") int pullType, @Query("source") int source, @Query("location_permission") int locationPermission, @Query("out_item_info") String outItemInfo, @Query("city") String city, @Query("roam_city_name") String roamCityName, @Query("roam_city_code") String roamCityCode, @Query("ecom_page_name") String ecomPageName, @Query("feed_origin_gid_info") String feedOriginGidInfo, @Query("feed_feature_channel") String feedFeatureChannel, @Query("page_type") int pageType, @Query("groupon_session_id") String grouponSessionId, @Query("enter_from") String enterFrom, @Query("feed_debug_insert_list") String feedDebugInsertList, @Query("enter_method") String enterMethod, @Query("feed_tab_id") Integer feedTabId);

        /**
         * Cache variant that takes only source, location permission and the city fields.
         */
        @GET("/aweme/v1/nearby/feed_cache/")
        Observable<NearbyFeedItemList> fetchNearbyFeedForInnerCache(@Query("source") int source, @Query("location_permission") int locationPermission, @Query("city") String city, @Query("roam_city_name") String roamCityName, @Query("roam_city_code") String roamCityCode);

        /**
         * Detail lookup like fetchGuessLikeInnerDetail, with a boxed page type in place of scene,
         * message and extra params.
         */
        @GET("/aweme/v1/nearby/aweme/detail/")
        ListenableFuture<NearbyFeedItemList> fetchNearbyInnerDetail(@Query("aweme_ids") String awemeIds, @Query("location_permission") int locationPermission, @Query("source") Integer source, @Query("page_type") Integer pageType);
    }
}
