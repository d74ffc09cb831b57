/*
 * Requests a share card and returns it on the main thread: loadAlbumDetail turns a share source
 * and id into the query of LifeImShareApi's GET call, runs it on the IO scheduler and passes the
 * response, or null on error, to the callback together with the source and anchor type it was
 * given.
 */
package com.bytedance.locallife.host.share.pdp.bulletservcie

import X.LifeShareSource
import X.ShareCardResponse
import X.ViewUtils2

import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Query
import com.ss.android.ugc.aweme.app.api.Api
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import com.ss.android.ugc.aweme.services.RetrofitService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

object LifeImShareInfoModel {
    interface LifeImShareApi {
        companion object

        @GET("/aweme/v1/poi_api/share_card/")
        fun getAlbumDetail(
            @Query("type") type: Int,
            @Query("poi_id") poiId: String?,
            @Query("product_id") goodsId: String?,
            @Query("item_id") itemId: String?,
            @Query("track_params") trackParams: String?,
            @Query("location_permission") locationPermission: String,
            @Query("image_index") shareImageIndex: Int?,
            @Query("card_share_info") cardShareInfo: String?
        ): Observable<ShareCardResponse>
    }

    fun loadAlbumDetail(
        source: LifeShareSource,
        anchorType: String,
        id: String,
        trackParams: HashMap<String, Any>?,
        cardShareInfo: String?,
        call: (LifeShareSource, String, ShareCardResponse?) -> Unit
    ) {
        // Exactly one of the three ids is set, chosen by identity with the source constant; any
        // other source sends all three as null.
        val poiId: String? = if (source === LifeShareSource.Poi) id else null
        val itemId: String? = if (source === LifeShareSource.Aweme) id else null
        val goodsId: String? = if (source === LifeShareSource.Goods) id else null
        val locationPermission = if (SimpleLocationHelper.isLocationEnabled()) "1" else "0"
        // A null trackParams, or any exception while building the JSON, yields an empty string, so
        // the request is still sent.
        val json =  kotlin.run {
            try {
                trackParams?.run {
                    JSONObject().also { total ->
                        entries.map { total.put(it.key, it.value) }
                    }
                }?.let { ViewUtils2.toJsonString(it) } ?: ""
            } catch (e: Exception) {
                CrashlyticsWrapper.logException(e)
                ""
            }
        }
        // image_index is always sent as null here; the error consumer drops the throwable and
        // reports a null response, so callers cannot tell failure causes apart.
        RetrofitService.getInstance().createNewRetrofit(Api.API_URL_PREFIX_SI).create(LifeImShareApi::class.java)
            .getAlbumDetail(source.getType(), poiId, goodsId, itemId, json, locationPermission, null, cardShareInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { call(source, anchorType, it) },
                Consumer { call(source, anchorType, null) }
            )
    }
}
