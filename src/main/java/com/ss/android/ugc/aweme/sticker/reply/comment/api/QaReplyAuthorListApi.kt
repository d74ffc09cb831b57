/*
 * Declares a Retrofit GET endpoint that sends a question id and an integer source as query
 * parameters and emits the parsed QaReplyAuthorListResp through an RxJava Observable; create()
 * builds the implementation against Api.API_URL_PREFIX_SI.
 */
package com.ss.android.ugc.aweme.sticker.reply.comment.api

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Query
import com.ss.android.ugc.aweme.app.api.Api

import io.reactivex.Observable

interface QaReplyAuthorListApi {
    @GET("/aweme/v1/question/reply/author/list/")
    fun getQuestionReplyAuthorList(@Query("question_id") questionId: String, @Query("source") originSource: Int): Observable<QaReplyAuthorListResp>

    companion object {

        fun create(): QaReplyAuthorListApi =
            RetrofitFactory.getFactory(false)
                .create(Api.API_URL_PREFIX_SI).create(QaReplyAuthorListApi::class.java)
    }
}
