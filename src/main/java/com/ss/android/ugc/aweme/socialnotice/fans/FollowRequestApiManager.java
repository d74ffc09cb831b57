/*
 * Builds one shared Retrofit client for approving or rejecting follow requests. Every call is a
 * form-encoded POST carrying the requesting user's id in the from_user_id field.
 */
package com.ss.android.ugc.aweme.socialnotice.fans;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.POST;
import com.google.common.util.concurrent.ListenableFuture;
import com.ss.android.ugc.aweme.app.api.Api;
import com.ss.android.ugc.aweme.services.RetrofitService;

import io.reactivex.Observable;

public final class FollowRequestApiManager {
    public static final FollowRequestApi api;

    public interface FollowRequestApi {
        @FormUrlEncoded
        @POST("/aweme/v1/commit/follow/request/approve/")
        ListenableFuture<ApproveResponse> approveRequest(@Field("from_user_id") String fromUserId);

        /**
         * Same endpoint and field as approveRequest, but the result comes back as an RxJava
         * Observable instead of a ListenableFuture.
         */
        @FormUrlEncoded
        @POST("/aweme/v1/commit/follow/request/approve/")
        Observable<ApproveResponse> approveRequestAsync(@Field("from_user_id") String fromUserId);

        @FormUrlEncoded
        @POST("/aweme/v1/commit/follow/request/reject/")
        ListenableFuture<RejectResponse> rejectRequest(@Field("from_user_id") String fromUserId);
    }

    static {
        // Runs once when the class is first loaded, with Api.API_URL_PREFIX_SI as the base URL, so
        // all callers share this single proxy.
        api = RetrofitService.getInstance().createNewRetrofit(Api.API_URL_PREFIX_SI).create(FollowRequestApi.class);
    }
}
