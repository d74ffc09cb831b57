/*
 * Builds one Retrofit client for the API_URL_PREFIX_SI host and offers a single GET call that
 * sends a scene number and emits the returned setting data.
 */
package com.ss.android.ugc.aweme.familiar.obd.base

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Query
import com.ss.android.constants.CommonConstants
import com.ss.android.ugc.aweme.familiar.api.SocialFamiliarSettingData
import io.reactivex.Observable

object SocialObdApi {
    /**
     * Created on first access to SocialObdApi and shared by every caller after that.
     */
    val api = RetrofitFactory.get(false).create(CommonConstants.API_URL_PREFIX_SI).create(SocialObdApi.Api::class.java) as SocialObdApi.Api

    interface Api {
        @GET("/aweme/v1/mate/report/rate/")
        fun report(@Query("scene") scene: Int): Observable<SocialFamiliarSettingData>
    }
}
