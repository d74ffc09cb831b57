/*
 * Posts a JSON body on the IO dispatcher, logs the response status code and shows the response's
 * toast text only when the status is 0. Any exception is logged and not rethrown.
 */
package kotlin.coroutines.jvm.internal

import X.CouponResponse
import X.FlowUtils
import X.ToastHelper

import com.bytedance.dux.compose.api_service.KmpDuxToastSpec
import com.bytedance.kmp.log.KmpLogger
import com.bytedance.kmp.network.KmpNetworkManager
import com.bytedance.kmp.network.requet.createRequestBody
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty

import kotlinx.coroutines.withContext

/**
 * Posts the qcpx apply data and shows the returned toast text when the request succeeded.
 */
suspend fun requestCoupon(
    baseUrl: String,
    json: String,
) {
    try {
        // The call yields a nullable CouponResponse. A null result makes the status check below
        // false.
        val result: CouponResponse? = withContext(FlowUtils.ioDispatcher()) {
            val body = createRequestBody(json, "application/json; charset=UTF-8")
            val implementation = KmpNetworkManager.getImplementation()
            withContext(FlowUtils.ioDispatcher()) {
                implementation.post(baseUrl, body)
            }
        }
        KmpLogger.i(
            "CouponFetcherKMP",
            "requestCoupon qcpxApplyData callback ${result?.statusCode}",
        )
        // Both parts must hold. Status 0 with null or empty toastText shows nothing, and a null
        // result gives a null statusCode, so no toast appears.
        if (result?.statusCode == 0 && result.data?.toastText.isNotNullOrEmpty()) {
            ToastHelper.showToast(
                KmpDuxToastSpec(result.data?.toastText),
            )
        }
    } catch (e: Exception) {
        // Failures are only logged, so the caller gets no sign that the request failed.
        KmpLogger.i(
            "CouponFetcherKMP",
            "requestCoupon qcpxApplyData onError: $e",
        )
    }
}
