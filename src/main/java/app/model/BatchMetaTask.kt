/*
 * Builds one GET request that asks for batch meta on several app ids, sends it, and passes a
 * NetResult to the callback. run collects query values from params and the requester. It throws
 * ReqParamError as soon as a required value is empty, then builds the URI and the BdpRequest and
 * lets the requester check and send it. The requester's stage hooks run in a fixed order (startUp,
 * request, response, finish), and all of them share the same collect object. Every outcome, thrown
 * errors included, becomes a NetResult that goes once to callback.onResult after stageFinish.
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
import com.bytedance.bdp.netapi.apt.meta.service.BatchMetaModel
import com.bytedance.bdp.netapi.apt.meta.service.BatchMetaParams
import com.bytedance.bdp.serviceapi.defaults.network.BdpRequest
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import org.json.JSONObject

/**
 * The task keeps only its four constructor inputs. All request state is local to run, so each run
 * builds a fresh map, URI and request.
 */
class BatchMetaTask(
    val params: BatchMetaParams,
    val requester: AbsMetaRequester,
    val collect: ReqInfoCollect,
    val callback: RequestCallback,
) : Runnable {

    override fun run() {
        // The success branch, the HTTP failure branch and the catch block each assign this before
        // finally reads it.
        var result: NetResult<BatchMetaModel>? = null
        try {
            // An explicit hostUrl in params overrides the requester's host for TAG. A null path
            // falls back to the default batch_meta path.
            val batchMetaHostUrl = params.hostUrl ?: requester.getHostUrl(TAG)
            val batchMetaPath = params.path ?: "/api/apps/v4/batch_meta"
            // This is called before validation, so even a request rejected for bad parameters
            // passes through stageStartUp and then stageFinish.
            requester.stageStartUp(collect, batchMetaHostUrl, batchMetaPath)
            // queryVersion is tested first, so when both values are empty the message names only
            // queryVersion.
            if (params.queryVersion.isEmpty() || params.queryAppidList.isEmpty()) {
                throw ReqParamError("API : $TAG request param ${if (params.queryVersion.isEmpty()) "queryVersion is empty!" else "queryAppidList is empty!"}")
            }
            // HashMap gives no iteration order, so the order of query parameters in the final URL
            // is not fixed.
            val requestParamStorage = HashMap<String, String>()
            // These values are optional: a null getter result leaves the key out of the query
            // instead of sending it empty.
            requester.getTmaJsSdkVersionParam()?.let {
                requestParamStorage.put(KEY_TMA_JSSDK_VERSION, it)
            }
            requester.getBdpJsSdkVersionParam()?.let {
                requestParamStorage.put(KEY_BDP_JSSDK_VERSION, it)
            }
            requester.getTmaAnnieJsSdkVersionParam()?.let {
                requestParamStorage.put(KEY_TMA_ANNIE_JSSDK_VERSION, it)
            }
            requester.getBdpSdkVersionParam()?.let { requestParamStorage.put(KEY_BDP_SDK_VERSION, it) }
            requestParamStorage.put(KEY_VERSION, params.queryVersion)
            requestParamStorage.put(KEY_APPID_LIST, params.queryAppidList)
            // Required values (ttcode, both device platforms, os_version, abi_64) abort the
            // request with ReqParamError when empty. The catch below turns that into an error
            // result.
            requester.getTtCodeParam().let { ttCode ->
                if (ttCode.isEmpty()) {
                    throw ReqParamError("ttcode is empty!")
                }
                requestParamStorage.put(KEY_TTCODE, ttCode)
            }
            // aid, the version codes, device id and channel are stored without an empty check, so
            // an empty string is still sent as a key with an empty value.
            requester.getAidParam().let { requestParamStorage.put(KEY_AID, it) }
            // version_code and bdp_version_code both take the same value from
            // getHostVersionCodeParam.
            requester.getHostVersionCodeParam().let { requestParamStorage.put(KEY_VERSION_CODE, it) }
            requester.getHostVersionCodeParam().let { requestParamStorage.put(KEY_BDP_VERSION_CODE, it) }
            requester.getDeviceIdParam().let { requestParamStorage.put(KEY_BDP_DEVICE_ID, it) }
            requester.getChannelParam().let { requestParamStorage.put(KEY_CHANNEL, it) }
            requester.getQuery_BatchMeta_Deviceplatform().let { device_platform ->
                if (device_platform.isEmpty()) {
                    throw ReqParamError("device_platform is empty!")
                }
                requestParamStorage.put(KEY_DEVICE_PLATFORM, device_platform)
            }
            requester.getQuery_BatchMeta_Bdpdeviceplatform().let { bdp_device_platform ->
                if (bdp_device_platform.isEmpty()) {
                    throw ReqParamError("bdp_device_platform is empty!")
                }
                requestParamStorage.put(KEY_BDP_DEVICE_PLATFORM, bdp_device_platform)
            }
            requester.getOsVersionParam().let { os_version ->
                if (os_version.isEmpty()) {
                    throw ReqParamError("os_version is empty!")
                }
                requestParamStorage.put(KEY_OS_VERSION, os_version)
            }
            requester.getAbi64Param().let { abi_64 ->
                if (abi_64.isEmpty()) {
                    throw ReqParamError("abi_64 is empty!")
                }
                requestParamStorage.put(KEY_ABI_64, abi_64)
            }
            requester.getPkgExperimentParam()?.let { requestParamStorage.put(KEY_PKG_EXPERIMENT, it) }
            requester.getIsSttpkgParam()?.let { requestParamStorage.put(KEY_IS_STTPKG, it) }
            // A meta request id from params is forwarded only when it is non-null.
            params.queryMetarequestid?.let { requestParamStorage.put(KEY_META_REQUEST_ID, it) }

            // buildUpon keeps the host URL's scheme, authority and any query it already has, while
            // path replaces whatever path it had.
            val uriBuilder = Uri.parse(batchMetaHostUrl).buildUpon().path(batchMetaPath)
            // appendQueryParameter percent-encodes each key and value, so reserved characters in a
            // value cannot split the query.
            requestParamStorage.forEach { (key, value) ->
                uriBuilder.appendQueryParameter(key, value)
            }
            val requestBuilder = BdpRequest()
            requestBuilder.url = uriBuilder.build().toString()
            requestBuilder.method = "GET"
            requestBuilder.setDyeTagType(false)
            // Caller headers, if any, are added before the request check below reads
            // requestBuilder.headers.
            params.headers?.forEach { (key, value) ->
                requestBuilder.addHeader(key, value)
            }
            // Each phase gets 20000 ms, which is 20 seconds.
            requestBuilder.apply {
                connectTimeOut = 20000L
                writeTimeOut = 20000L
                readTimeOut = 20000L
            }
            // This runs once the URL and headers are final, so the check sees exactly what will be
            // sent. A throw here skips the network call.
            requester.check_BatchMeta_RequestValidOrThrow(
                requestParamStorage,
                requestBuilder.headers
            )
            requester.stageRequest(collect, requestParamStorage, requestBuilder)
            val originResponse = requester.doRequest(TAG, requestBuilder)
            // Every response reaches stageResponse before the success test, whether it succeeded
            // or not.
            requester.stageResponse(collect, originResponse)
            if (originResponse.isSuccessful) {
                // A body that is not valid JSON makes the JSONObject constructor throw, and the
                // catch turns that into an error result.
                val responseJson = JSONObject(JSONTokenerGetter.get(originResponse.stringBody))
                val dataArray = JSONObjectProtectorUtils.getJSONArray(KEY_DATA, responseJson)
                val resultObj = ArrayList<Any?>()
                // Each element of data goes to MetaJsonParser.parseItemInto along with the shared
                // resultObj list. An empty data array leaves the model's list empty.
                for (i in 0 until dataArray.length()) {
                    MetaJsonParser.parseItemInto(JSONArrayProtectorUtils.get(dataArray, i), resultObj)
                }
                val model = BatchMetaModel(resultObj, responseJson)
                // The model is checked before success is reported. If this throws, the catch
                // replaces the result and the response headers are lost.
                requester.check_BatchMeta_ResultValidOrThrow(
                    model,
                    originResponse.headers,
                    requestParamStorage,
                    requestBuilder.headers
                )
                val errorInfo = ErrorInfo(
                    DefLocalErrorCode.success.code,
                    DefLocalErrorCode.success.msg
                )
                result = NetResult(
                    model,
                    responseJson,
                    originResponse.headers,
                    errorInfo
                )
            } else {
                // On HTTP failure the response headers are kept, the model and JSON are null, and
                // a null message becomes an empty string.
                result = NetResult(
                    null,
                    null,
                    originResponse.headers,
                    requester.createNetErrorInfo(
                        originResponse.code,
                        originResponse.message ?: "",
                        originResponse.throwable
                    ))
            }
        } catch (throwable: Throwable) {
            // Catching Throwable rather than only Exception means any failure, from parameter
            // checks, parsing or validation, becomes an error result with empty headers.
            result = NetResult(
                null,
                null,
                HashMap(),
                requester.createErrorInfo(null, null, null, throwable),
            )
        } finally {
            // result is only null here when building the error result itself failed
            requester.stageFinish(collect, result!!, META_MODULE_NAME_DEFAULT)
        }
        // This is reached only after stageFinish returns normally, so the callback gets the same
        // result stageFinish saw.
        callback.onResult(result)
    }

    private companion object {
        private const val KEY_TMA_JSSDK_VERSION = "tma_jssdk_version"
        private const val KEY_BDP_JSSDK_VERSION = "bdp_jssdk_version"
        private const val KEY_TMA_ANNIE_JSSDK_VERSION = "tma_annie_jssdk_version"
        private const val KEY_BDP_SDK_VERSION = "bdp_sdk_version"
        private const val KEY_VERSION = "version"
        private const val KEY_APPID_LIST = "appidList"
        private const val KEY_TTCODE = "ttcode"
        private const val KEY_AID = "aid"
        private const val KEY_VERSION_CODE = "version_code"
        private const val KEY_BDP_VERSION_CODE = "bdp_version_code"
        private const val KEY_BDP_DEVICE_ID = "bdp_device_id"
        private const val KEY_CHANNEL = "channel"
        private const val KEY_DEVICE_PLATFORM = "device_platform"
        private const val KEY_BDP_DEVICE_PLATFORM = "bdp_device_platform"
        private const val KEY_OS_VERSION = "os_version"
        private const val KEY_PKG_EXPERIMENT = "pkg_experiment"
        private const val KEY_IS_STTPKG = "is_sttpkg"
        private const val KEY_META_REQUEST_ID = "meta_request_id"
        private const val KEY_ABI_64 = "abi_64"
        private const val KEY_DATA = "data"
        private const val META_MODULE_NAME_DEFAULT = ""
        private const val TAG = "batchMeta"
    }
}
