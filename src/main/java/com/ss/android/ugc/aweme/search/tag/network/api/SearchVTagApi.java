/*
 * Declares two form-encoded POST endpoints: one fetches vision tags for an item with author, extra
 * info and a lucky-tag flag, the other checks given tags for an item id. Both return bolts Tasks
 * through a lazily created API instance.
 */
package com.ss.android.ugc.aweme.search.tag.network.api;

import X.SearchVTagApiInitializer;
import X.SearchVTagResponse;

import bolts.Task;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Priority;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.http.FormUrlEncoded;

public final class SearchVTagApi {
    public static final Lazy lazyApi = LazyKt.lazy(new SearchVTagApiInitializer());

    public interface RealApi {
        /**
         * Fields are URL-encoded into the form body under their annotated names.
         */
        @POST(value="/aweme/v1/search/vtag/")
        @Priority(value=3)
        @FormUrlEncoded
        Task<SearchVTagResponse> fetchSearchVTag(@Field(value="aweme_id") String id, @Field(value="author_id") String authorId, @Field(value="extra_info") String extraInfo, @Field(value="search_vision_lucky_tag_ensure") String luckyTagEnsure);

        /**
         * Sends the item under gid and the tags as one string.
         */
        @POST(value="/aweme/v1/search/vision/check_dyhuodong_tag")
        @Priority(value=3)
        @FormUrlEncoded
        Task<SearchVTagResponse> ensureSearchVTag(@Field(value="gid") String id, @Field(value="tags") String tags);
    }
}
