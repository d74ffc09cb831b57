/*
 * Fetches marketing-tools info with a single GET on the CommonConstants.API_URL_PREFIX_SI base.
 * The static helper only forwards to the Retrofit interface and returns its bolts Task unchanged,
 * so callers chain continuations on that Task.
 */
package com.ss.android.ugc.aweme.enterprise.marketingtools.publish.view

import shared.MarketingToolsInfo
import bolts.Task
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.retrofit2.http.GET
import com.ss.android.constants.CommonConstants

object EnterpriseMarketingToolsApi {

    @JvmField
    val api: RealApi =
        RetrofitFactory.getInstance(false).createBuilder(CommonConstants.API_URL_PREFIX_SI)
            .build().create(RealApi::class.java)

    @JvmStatic
    fun fetchMarketingToolsInfo(): Task<MarketingToolsInfo> =
        api.fetchInfo()

    interface RealApi {
        @GET("/aweme/v1/saiyan/marketing/tools/check/")
        fun fetchInfo(): Task<MarketingToolsInfo>
    }
}
