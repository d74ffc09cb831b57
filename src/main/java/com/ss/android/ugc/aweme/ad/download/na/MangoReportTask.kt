/*
 * Holds one Retrofit service for a fixed tasks host, created on first use of the object. It posts
 * a task action as a form and returns the server's response as an Observable.
 */
package com.ss.android.ugc.aweme.ad.download.na

import common.MangoTaskResponse
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.retrofit2.http.Field
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.Query
import io.reactivex.Observable

object MangoReportTask {
    /**
     * Exposes api to Java callers as a static field, without a getter.
     */
    @JvmField
    val api: Api = RetrofitFactory.getInstance(false).create("https://tasks.example").create(Api::class.java)

    interface Api {
        @FormUrlEncoded
        @POST("/polaris/task/do_action")
        fun completeMangoTasks(
            @Query("group") queryGroup: String,
            @Query("task_id") queryTaskId: String,
            @Field("token") token: String,
            @Field("unique_id") uniqueId: String,
            @Field("group") fieldGroup: String,
            @Field("task_id") fieldTaskId: String
        ): Observable<MangoTaskResponse>
    }
}
