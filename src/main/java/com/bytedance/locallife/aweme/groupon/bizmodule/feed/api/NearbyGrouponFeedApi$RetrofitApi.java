/*
 * Retrofit declarations for one groupon feed endpoint, each returning an RxJava Observable of the
 * raw response body. fetchFeed sends its parameters as a GET query. fetchFeedByPost sends the same
 * query map but as a form-encoded POST that also carries the realtime user actions string as a
 * form field. Both calls also merge in a caller-supplied header map.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed.api;

import com.bytedance.retrofit2.http.HeaderMap;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NearbyGrouponFeedApi$RetrofitApi {
    @GET("/aweme/v1/life/mall/groupon/feed/")
    Observable<Object> fetchFeed(@QueryMap Map<String, Object> params, @HeaderMap Map<String, String> requestHeaders);

    /**
     * FormUrlEncoded is what allows the Field parameter below to be sent as a form body alongside
     * the query map.
     */
    @FormUrlEncoded
    @POST("/aweme/v1/life/mall/groupon/feed/")
    Observable<Object> fetchFeedByPost(@QueryMap Map<String, Object> params, @Field("realtime_user_actions") String realtimeUserAction, @HeaderMap Map<String, String> requestHeaders);
}
