/*
 * Declares a multipart POST endpoint that uploads an image with the item id, author id, frame time
 * and tag space and returns a long-press tag response as a bolts Task. The API instance is created
 * lazily on first access.
 */
package com.ss.android.ugc.aweme.search.tag.network.api;

import X.ApiRequestMarker;
import X.LongpressTagApiInitializer;
import X.SearchLongpressTagResponse;

import bolts.Task;

import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Part;
import com.bytedance.retrofit2.http.Priority;
import com.bytedance.retrofit2.mime.TypedOutput;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SearchLongpressTagApi {
    /**
     * The initializer runs on first getValue; later reads reuse the same instance.
     */
    public static final Lazy lazyApi = LazyKt.lazy(new LongpressTagApiInitializer());

    public interface RealApi {
        /**
         * Each argument is sent as a separate multipart part named by its annotation.
         */
        @POST(value="/aweme/v1/search/visual_longpress/key_msg")
        @Priority(value=3)
        @ApiRequestMarker
        Task<SearchLongpressTagResponse> fetchSearchLongpressTag(@Part(value="image") TypedOutput typedOutput, @Part(value="gid") String id, @Part(value="author_id") String authorId, @Part(value="frame_time") Integer frameTime, @Part(value="tag_space") String tagSpace);
    }
}
