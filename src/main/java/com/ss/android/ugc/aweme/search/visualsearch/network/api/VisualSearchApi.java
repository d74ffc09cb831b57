/*
 * Declares the Retrofit-style endpoints for image-based search: a streamed mix-result request, an
 * interrupt call, and the vision overlay request in plain and streamed form. Every call returns a
 * bolts Task. The @Streaming calls wrap their response in a ChunkDataStream, so the body is read
 * as it arrives rather than buffered whole. The outer class holds only shared constants and three
 * lazily built values.
 */
package com.ss.android.ugc.aweme.search.visualsearch.network.api;

import X.ApiRequestMarker;
import X.VisualSearchResponse;
import X.VisualSearchMixResponse;

import Y.AObjectS16S0000000_13;
import Y.AObjectS18S0000000_15;

import bolts.Task;

import com.bytedance.android.chunkstreamprediction.network.ChunkDataStream;
import com.bytedance.retrofit2.http.Part;
import com.bytedance.retrofit2.http.Priority;
import com.bytedance.retrofit2.http.Query;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.ss.android.ugc.aweme.app.api.Api;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;

import retrofit2.http.POST;
import retrofit2.http.Streaming;

public final class VisualSearchApi {
    public static final String apiPrefix = Api.API_URL_PREFIX_SI;
    public static final String searchHost = "https://visual.example";
    /**
     * Each Lazy runs its initializer once, on first access, and the three are independent, so
     * touching one does not build the others.
     */
    public static final Lazy lazyClientA = LazyKt.lazy(new AObjectS18S0000000_15(1));
    public static final Lazy lazyClientB = LazyKt.lazy(new AObjectS18S0000000_15(2));
    public static final Lazy lazyApiClient = LazyKt.lazy(new AObjectS16S0000000_13(11));

    public interface RealApi {
        @Streaming
        @ApiRequestMarker
        @Priority(3)
        @POST("/aweme/v1/search/general/vision/")
        Task<ChunkDataStream<VisualSearchMixResponse>> loadMixData(@Part("image") TypedOutput image, @Part("image_uri") String imageUri, @Part("detection") String detection, @Part("detection_index") Integer detectionIndex, @Part("search_id") String searchId, @Part("search_source") String searchSource, @Part("enter_from") String enterFrom, @Part("cursor") int cursor, @Part("count") int count, @Part("level") String level, @Part("search_channel") String searchChannel, @Part("target_channel") String targetChannel, @Part("need_chunk") int needChunk, @Part("pre_general_query") String preGeneralQuery, @Part("mmobject_tag") String mmobjectTag, @Part("aweme_id") String awemeId, @Part("item_play_time") Integer itemPlayTime, @Part("enter_from_second") String enterFromSecond, @Part("extra") String extra, @Part("bcm_chain") String bcmChain, @Part("mmobject_source") String mmobjectSource, @Part("image_url") String imageUrl, @Query("user_avatar_shrink") String userAvatarShrink, @Query("video_cover_shrink") String videoCoverShrink, @Part("vision_extra") String visionExtra, @Part("user_query") String userQuery, @Part("hidden_tab") Integer hiddenTab, @Part("is_pic_inflow") String isPicInflow, @Part("search_id_for_sync") String searchIdForSync, @Part("previous_searchid") String previousSearchId, @Part("new_search_framework_params") String newSearchFrameworkParams, @Part("circle_or_click_to_search") Integer circleOrClickToSearch, @Part("is_load_more") Integer isLoadMore, @Part("is_draw_page") Integer isDrawPage, @Part("draw_page_enter_method") String drawPageEnterMethod, @Part("require_full_box") Integer requireFullBox, @Part("need_ocr") Integer needOcr, @Part("is_text_search") Integer isTextSearch, @Part("vision_ai_new_framework") Integer visionAiNewFramework, @Part("ai_need_double_column") Integer aiNeedDoubleColumn, @Part("first_search_need_ai_card") Integer firstSearchNeedAiCard, @Part("ai_search_conversation_id") String aiSearchConversationId, @Part("enter_from_third") String enterFromThird, @Part("realtime_feature_channel") String realtimeFeatureChannel, @Part("client_engine_extra") String clientEngineExtra, @Part("request_unique_identifier") String requestUniqueIdentifier, @Part("backtrace") String backtrace, @Part("request_time") long requestTime, @Part("search_middle_page_add_visual_history") Integer searchMiddlePageAddVisualHistory, @Part("history_search_id") String historySearchId, @Part("panel_entrance_intent") String panelEntranceIntent, @Part("location_access") Integer locationAccess, @Part("search_vision_lucky_tag_ensure") String searchVisionLuckyTagEnsure, @Part("vision_search_tab") String visionSearchTab, @Part("user_draw_tracking") String userDrawTracking);

        @ApiRequestMarker
        @POST("/aweme/v1/search/ai/interrupt/")
        Task<JSONObject> interrupt(@Part("search_channel") String searchChannel, @Part("search_source") String searchSource, @Part("interrupt_reason") String interruptReason, @Part("request_unique_identifier") String requestUniqueIdentifier, @Part("request_time") long requestTime);

        @ApiRequestMarker
        @Priority(3)
        @POST("/aweme/v2/search/vision/overlay/")
        Task<VisualSearchResponse> fetchVisionOverlay(@Part("image") TypedOutput image);

        /**
         * Streamed variant of the overlay call. overlay_need_chunk is a required int, while
         * need_ocr, need_bbox, need_ai_sug and upload_tos are nullable Integers and aweme_id is a
         * nullable String.
         */
        @Streaming
        @ApiRequestMarker
        @Priority(3)
        @POST("/aweme/v2/search/vision/overlay/")
        Task<ChunkDataStream<VisualSearchResponse>> fetchVisionOverlayChunk(@Part("image") TypedOutput image, @Part("overlay_need_chunk") int overlayNeedChunk, @Part("need_ocr") Integer needOcr, @Part("need_bbox") Integer needBbox, @Part("need_ai_sug") Integer needAiSug, @Part("aweme_id") String awemeId, @Part("upload_tos") Integer uploadTos);
    }
}
