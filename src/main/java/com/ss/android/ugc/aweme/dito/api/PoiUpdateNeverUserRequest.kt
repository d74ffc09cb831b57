/*
 * Posts an acknowledgement to the POI anchor entry endpoint. postNeverUserAck turns the ack type
 * into a JSON body and sends it through a Retrofit interface that is built lazily on first use.
 * The request runs on the IO scheduler, and the success or error callback runs on the Android main
 * thread.
 */
package com.ss.android.ugc.aweme.dito.api

import X.ErrorConsumer
import X.PoiUpdateNeverUserApiFactory
import X.RxErrorHandler
import X.SuccessConsumer
import X.ViewUtils2

import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.POST

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

object PoiUpdateNeverUserRequest {

    interface PoiUpdateNeverUserApi {
        companion object

        @POST("/aweme/v1/poi_api/anchor_entry_show_ack/")
        fun updateNeverUser(@Body body: RequestBody): Observable<Any>
    }

    val apiLazy: Lazy<PoiUpdateNeverUserApi> = lazy(PoiUpdateNeverUserApiFactory())

    fun postNeverUserAck(
        ackType: String,
        onSuccess: () -> Unit,
        onError: (throwable: Throwable) -> Unit
    ) {
        // This sets the process-wide RxJava error handler again on every call, so it also affects
        // streams outside this request.
        RxJavaPlugins.setErrorHandler(RxErrorHandler.INSTANCE)
        val jsonBody = JSONObject()
        jsonBody.apply {
            // ackType must parse as an integer. For example, "1" produces {"ack_type":1}, while
            // "a" throws NumberFormatException here, before any request is made, and onError is
            // not called.
            put("ack_type", ackType.toInt())
        }
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            ViewUtils2.jsonObjectToString(jsonBody)
        )

        apiLazy.value.updateNeverUser(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessConsumer(onSuccess), ErrorConsumer(onError))

    }

}
