/*
 * Holds one Retrofit client, built when the class loads, for a GET that queries an incentive task.
 * req_from goes into the query string, and the response arrives as an RxJava Observable.
 */
package com.ss.android.ugc.aweme.task.request;

import X.ContactFollowTaskResponse;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.aweme.app.api.Api;
import com.ss.android.ugc.aweme.services.RetrofitService;

import io.reactivex.Observable;

public final class ContactFollowTaskRequest {
    public static final API api = RetrofitService.getRetrofitFactory().createNewRetrofit(Api.API_URL_PREFIX_SI).create(API.class);

    public interface API {
        @GET("/aweme/ughun/incentive/query_task/")
        Observable<ContactFollowTaskResponse> getFollowTask(@Query("req_from") String str);
    }
}
