/*
 * Declares a GET that refreshes incentive tasks, with enter_from, batch_id and two share counters
 * as query parameters. It also has a static helper that hands a refresh off to AsyncExecutor
 * instead of calling the API itself.
 */
package com.ss.android.ugc.aweme.task.request;

import X.AsyncExecutor;
import X.RefreshTaskResponse;
import X.RefreshTaskRunnable;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.aweme.app.api.Api;
import com.ss.android.ugc.aweme.services.RetrofitService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.Observable;

import kotlin.Lazy;

public final class RefreshTaskApi {
    public static final API api = RetrofitService.getRetrofitFactory().createNewRetrofit(Api.API_URL_PREFIX_SI).create(API.class);

    public interface API {
        /**
         * The two Integer parameters are boxed so callers can pass null, which Retrofit leaves out
         * of the query string.
         */
        @GET("/aweme/ughun/incentive/refresh_task/")
        Observable<RefreshTaskResponse> refreshTask(@Query("enter_from") String str, @retrofit2.http.Query("batch_id") String str2, @retrofit2.http.Query("total_not_incentive_share") Integer num, @retrofit2.http.Query("ignore_incentive_share_days") Integer num2);
    }

    /**
     * str passes the CheckNpeV2 check first and is then carried by RefreshTaskRunnable, which
     * AsyncExecutor.execute runs; this method itself returns no result.
     */
    public static void requestRefresh(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        Lazy lazy = AsyncExecutor.lazyInstance;
        AsyncExecutor.execute(new RefreshTaskRunnable(str));
    }
}
