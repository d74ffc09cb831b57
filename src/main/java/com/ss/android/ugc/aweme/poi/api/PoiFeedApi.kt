package com.ss.android.ugc.aweme.poi.api

import com.ss.android.ugc.aweme.poi.model.PoiDetail
import io.reactivex.Observable
import java.io.IOException

/**
 * The POI feed requests. The in-door bottom bar's request (by the device's coordinates and the
 * POI) names no address in the first commit, so [api] sends nothing and answers with an error.
 */
interface PoiFeedApi {
    fun getPoiDetailBottom(longitude: String, latitude: String, poiId: String?): Observable<PoiDetail>

    companion object {
        @JvmField
        val api: PoiFeedApi = object : PoiFeedApi {
            override fun getPoiDetailBottom(longitude: String, latitude: String, poiId: String?): Observable<PoiDetail> =
                Observable.error(IOException("no address for the POI bottom bar request"))
        }
    }
}
