/*
 * Sends a batch meta GET request for mini games and delivers a NetResult through the callback. run
 * follows the staged flow stageStartUp, stageRequest, stageResponse, stageFinish, all sharing the
 * same collect object. It validates required parameters and gathers them into one map, turns the
 * map into the query string, and has the requester check and send the request. Unlike
 * BatchMetaTask, the host always comes from getGameHostUrl, the device platform getters and checks
 * are game-specific, timeouts are shorter, and no caller headers or meta request id are sent.
 * Thrown and HTTP failures both become an error NetResult, and stageFinish receives the micro game
 * module name.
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
import com.bytedance.bdp.netapi.apt.meta.service.BatchGameMetaModel
import com.bytedance.bdp.netapi.apt.meta.service.BatchGameMetaParams
import com.bytedance.bdp.serviceapi.defaults.network.BdpRequest
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import org.json.JSONObject

/**
 * The task holds only its constructor inputs, and all request state is local to run.
 */
class BatchGameMetaTask(
    val params: BatchGameMetaParams,
    val requester: AbsMetaRequester,
    val collect: ReqInfoCollect,
    val callback: RequestCallback,
) : Runnable {

    override fun run() {
        // This is assigned on every path through try and catch, which is what lets finally
        // dereference it.
        var result: NetResult<BatchGameMetaModel>? = null
        try {
            // params cannot override the host here, so it always comes from getGameHostUrl. A null
            // params.path falls back to the BatchMeta default path.
            val batchMetaHostUrl = requester.getGameHostUrl(TAG)
            val batchMetaPath = params.path ?: "/mgplatform/api/apps/BatchMeta"
            // The start stage is reported before any parameter check, so a rejected request still
            // reaches both stageStartUp and stageFinish.
            requester.stageStartUp(collect, batchMetaHostUrl, batchMetaPath)
            // When both values are empty, the message mentions only queryVersion because it is
            // tested first.
            if (params.queryVersion.isEmpty() || params.queryAppidList.isEmpty()) {
                throw ReqParamError("API : $TAG request param ${if (params.queryVersion.isEmpty()) "queryVersion is empty!" else "queryAppidList is empty!"}")
            }
            // Parameter order in the URL follows HashMap iteration, which is unspecified.
            val requestParamStorage = HashMap<String, String>()
            // A null optional value is left out of the query rather than sent as empty.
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
            // An empty ttcode stops the request. The ReqParamError is caught below and reported
            // like any other failure.
            requester.getTtCodeParam().let { ttCode ->
                if (ttCode.isEmpty()) {
                    throw ReqParamError("ttcode is empty!")
                }
                requestParamStorage.put(KEY_TTCODE, ttCode)
            }
            requester.getAidParam().let { requestParamStorage.put(KEY_AID, it) }
            // version_code and bdp_version_code are both filled from getHostVersionCodeParam.
            requester.getHostVersionCodeParam().let { requestParamStorage.put(KEY_VERSION_CODE, it) }
            requester.getHostVersionCodeParam().let { requestParamStorage.put(KEY_BDP_VERSION_CODE, it) }
            requester.getDeviceIdParam().let { requestParamStorage.put(KEY_BDP_DEVICE_ID, it) }
            requester.getChannelParam().let { requestParamStorage.put(KEY_CHANNEL, it) }
            // Device platform values come from the game-specific getters, and an empty value from
            // either one aborts the request.
            requester.getQuery_BatchGameMeta_Deviceplatform().let { device_platform ->
                if (device_platform.isEmpty()) {
                    throw ReqParamError("device_platform is empty!")
                }
                requestParamStorage.put(KEY_DEVICE_PLATFORM, device_platform)
            }
            requester.getQuery_BatchGameMeta_Bdpdeviceplatform().let { bdp_device_platform ->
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
            // This is the last parameter put. Game requests add no meta_request_id.
            requester.getIsSttpkgParam()?.let { requestParamStorage.put(KEY_IS_STTPKG, it) }

            // path replaces any path already in the game host URL, while its scheme, authority and
            // query are kept. Each appended key and value is percent-encoded.
            val uriBuilder = Uri.parse(batchMetaHostUrl).buildUpon().path(batchMetaPath)
            requestParamStorage.forEach { (key, value) ->
                uriBuilder.appendQueryParameter(key, value)
            }
            val requestBuilder = BdpRequest()
            requestBuilder.url = uriBuilder.build().toString()
            requestBuilder.method = "GET"
            // No headers from params are copied, so the check below sees only what requestBuilder
            // already holds.
            requestBuilder.setDyeTagType(false)
            // Each phase gets 6000 ms (6 seconds), compared with 20 seconds in BatchMetaTask.
            requestBuilder.apply {
                connectTimeOut = 6000L
                writeTimeOut = 6000L
                readTimeOut = 6000L
            }
            // A throw from this check skips doRequest entirely.
            requester.check_BatchGameMeta_RequestValidOrThrow(
                requestParamStorage,
                requestBuilder.headers
            )
            requester.stageRequest(collect, requestParamStorage, requestBuilder)
            val originResponse = requester.doRequest(TAG, requestBuilder)
            // Every response goes to stageResponse before the success branch.
            requester.stageResponse(collect, originResponse)
            if (originResponse.isSuccessful) {
                // A body that is not JSON throws here, and the catch turns it into an error
                // result.
                val responseJson = JSONObject(JSONTokenerGetter.get(originResponse.stringBody))
                val dataArray = JSONObjectProtectorUtils.getJSONArray(KEY_DATA, responseJson)
                val resultObj = ArrayList<Any?>()
                // Each element of data goes to MetaJsonParser.parseItemInto with the same list. An
                // empty data array leaves resultObj empty.
                for (i in 0 until dataArray.length()) {
                    MetaJsonParser.parseItemInto(JSONArrayProtectorUtils.get(dataArray, i), resultObj)
                }
                val model = BatchGameMetaModel(resultObj, responseJson)
                // A failure here discards the parsed model, and the catch result then carries
                // empty headers instead of the response's headers.
                requester.check_BatchGameMeta_ResultValidOrThrow(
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
                // a null message is replaced by an empty string.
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
            // Catching Throwable means errors as well as exceptions end here, so nothing thrown
            // inside try escapes run.
            result = NetResult(
                null,
                null,
                HashMap(),
                requester.createErrorInfo(null, null, null, throwable),
            )
        } finally {
            // result is only null here when building the error result itself failed
            requester.stageFinish(collect, result!!, META_MODULE_NAME_SMALL_GAME)
        }
        // This runs only if stageFinish returned normally.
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
        private const val KEY_ABI_64 = "abi_64"
        private const val KEY_DATA = "data"
        private const val META_MODULE_NAME_SMALL_GAME = "micro_game"
        private const val TAG = "batchGameMeta"
    }
}
