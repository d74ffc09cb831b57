package com.bytedance.bdp.service.plug.commerce.adcommerce.module

import app.model.ApiHandlerFetcherImpl
import app.model.ViewUtils

import com.bytedance.bdp.appbase.context.module.AppBaseCpApiModule
import com.bytedance.bdp.appbase.context.service.base.AbsContextServiceFetcher
import com.bytedance.bdp.appbase.cpapi.contextservice.base.IApiHandlerFetcher
import com.bytedance.bdp.service.plug.commerce.adcommerce.handler.AdTrackUrlsApiHandler
import com.bytedance.bdp.service.plug.commerce.adcommerce.handler.CancelDxppAdApiHandler
import com.bytedance.bdp.service.plug.commerce.adcommerce.handler.DxppAdApiHandler
import com.bytedance.bdp.service.plug.commerce.adcommerce.handler.GetAdSiteBaseInfoApiHandler
import com.bytedance.bdp.service.plug.commerce.adcommerce.handler.OpenAdLandPageLinksApiHandler
import com.bytedance.bdp.service.plug.commerce.adcommerce.handler.SendAdLogApiHandler
import com.bytedance.bdp.service.plug.commerce.adcommerce.handler.SendLogV1ApiHandler
import com.bytedance.bdp.service.plug.commerce.adcommerce.handler.SendLogV3ApiHandler
import com.bytedance.bdp.service.plug.commerce.adcommerce.handler.SubscribeAppAdApiHandler
import com.bytedance.bdp.service.plug.commerce.adcommerce.handler.UnsubscribeAppAdApiHandler

import kotlin.jvm.internal.AFLambdaS746S0000000_18

class AdCommerceModule : AppBaseCpApiModule() {
    val apiHandlerFetcherLazy: Lazy<ApiHandlerFetcherImpl> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AFLambdaS746S0000000_18.`get$arr$`(137) as () -> ApiHandlerFetcherImpl
    )
    public override fun getContextServiceFetcher(): AbsContextServiceFetcher = AbsContextServiceFetcher.LIZIZ
    public override fun getApiHandlerFetcher(): IApiHandlerFetcher = apiHandlerFetcherLazy.value
    public override fun preloadClass() {
        runCatching {
            ViewUtils.preloadClassByName(SubscribeAppAdApiHandler::class.java.name)
            ViewUtils.preloadClassByName(DxppAdApiHandler::class.java.name)
            ViewUtils.preloadClassByName(CancelDxppAdApiHandler::class.java.name)
            ViewUtils.preloadClassByName(UnsubscribeAppAdApiHandler::class.java.name)
            ViewUtils.preloadClassByName(OpenAdLandPageLinksApiHandler::class.java.name)
            ViewUtils.preloadClassByName(SendLogV3ApiHandler::class.java.name)
            ViewUtils.preloadClassByName(SendLogV1ApiHandler::class.java.name)
            ViewUtils.preloadClassByName(SendAdLogApiHandler::class.java.name)
            ViewUtils.preloadClassByName(AdTrackUrlsApiHandler::class.java.name)
            ViewUtils.preloadClassByName(GetAdSiteBaseInfoApiHandler::class.java.name)
        }
    }
}
