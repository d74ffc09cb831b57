/*
 * Declares a Retrofit-style POST endpoint for the combined home-page request. The request-tag
 * header is passed through as given, and the raw response body comes back as a ListenableFuture of
 * String.
 */
package com.ss.android.ugc.aweme.homepage.net;

import X.HomePageCombineRequest;

import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.Header;
import com.bytedance.retrofit2.http.POST;
import com.google.common.util.concurrent.ListenableFuture;

public final class HomePageCombineApi {
    public static final int DEFAULT_FLAG = 0;

    public interface Api {
        @POST("/aweme/homepage/combine/")
        ListenableFuture<String> postHomepageCombineData(@Header("x-tt-request-tag") String requestTag, @Body HomePageCombineRequest requestBody);
    }
}
