/*
 * Sends the main meta GET request when run, then hands a NetResult<MetaModel> to the callback.
 * run() follows the same path as LiveMetaRequestTask: it resolves the host and path, rejects an
 * empty version or appId, fills the query map from params and the requester, and builds the URL
 * and a BdpRequest. The stage hooks run in the order stageStartUp, stageRequest, stageResponse,
 * with stageFinish in finally. Compared with the live variant, it sends more optional query keys,
 * lets callers add extra query entries and headers, and allows 20000 ms per timeout. Every
 * throwable on the request path becomes an error result before stageFinish and the callback run.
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
import com.bytedance.bdp.netapi.apt.meta.service.MetaModel
import com.bytedance.bdp.netapi.apt.meta.service.MetaParams
import com.bytedance.bdp.serviceapi.defaults.network.BdpRequest
import com.bytedance.bdp.serviceapi.defaults.network.BdpResponse
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext

import java.util.HashMap

import org.json.JSONObject

class MetaRequestTask : Runnable {
    @JvmField
    var _async_context: AsyncContext? = null
    @JvmField
    var _d_p: CallbackRunnable? = null
    @JvmField
    val params: MetaParams
    @JvmField
    val requester: AbsMetaRequester
    /**
     * Optional collector passed unchanged to every stage hook; it may be null.
     */
    @JvmField
    val collect: ReqInfoCollect?
    @JvmField
    val callback: RequestCallback<MetaModel>

    constructor(
        params: MetaParams,
        requester: AbsMetaRequester,
        collect: ReqInfoCollect?,
        callback: RequestCallback<MetaModel>
    ) {
        this.params = params
        this.requester = requester
        this.collect = collect
        this.callback = callback
    }

    override fun run() {
        // Stays null until the run block returns; the finally block depends on it having been
        // assigned.
        var res: NetResult<MetaModel>? = null
        // An empty stage label is what stageFinish receives for this request.
        val stageFinally = ""
        try {
            // return@run leaves only this lambda, not run() itself, so stageFinish and the
            // callback still run on every path that produces a result.
            res = run {
                try {
                    // Explicit params take priority: a null hostUrl falls back to the requester's
                    // host for "meta", and a null path falls back to the v4 meta path.
                    val host = params.hostUrl ?: requester.getHostUrl("meta")
                    val path = params.path ?: "/api/apps/v4/meta"

                    requester.stageStartUp(collect, host, path)

                    // Version is checked first, so when both version and appId are empty the error
                    // reads "API : meta request param queryVersion is empty!".
                    val queryFlags_Meta = if (params.version.isEmpty()) {
                        "queryVersion is empty!"
                    } else if (params.appId.isEmpty()) {
                        "queryAppid is empty!"
                    } else null
                    if (queryFlags_Meta != null) {
                        // Thrown inside the inner try, so it ends as an error NetResult rather
                        // than escaping run().
                        throw ReqParamError("API : meta request param $queryFlags_Meta")
                    }

                    // Required values (version, appid, ttcode, both device platforms, os_version,
                    // abi_64) are always set, or the block throws. Every other key is added only
                    // when its source is non-null.
                    val queryMap = run queryMap@{
                        val queryMap = HashMap<String, String>()
                        val tmaJsSdkVersion = requester.getTmaJsSdkVersionParam()
                        if (tmaJsSdkVersion != null) {
                            queryMap["tma_jssdk_version"] = tmaJsSdkVersion
                        }
                        val bdpJsSdkVersion = requester.getBdpJsSdkVersionParam()
                        if (bdpJsSdkVersion != null) {
                            queryMap["bdp_jssdk_version"] = bdpJsSdkVersion
                        }
                        val tmaAnnieJsSdkVersion = requester.getTmaAnnieJsSdkVersionParam()
                        if (tmaAnnieJsSdkVersion != null) {
                            queryMap["tma_annie_jssdk_version"] = tmaAnnieJsSdkVersion
                        }

                        val bdpSdkVersion = requester.getBdpSdkVersionParam()
                        if (bdpSdkVersion != null) {
                            queryMap["bdp_sdk_version"] = bdpSdkVersion
                        }

                        queryMap["version"] = params.version
                        // apply on a nullable value runs only when the value is present, with that
                        // value as this.
                        params.queryMultitestversion?.apply {
                            queryMap["multi_test_version"] = this
                        }
                        // This endpoint takes the key appid, while the live meta request sends
                        // app_id.
                        queryMap["appid"] = params.appId
                        params.queryPluginid?.apply {
                            queryMap["plugin_id"] = this
                        }
                        params.queryPluginversion?.apply {
                            queryMap["plugin_version"] = this
                        }
                        params.queryToken?.apply {
                            queryMap["token"] = this
                        }
                        params.queryIdetoken?.apply {
                            queryMap["ide_token"] = this
                        }
                        val ttcode = requester.getTtCodeParam()
                        if (ttcode.isNotEmpty()) {
                            queryMap["ttcode"] = ttcode
                        } else {
                            throw ReqParamError("ttcode is empty!")
                        }

                        queryMap["aid"] = requester.getAidParam()

                        queryMap["version_code"] = requester.getHostVersionCodeParam()
                        queryMap["bdp_version_code"] = requester.getHostVersionCodeParam()
                        // The device id goes under bdp_device_id here, and no app_version key is
                        // sent, unlike the live meta request.
                        queryMap["bdp_device_id"] = requester.getDeviceIdParam()
                        queryMap["channel"] = requester.getChannelParam()

                        val param_Meta_Deviceplatform = requester.getQuery_Meta_Deviceplatform()
                        if (param_Meta_Deviceplatform.isNotEmpty()) {
                            queryMap["device_platform"] = param_Meta_Deviceplatform
                        } else {
                            throw ReqParamError("device_platform is empty!")
                        }
                        val bdpParam_Meta_Deviceplatform = requester.getQuery_Meta_Bdpdeviceplatform()
                        if (bdpParam_Meta_Deviceplatform.isNotEmpty()) {
                            queryMap["bdp_device_platform"] = bdpParam_Meta_Deviceplatform
                        } else {
                            throw ReqParamError("bdp_device_platform is empty!")
                        }

                        val osVersion = requester.getOsVersionParam()
                        if (osVersion.isNotEmpty()) {
                            queryMap["os_version"] = osVersion
                        } else {
                            throw ReqParamError("os_version is empty!")
                        }
                        val abi64 = requester.getAbi64Param()
                        if (abi64.isNotEmpty()) {
                            queryMap["abi_64"] = abi64
                        } else {
                            throw ReqParamError("abi_64 is empty!")
                        }

                        // Experiment and package flags from the requester are optional and are
                        // skipped when null.
                        val pkgExperiment = requester.getPkgExperimentParam()
                        if (pkgExperiment != null) {
                            queryMap["pkg_experiment"] = pkgExperiment
                        }
                        val sumUid = requester.getSumUidParam()
                        if (sumUid != null) {
                            queryMap["sum_uid"] = sumUid
                        }
                        val isSttpkg = requester.getIsSttpkgParam()
                        if (isSttpkg != null) {
                            queryMap["is_sttpkg"] = isSttpkg
                        }
                        val adExperiment = requester.getAdExperimentParam()
                        if (adExperiment != null) {
                            queryMap["ad_experiment"] = adExperiment
                        }

                        params.queryScene?.apply {
                            queryMap["scene"] = this
                        }
                        params.queryLaunchfrom?.apply {
                            queryMap["launch_from"] = this
                        }
                        params.queryLocation?.apply {
                            queryMap["location"] = this
                        }
                        params.queryEntranceform?.apply {
                            queryMap["entrance_form"] = this
                        }
                        params.queryEnterfrommerge?.apply {
                            queryMap["enter_from_merge"] = this
                        }
                        params.queryEnterposition?.apply {
                            queryMap["enter_position"] = this
                        }
                        params.queryMetarequestid?.apply {
                            queryMap["meta_request_id"] = this
                        }

                        // Added last, so an extra entry with the same key overwrites any value set
                        // above, even required ones such as appid or ttcode. For example,
                        // extraQueries {"scene": "b"} replaces a queryScene of "a".
                        params.extraQueries?.apply {
                            queryMap.putAll(this)
                        }

                        queryMap
                    }

                    // path() sets the path on the host URI, and each entry is appended as an
                    // encoded query parameter in HashMap iteration order.
                    val url = Uri.parse(host).buildUpon()
                        .path(path).apply {
                            for ((key, value) in queryMap) {
                                appendQueryParameter(key, value)
                            }
                        }.build().toString()

                    // The value named requestHeadMap is the whole BdpRequest, holding the URL,
                    // method, headers and timeouts.
                    val requestHeadMap = run requestHeadMap@{
                        val headers = BdpRequest()
                        headers.setUrl(url)
                        headers.setMethod("GET")
                        val xgwtype: String? = requester.getHeader_Meta_Xgwtype()
                        if (xgwtype != null) {
                            headers.addHeader("x-gw-type", xgwtype)
                        }
                        val xTTAnr: String? = requester.getHeader_Meta_XTTENV()
                        if (xTTAnr != null) {
                            headers.addHeader("X-TT-ENV", xTTAnr)
                        }
                        // X-USE-PPE is sent only by this request, not by the live meta one.
                        val xUSEPPE: String? = requester.getHeader_Meta_XUSEPPE()
                        if (xUSEPPE != null) {
                            headers.addHeader("X-USE-PPE", xUSEPPE)
                        }
                        // Headers supplied by the caller are added after the three requester
                        // headers.
                        params.headers?.entries?.forEach {
                            headers.addHeader(it.key, it.value)
                        }
                        // Each phase gets 20000 ms, compared with 6000 ms for live meta.
                        headers.setConnectTimeOut(20000L)
                        headers.setWriteTimeOut(20000L)
                        headers.setReadTimeOut(20000L)

                        headers
                    }

                    // Runs after the request is built but before stageRequest, so a rejection here
                    // means no network call and an error result.
                    requester.check_Meta_RequestValidOrThrow(queryMap, requestHeadMap.headers)

                    requester.stageRequest(collect, queryMap, requestHeadMap)

                    val response: BdpResponse = requester.doRequest("meta", requestHeadMap)

                    requester.stageResponse(collect, response)

                    // A non-successful response gives a result with no model or JSON, keeps the
                    // response headers, and passes a null message as an empty string.
                    if (!response.isSuccessful()) {
                        return@run NetResult<MetaModel>(
                            null, null, response.headers,
                            requester.createNetErrorInfo(
                                response.code, response.message ?: "", response.throwable
                            )
                        )
                    }

                    // A body that fails to parse throws here and is turned into an error result by
                    // the catch below.
                    val json = JSONObject(JSONTokenerGetter.get(response.stringBody))

                    val metaModel = MetaModel(json)
                    // "data" is stored as a string: optString with a null fallback leaves it null
                    // when the key is missing, and an object value becomes its JSON text.
                    metaModel.data = json.optString("data", null)

                    // The parsed model can still be rejected after a successful HTTP response,
                    // again ending in the catch.
                    requester.check_Meta_ResultValidOrThrow(metaModel, response.headers, queryMap, requestHeadMap.headers)

                    return@run NetResult<MetaModel>(
                        metaModel, json,
                        response.headers,
                        DefLocalErrorCode.success.let { ErrorInfo(it.code, it.msg) }
                    )
                } catch (e: Throwable) {
                    // Catching Throwable covers errors too; response headers are not kept here,
                    // and an empty map takes their place.
                    return@run NetResult<MetaModel>(
                        null, null, HashMap<String, String>(),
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
