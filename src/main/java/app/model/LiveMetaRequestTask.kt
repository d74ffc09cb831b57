/*
 * Sends one GET request for live meta data when run, then hands the result to the callback. run()
 * takes the host and path from the params or from the requester's defaults, checks the required
 * values, and builds the query map from params and requester values. It turns that map into a URL
 * and a BdpRequest with headers and 6000 ms timeouts, then sends it through the requester. The
 * requester's stage hooks run in a fixed order: stageStartUp, stageRequest, stageResponse, and
 * stageFinish in the finally block, with collect passed to each. Any throwable on the request path
 * becomes an error NetResult, so the callback gets a result whenever stageFinish returns normally.
 */
package app.model

import android.net.Uri

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.bdp.appbase.netapi.base.DefLocalErrorCode
import com.bytedance.bdp.appbase.netapi.base.ErrorInfo
import com.bytedance.bdp.appbase.netapi.base.NetResult
import com.bytedance.bdp.appbase.netapi.base.ReqInfoCollect
import com.bytedance.bdp.appbase.netapi.base.ReqParamError
import com.bytedance.bdp.appbase.netapi.base.RequestCallback
import com.bytedance.bdp.netapi.apt.meta.service.AbsMetaRequester
import com.bytedance.bdp.netapi.apt.meta.service.LiveMetaModel
import com.bytedance.bdp.netapi.apt.meta.service.LiveMetaParams
import com.bytedance.bdp.serviceapi.defaults.network.BdpRequest
import com.bytedance.bdp.serviceapi.defaults.network.BdpResponse
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext

import java.util.HashMap

import org.json.JSONObject

class LiveMetaRequestTask : Runnable {
    @JvmField
    var _async_context: AsyncContext? = null
    @JvmField
    var _d_p: CallbackRunnable? = null
    @JvmField
    val params: LiveMetaParams
    @JvmField
    val requester: AbsMetaRequester
    /**
     * Optional collector that is passed unchanged to every stage hook; it may be null.
     */
    @JvmField
    val collect: ReqInfoCollect?
    @JvmField
    val callback: RequestCallback<LiveMetaModel>

    constructor(
        params: LiveMetaParams,
        requester: AbsMetaRequester,
        collect: ReqInfoCollect?,
        callback: RequestCallback<LiveMetaModel>
    ) {
        this.params = params
        this.requester = requester
        this.collect = collect
        this.callback = callback
    }

    override fun run() {
        // Stays null until the labelled block returns, and the finally block depends on it having
        // been assigned by then.
        var res: NetResult<LiveMetaModel>? = null
        // Stage label handed to stageFinish once the request ends, whether it succeeded or failed.
        val stageFinally = "sonic_game"
        try {
            // return@l2 leaves only this block, not run(), so both the success and failure paths
            // still reach stageFinish and the callback.
            res = run l2@{
                try {
                    // Explicit params take priority: a null hostUrl falls back to the requester's
                    // host for "liveMeta", and a null path falls back to the fixed live_meta path.
                    val host = params.hostUrl ?: requester.getHostUrl("liveMeta")
                    val path = params.path ?: "/api/apps/live_meta"

                    requester.stageStartUp(collect, host, path)

                    // Version is checked before appId, so when both are empty only the version
                    // message is reported, e.g. "API : liveMeta request param queryVersion is
                    // empty!".
                    val queryFlags_LiveMeta = if (params.version.isEmpty()) {
                        "queryVersion is empty!"
                    } else if (params.appId.isEmpty()) {
                        "queryAppid is empty!"
                    } else null
                    if (queryFlags_LiveMeta != null) {
                        // Thrown inside the inner try, so it becomes an error NetResult built by
                        // createErrorInfo instead of leaving run().
                        throw ReqParamError("API : liveMeta request param $queryFlags_LiveMeta")
                    }

                    // Optional SDK versions and the token are added only when non-null. ttcode,
                    // device_platform, bdp_device_platform, os_version and abi_64 must be
                    // non-empty, or the whole request stops with a ReqParamError before anything
                    // is sent.
                    val queryMap = run {
                        val queryMap = HashMap<String, String>()
                        val tmaJsSdkVersion = requester.getTmaJsSdkVersionParam()
                        if (tmaJsSdkVersion != null) {
                            queryMap["tma_jssdk_version"] = tmaJsSdkVersion
                        }
                        val bdpJsSdkVersion = requester.getBdpJsSdkVersionParam()
                        if (bdpJsSdkVersion != null) {
                            queryMap["bdp_jssdk_version"] = bdpJsSdkVersion
                        }
                        val bdpSdkVersion = requester.getBdpSdkVersionParam()
                        if (bdpSdkVersion != null) {
                            queryMap["bdp_sdk_version"] = bdpSdkVersion
                        }

                        queryMap["version"] = params.version
                        queryMap["app_id"] = params.appId
                        val queryToken = params.queryToken
                        if (queryToken != null) {
                            queryMap["token"] = queryToken
                        }
                        val ttCode = requester.getTtCodeParam()
                        if (ttCode.isNotEmpty()) {
                            queryMap["ttcode"] = ttCode
                        } else {
                            throw ReqParamError("ttcode is empty!")
                        }
                        queryMap["aid"] = requester.getAidParam()

                        // getHostVersionCodeParam is read three times to fill three separate keys.
                        queryMap["version_code"] = requester.getHostVersionCodeParam()
                        queryMap["bdp_version_code"] = requester.getHostVersionCodeParam()
                        queryMap["app_version"] = requester.getHostVersionCodeParam()
                        queryMap["device_id"] = requester.getDeviceIdParam()
                        queryMap["channel"] = requester.getChannelParam()

                        val param_LiveMeta_Deviceplatform =
                            requester.getQuery_LiveMeta_Deviceplatform()
                        if (param_LiveMeta_Deviceplatform.isEmpty()) {
                            throw ReqParamError("device_platform is empty!")
                        }
                        queryMap["device_platform"] = param_LiveMeta_Deviceplatform
                        val bdpParam_LiveMeta_Deviceplatform =
                            requester.getQuery_LiveMeta_Bdpdeviceplatform()
                        if (bdpParam_LiveMeta_Deviceplatform.isEmpty()) {
                            throw ReqParamError("bdp_device_platform is empty!")
                        }
                        queryMap["bdp_device_platform"] = bdpParam_LiveMeta_Deviceplatform
                        val osVersion = requester.getOsVersionParam()
                        if (osVersion.isEmpty()) {
                            throw ReqParamError("os_version is empty!")
                        }
                        queryMap["os_version"] = osVersion
                        val abi64 = requester.getAbi64Param()
                        if (abi64.isEmpty()) {
                            throw ReqParamError("abi_64 is empty!")
                        }
                        queryMap["abi_64"] = abi64

                        queryMap
                    }

                    // path() sets the path on the host URI, and each entry is then appended as an
                    // encoded query parameter; HashMap iteration decides the parameter order, so
                    // the order is not fixed.
                    val url = Uri.parse(host).buildUpon()
                        .path(path).apply {
                            for ((key, value) in queryMap) {
                                appendQueryParameter(key, value)
                            }
                        }.build().toString()

                    val requestHeadMap = run requestHeadMap@{
                        // The value named requestHeadMap is the whole BdpRequest: URL, method,
                        // optional headers and timeouts.
                        val headers = BdpRequest()
                        headers.setUrl(url)
                        headers.setMethod("GET")
                        val xgwtype: String? = requester.getHeader_LiveMeta_Xgwtype()
                        if (xgwtype != null) {
                            headers.addHeader("x-gw-type", xgwtype)
                        }
                        val xTTAnr: String? = requester.getHeader_LiveMeta_XTTENV()
                        if (xTTAnr != null) {
                            headers.addHeader("X-TT-ENV", xTTAnr)
                        }
                        // Live meta uses 6000 ms limits, while MetaRequestTask allows 20000 ms.
                        headers.setConnectTimeOut(6000L)
                        headers.setWriteTimeOut(6000L)
                        headers.setReadTimeOut(6000L)

                        headers
                    }

                    // Runs after the request is fully built but before stageRequest, so a
                    // rejection here skips the network call and is reported as an error result.
                    requester.check_LiveMeta_RequestValidOrThrow(queryMap, requestHeadMap.headers)

                    requester.stageRequest(collect, queryMap, requestHeadMap)

                    val response: BdpResponse = requester.doRequest("liveMeta", requestHeadMap)

                    requester.stageResponse(collect, response)

                    // A non-successful response gives a result with no model or JSON but keeps the
                    // response headers; a null message is passed as an empty string.
                    if (!response.isSuccessful()) {
                        return@l2 NetResult<LiveMetaModel>(
                            null, null, response.headers,
                            requester.createNetErrorInfo(
                                response.code, response.message ?: "", response.throwable
                            )
                        )
                    }
                    // A body that fails to parse throws here, and the catch below turns it into an
                    // error result.
                    val json = JSONObject(JSONTokenerGetter.get(response.stringBody))
                    // The model receives both the "data" object and the whole response JSON.
                    val metaData: JSONObject = JSONObjectProtectorUtils.getJSONObject("data", json)

                    val metaModel = LiveMetaModel(metaData, json)

                    // The parsed model can still be rejected after a successful HTTP response,
                    // again ending in the catch.
                    requester.check_LiveMeta_ResultValidOrThrow(metaModel, response.headers, queryMap, requestHeadMap.headers)

                    return@l2 NetResult<LiveMetaModel>(
                        metaModel, json,
                        response.headers,
                        DefLocalErrorCode.success.let { ErrorInfo(it.code, it.msg) }
                    )
                } catch (e: Throwable) {
                    // Catching Throwable covers errors as well as exceptions; the response headers
                    // are lost here and replaced by an empty map.
                    return@l2 NetResult<LiveMetaModel>(
                        null, null, HashMap(),
                        requester.createErrorInfo(null, null, null, e)
                    )
                }
            }
        } finally {
            // If even the error result could not be built, this fails with a NullPointerException
            requester.stageFinish(collect, res!!, stageFinally)
        }

        // Reached only after stageFinish has run, and skipped if stageFinish throws.
        callback.onResult(res)
    }
}
