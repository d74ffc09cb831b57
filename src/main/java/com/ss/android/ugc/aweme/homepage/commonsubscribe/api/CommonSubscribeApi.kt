/*
 * Turns a SubscribeRequest into a JSON body and posts it to the subscribe-set endpoint. The
 * request goes through the lazily created API, on the schedulers that RxSchedulers applies. The
 * success and error consumers receive the same BooleanRef, the same start time and the body, and
 * the success consumer also gets the request; both get the optional callback. The API interface
 * also declares read endpoints for subscription config, detail, popup and second popup, which this
 * object does not call itself.
 */
package com.ss.android.ugc.aweme.homepage.commonsubscribe.api

import X.ApiFactory
import X.RxSchedulers
import X.SubscribeCallback
import X.SubscribeErrorConsumer
import X.SubscribeGetResponse
import X.SubscribeManageDetailResponse
import X.SubscribeManageResponse
import X.SubscribePopResponse
import X.SubscribeRequest
import X.SubscribeSuccessConsumer
import android.os.SystemClock
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.Query
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.base.api.BaseResponse
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

object CommonSubscribeApi {

    /**
     * The ApiFactory runs once, on the first read of value; every later submit reuses that API
     * instance.
     */
    val apiLazy = lazy(ApiFactory())

    fun submitSubscribeSettings(
        request: SubscribeRequest,
        callback: SubscribeCallback?
    ) {
        // Only service_account_id is always sent; each of the other fields is added only when
        // non-null, so a missing field is omitted instead of being sent as JSON null.
        val body = JsonObject().apply {
            addProperty("service_account_id", request.serviceAccountId)

            request.serviceAccountSubStatus?.let {
                addProperty("service_account_sub_status", it)
            }

            request.disturbStatus?.let {
                addProperty("disturb_status", it)
            }

            // A null list leaves out the key, while an empty list still sends an empty array.
            request.subcategoryInfos?.let { subcategoryInfos ->
                val array = JsonArray()
                // Each subcategory becomes one object with four fields, kept in the list's order.
                for (info in subcategoryInfos) {
                    val infoObject = JsonObject()
                    infoObject.addProperty("subcategory_id", info.subcategoryId)
                    infoObject.addProperty("subcategory_name", info.subcategoryName)
                    infoObject.addProperty("sub_channel", info.subChannel)
                    infoObject.addProperty("sub_status", info.subStatus)
                    array.add(infoObject)
                }

                this.add("subcategory_subscribe_infos", array)
            }
        }

        // One BooleanRef instance goes to both consumers so they share a single flag, and
        // elapsedRealtime is monotonic, so the start point they both get is not shifted by
        // wall-clock changes.
        val handled = Ref.BooleanRef()
        val start = SystemClock.elapsedRealtime()
        // The request is made when subscribe is called; the outcome reaches the callback only
        // through the two consumers.
        RxSchedulers.applySchedulers(apiLazy.value.subscribeSet(body))
            .subscribe(
                SubscribeSuccessConsumer(handled, start, body, request, callback),
                SubscribeErrorConsumer(
                    handled,
                    body,
                    start,
                    callback
                )
            )
    }

    /**
     * The GET endpoints each take one id as a query parameter, and only subscribeSet sends a JSON
     * body.
     */
    interface API {
        /**
         * 获取分组订阅配置
         */
        @GET("/aweme/v1/common/subscribe/manage/")
        fun subscribeManage(): Observable<SubscribeManageResponse>

        /**
         * 获取分组订阅详情
         */
        @GET("/aweme/v1/common/subscribe/manage/detail/")
        fun subscribeManageDetail(@Query("service_account_id") serviceAccountId: String): Observable<SubscribeManageDetailResponse>

        /**
         * 获取订阅弹窗
         */
        @GET("/aweme/v1/common/subscribe/get/")
        fun subscribeGet(@Query("service_account_id") serviceAccountId: String): Observable<SubscribeGetResponse>

        /**
         * 弹窗获取里的确认操作
         */
        @POST("/aweme/v1/common/subscribe/set/")
        fun subscribeSet(@Body body: JsonObject): Observable<BaseResponse>

        /**
         * 二次弹窗获取
         */
        @GET("/aweme/v1/common/subscribe/pop/get/")
        fun subscribePopGet(@Query("pop_id") popId: String): Observable<SubscribePopResponse>
    }

}
