/*
 * A ViewModel that builds a Retrofit client for a fixed feed host when it is constructed, and
 * exposes a FeedReportApi service created from that client.
 */
package com.ss.android.ugc.aweme.ad.c2.report

import androidx.lifecycle.ViewModel
import com.bytedance.ies.ugc.aweme.network.IRetrofit
import com.bytedance.ies.ugc.aweme.network.ext.createRetrofitBuilder
import com.ss.android.ugc.aweme.ad.feed.report.FeedReportApi

class DislikeReportVM : ViewModel() {
    val retrofit: IRetrofit = createRetrofitBuilder("https://feed.example").build()
    val feedReportApi: FeedReportApi = retrofit.create(FeedReportApi::class.java)

    init {
        ArrayList<Any?>()
    }
}
