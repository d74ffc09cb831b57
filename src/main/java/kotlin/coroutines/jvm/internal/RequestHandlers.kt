/*
 * Sends a common request through a service found in the registry, and turns common responses into
 * CommonRequestEvent objects tagged with the caller's tag. handleRequest returns quietly, with no
 * callback, if the provider, the API or the result is missing. The two submit functions pass the
 * event on to a pending or reported handler.
 */
package kotlin.coroutines.jvm.internal

import app.AigcSettings
import app.CommonRequest
import app.CommonRequestApi
import app.CommonRequestCallback
import app.CommonRequestEvent
import app.CommonRequestParams
import app.CommonRequestResult
import app.CommonResponseParser
import app.PendingRequestHandler
import app.ReportPayload
import app.ReportedRequestHandler
import app.ServiceProvider
import app.ServiceRegistry

import com.bytedance.sdk.account.api.response.CommonRequestResponse

suspend fun handleRequest(request: CommonRequest, callback: CommonRequestCallback, tag: Int) {
    val provider = ServiceRegistry.find(ServiceProvider::class) ?: return
    val serviceRepo = provider.getService(CommonRequestApi::class) as CommonRequestApi? ?: return
    val cookie = request.cookie
    val trackParams = request.trackParams
    val aigc = AigcSettings.enabled
    // When extras is null, every field taken from it is null in the parameters.
    val models = request.extras
    val obj = models?.code
    val models1 = request.extras
    val ecom = models1?.ecom
    val shopRouting = models1?.shopRouting
    val digitSaleTemplateTag = models1?.digitSaleTemplateTag
    val customParams = models1?.customParams
    val ecomRouting = models1?.ecomRouting
    // Arguments are positional, so their order must match the CommonRequestParams constructor; tag
    // and the AIGC flag go in fixed slots.
    val params = CommonRequestParams(cookie, trackParams, null, tag, aigc, true, obj, ecom, shopRouting, digitSaleTemplateTag, customParams, ecomRouting, null, null, null, 57356)
    val requestResult = serviceRepo.request(params, null) as CommonRequestResult?
    val result = requestResult ?: return

    // Exactly one callback runs per non-null result, chosen by its success flag.
    if (result.success) {
        callback.onSuccess(result)

    } else {
        callback.onFailure(result, result.error)
    }
}

suspend fun submitPendingRequest(it: PendingRequestHandler, uiType: CommonRequestResponse, tag: Int) {
    val models = uiType.data.content
    val req = CommonRequestEvent(models, tag)
    it.submitPending(req, null)
}

suspend fun submitReportedRequest(it: ReportedRequestHandler, uiType: CommonRequestResponse, tag: Int) {
    val reportPayload: ReportPayload? = CommonResponseParser.parseReport(uiType)
    // Nothing is submitted when the report cannot be parsed or it has no text.
    if (reportPayload == null) return
    val uiItem = reportPayload.text
    if (uiItem == null) return
    val req = CommonRequestEvent(uiItem, tag)
    it.submitReported(req, null)
}
