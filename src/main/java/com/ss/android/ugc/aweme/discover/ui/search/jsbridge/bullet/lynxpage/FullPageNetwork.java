/*
 * Creates one Retrofit service at class load, from the search API's shared Retrofit instance, that
 * posts form fields and headers to a path the caller picks and returns the batch detail list as a
 * bolts Task.
 */
package com.ss.android.ugc.aweme.discover.ui.search.jsbridge.bullet.lynxpage;

import bolts.Task;

import com.bytedance.retrofit2.http.Priority;
import com.ss.android.ugc.aweme.detail.model.BatchDetailList;
import com.ss.android.ugc.aweme.discover.api.SearchApi;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public final class FullPageNetwork {
    public static final Api api;

    public interface Api {
        @Priority(3)
        @FormUrlEncoded
        @POST("{param}")
        Task<BatchDetailList> buildTask(@Path(encoded = true, value = "param") String path, @FieldMap Map<String, String> fields, @HeaderMap Map<String, String> headers);
    }

    static {
        api = SearchApi.getRetrofit().create(Api.class);
    }
}
