/*
 * Submits finished tasks in one of two ways: as form-encoded POSTs through a Retrofit API that
 * returns RxJava observables, or through the LuckyDog SDK. submit only queues a SubmitRunnable on
 * AsyncExecutor, passing along this submitter and the callbacks. The companion methods perform the
 * actual request and route results to SubmitObserver or LuckyDogCallback. Failures go to onFailure
 * with an optional code and message. customApi stays null until setConfig runs, while defaultApi
 * exists from construction.
 */
package com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward

import common.AsyncExecutor
import common.CoinTaskMapper
import common.CoinTaskResponse
import common.ErrorHandler
import common.LuckyDogCallback
import common.SubmitObserver
import common.SubmitResponse
import common.SubmitRunnable
import common.TaskResult
import common.TaskSubmitConfig

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.retrofit2.http.FieldMap
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.Url
import com.bytedance.ug.sdk.luckydog.api.LuckyDogSDK
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.task.core.api.ITask

import io.reactivex.Observable

import retrofit2.http.POST

class TaskSubmitter {
    interface ITaskSubmitterApi {
        @POST
        @FormUrlEncoded
        fun post(
            @Url url: String?,
            @FieldMap params: Map<String, Any>
        ): Observable<SubmitResponse>

        @POST
        @FormUrlEncoded
        fun postCoinTask(
            @Url url: String?,
            @FieldMap params: Map<String, Any>
        ): Observable<CoinTaskResponse>
    }

    var task: ITask? = null
    var onResult: ((TaskResult) -> Unit)? = null
    var onErrorCode: ((Int) -> Unit)? = null

    var submitTag: String? = null

    var isSubmitting = false

    @JvmField
    var config: TaskSubmitConfig? = null

    /**
     * Built once per instance against the fixed default host, which is the same host customApi
     * falls back to when the config gives none.
     */
    @JvmField
    val defaultApi = RetrofitFactory.getInstance(false)
        .create("https://activity-ag.awemeughun.com")
        .create(ITaskSubmitterApi::class.java)

    @JvmField
    var customApi: ITaskSubmitterApi? = null

    /**
     * Replaces the config and rebuilds customApi on every call, so customApi always matches the
     * latest config's host, or the default host when getHost returns null.
     */
    fun setConfig(config: TaskSubmitConfig) {
        this.config = config
        customApi = RetrofitFactory.getInstance(false)
            .create(config.getHost() ?: "https://activity-ag.awemeughun.com")
            .create(ITaskSubmitterApi::class.java)
    }

    /**
     * Returns right after queueing; the request and the callbacks are driven by the SubmitRunnable
     * that AsyncExecutor executes.
     */
    fun submit(
        onResult: (TaskResult) -> Unit,
        onError: (Int?, String?) -> Unit,
        params: Map<Any, Any>,
        shouldUseLuckyDog: Boolean
    ) {
        AsyncExecutor.execute(
            SubmitRunnable(
                this, shouldUseLuckyDog, params,
                onResult, onError
            )
        )
    }

    companion object {
        @JvmStatic
        fun submitInner(
            params: Map<String, Any>,
            onResult: (TaskResult) -> Unit,
            onFailure: (Int?, String?) -> Unit,
            onSuccess: () -> Unit,
            path: String?,
            api: ITaskSubmitterApi
        ) {
            ALog.d("TaskSubmitter" , "submitInner: start")
            val subscriber = SubmitObserver(onSuccess, onFailure, onResult)
            val errorOb = ErrorHandler(onFailure)
            // Only this one path goes through postCoinTask, and CoinTaskMapper turns its
            // CoinTaskResponse into what the shared observer accepts. Every other path, including
            // null, goes through post.
            if (path == "aweme/ughun/incentive/popup/task_lottery/") {
                api.postCoinTask(path, params)
                    .map(CoinTaskMapper.INSTANCE)
                    .subscribe(subscriber, errorOb)
            } else {
                api.post(path, params)
                    .subscribe(subscriber, errorOb)
            }
        }

        @JvmStatic
        fun submitInnerWithLuckyDog(
            params: Map<String, Any>,
            onResult: (TaskResult) -> Unit,
            onFailure: (Int?, String?) -> Unit,
            onSuccess: () -> Unit,
            onK: () -> Unit
        ) {
            ALog.d("TaskSubmitter", "submitInnerWithLuckDog: start")
            val token = params["token"]
            val uniID = params["unique_id"]
            // Both token and unique_id must be present as Strings. A missing key or a value of
            // another type fails with a null code and message, and the SDK is not called.
            if (token is String && uniID is String) {
                LuckyDogSDK.submitTask(
                    token, uniID, "", null, LuckyDogCallback(
                        onK, onSuccess, onResult, onFailure
                    )
                )
            } else {
                ALog.d("TaskSubmitter", "submitInnerWithLuckDog: params error")
                onFailure(null, null)
            }
        }
    }
}
