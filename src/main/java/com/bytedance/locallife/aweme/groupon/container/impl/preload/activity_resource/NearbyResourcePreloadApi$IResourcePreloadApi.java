/*
 * Retrofit-style declaration of the preload request: a form-url-encoded POST to a fixed path. The
 * caller gets back a Call to run itself.
 */
package com.bytedance.locallife.aweme.groupon.container.impl.preload.activity_resource;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.POST;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;

public interface NearbyResourcePreloadApi$IResourcePreloadApi {
    @POST("/aweme/v2/life/mall/preload/")
    @FormUrlEncoded
    Call<Object> request(@FieldMap Map<String, Object> params);
}
