/*
 * Holds a lazily built client for one POST endpoint that records content-consumption state;
 * callers read the api field and call the suspending updateConsumeStrategy, which returns a
 * BaseResponse.
 */
package com.ss.android.ugc.aweme.c2recommend.landing.optimize;

import X.C2LandingOptimizeApiProvider;

import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

public final class C2LandingOptimizeAPI {
    /**
     * Built by C2LandingOptimizeApiProvider on first access to the Lazy value, then reused for
     * later calls.
     */
    public static final Lazy api = LazyKt.lazy(new C2LandingOptimizeApiProvider());

    public interface API {
        /**
         * Every argument except the trailing Continuation is sent as a query parameter under the
         * name in its Query annotation.
         */
        @POST("aweme/v2/content/consume/fall/record/update/")
        Object updateConsumeStrategy(@Query("type") int type, @Query("time") long currentTime, @Query("exp_id") long expId, @Query("day") int currentDay, @Query("click_times") int clickTimes, @Query("last_duration") int lastDuration, @Query("leave_times") int leaveTimes, @Query("protection_time") int protectionTime, Continuation<? super BaseResponse> continuation);
    }
}
