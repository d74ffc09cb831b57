/*
 * Runs one async ad fetch for the feed. execute reads flags from the request payload, calls the
 * feed API once, and records timing and results into traceParams and requestMeta. It then keeps
 * only the async-insert items. Any ads found are tagged and passed to the ad service. They are
 * then either stored for direct insertion or posted to the handler through AsyncAdPostRunnable.
 * When there are no ads, or an exception is thrown, the callback still gets onSuccess with hasAd
 * false.
 */
package app.model

import android.os.Bundle

import com.bytedance.ies.android.base.runtime.BaseRuntime
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.ad.base.log.AdALogHelper
import com.ss.android.ugc.aweme.ad.feed.monitor.FeedAdModelTraceMonitor
import com.ss.android.ugc.aweme.commercialize.rank.AdPitayaReRankClientAbModel
import com.ss.android.ugc.aweme.commercialize.service.AdComponentMonitorLogService
import com.ss.android.ugc.aweme.commercialize.service.FeedAdServiceImpl
import com.ss.android.ugc.aweme.feed.cache.IFeedApi
import com.ss.android.ugc.aweme.feed.model.ad.AsyncAdInfo
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.utils.toJSONString
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import org.json.JSONObject

class AsyncAdRerankStrategy(val feedContext: FeedRerankInput) :
    AsyncAdStrategyBase() {

    // 监控用埋点
    fun traceRerankGroup(beforeUnshowList: String) {
        val feedContext = this.feedContext
        val context = feedContext.context
        // If curPos, itemCount or items is null, no event is sent.
        val curPos = context.curPos ?: return
        val itemCount = context.itemCount ?: return
        val items = feedContext.items ?: return
        val allAwemeList = items.map { it.aid }
        // 客户端编排记录
        val params = JSONObject().apply {

            put("before_unshow_list", beforeUnshowList)
            put("item_count", itemCount)
            put("cur_pos", curPos)
            put("ad_extra_params", JSONObject().apply {

                put("insert_count", 1)
                put("insert_reason_1", 1)

                put("diff_size", 1)
                put(
                    "after_unshow_list",
                    runCatching {
                        // Example: ten items with curPos 3 give the ids at indexes 4 to 9. If
                        // curPos + 1 is past the list size, subList throws, runCatching yields
                        // null, and the field becomes an empty string.
                        allAwemeList.subList(curPos + 1, allAwemeList.size).toJSONString()
                    }.getOrNull().orEmpty()
                )
            })
        }

        // When appLogDepend is null the event is skipped, but the debug log below still depends
        // only on the A/B flag.
        BaseRuntime.appLogDepend?.onEvent("aweme_pitaya_rerank_group_trace", params)
        if (abModel.value.isLogEnabled()) {
            AdALogHelper.d("aweme_pitaya_rerank_group_trace", params.toJSONString())
        }

    }

    /**
     * Fetched on first access and reused afterwards.
     */
    val abModel = lazy {
        AdPitayaReRankClientAbModel.get()
    }

    /**
     * Each strategy instance owns its own handler. AsyncAdPostRunnable is posted to it whenever
     * ads are not inserted directly.
     */
    val handler = TransmitHandler(LooperProvider.getLooper()).also {
        QmiHandler.setName2(it, "AsyncStrategyHandler_<init>_handler")
    }

    /**
     * Read once at construction. It decides whether similar-ad requests are allowed and whether
     * found ads skip the handler.
     */
    val fetchConfig = StrategyConfigProvider.getInstance().getFetchConfig()

    override fun execute(
        callback: AsyncAdCallback?, wrapper: AsyncAdWrapper
    ) {
        // The cast happens before the try block, so a payload of any other type throws
        // ClassCastException out of execute.
        val requestInfo = (wrapper.payload as AsyncAdRequestInfo)
        // When request_json is missing, the flags below read as false and the timestamp as -1.
        val requestJson = requestInfo.extraJson.optJSONObject("request_json")
            ?: JSONObject()

        // Similar-ad mode needs both the request flag and the config switch. It chooses the
        // request type passed to both fetchFeed and handleAsyncAds.
        val isSimilarAd = requestJson.optBoolean("async_get_similar_ad") && fetchConfig.isSimilarAdEnabled()

        requestInfo.traceParams.put("is_same_ad", if (isSimilarAd) 1 else 0)

        // The value -1 marks a missing timestamp. The same value goes into requestMeta and onto
        // every returned ad's AsyncAdInfo.
        val asyncAdTs = requestJson.optLong("async_get_ad_ts", -1)

        requestInfo.requestMeta.put("async_get_ad_ts", asyncAdTs)

        // The hook sees traceParams after is_same_ad is set but before any response fields are
        // added.
        requestInfo.paramsCallback?.invoke(requestInfo.traceParams)

        // These are set before the fetch. req_success turns true only once the fetch returns.
        requestInfo.requestMeta.put("req_success", false)
        requestInfo.requested = true

        // [1]. 开始请求广告
        val adRequestStart = System.currentTimeMillis()
        try {
            val params = linkedMapOf<String, String>().apply {
                this["async_ad_req_tag"] = "prime"

            }
            val extras = Bundle()

            // fetchFeed returns its result directly, so execute waits for the whole request on the
            // calling thread.
            val result = ServiceManager.get().getService(IFeedApi::class.java)
                .fetchFeed(
                    0,
                    0L,
                    0L,
                    1,
                    null,
                    null,
                    if (isSimilarAd) {
                        22
                    } else {
                        19
                    },
                    0,
                    "",
                    null,
                    null,
                    0L,
                    null,
                    extras,
                    0,
                    params
                )

            requestInfo.requestMeta.put("req_success", true)
            requestInfo.requestMeta.put("req_id", result.requestIdP)

            // Example output: "12, 0, 34", where 0 stands for an item without a group. The value
            // is "null" when the item list is null.
            requestInfo.traceParams.put(
                "return_item_list", result.itemsNotNull?.joinToString {
                    (it.group?.id ?: 0).toString()
                } ?: "null"
            )

            requestInfo.traceParams.put(
                "duration", (System.currentTimeMillis() - adRequestStart).toString()
            )

            FeedAdModelTraceMonitor.Companion.trace(result, 11)
            requestInfo.monitored = true
            // A null item list counts as empty, so every later step sees an empty list.
            val insertList = (result.itemsNotNull ?: emptyList()).filter {
                it.extraInfoModel?.isAsyncInsertAd() == true || it.extraInfoModel?.isAsyncInsertSimilarAd() == true
            }

            requestInfo.traceParams.put(
                "insert_count", insertList.size.toString()
            )

            if (insertList.isNotEmpty()) {
                requestInfo.requestMeta.put("rsp_has_ad", true)
                requestInfo.hasAd = true
                // The ads are recorded and reported before the ad service handles them.
                AdComponentMonitorLogService.getMonitor().run {
                    recordAds(insertList)
                    reportAds(insertList)
                }
                FeedAdServiceImpl.getInstance().handleAsyncAds(
                    if (isSimilarAd) {
                        22
                    } else 19, insertList
                )

                // Every kept ad is marked async and stamped before either delivery path below
                // runs.
                insertList.forEach {
                    it.asyncAdInfo = AsyncAdInfo().apply {
                        markAsyncAd()
                        setAsyncGetAdTs(asyncAdTs)
                    }
                }

                // Direct insertion finishes here. Otherwise the callback is left to
                // AsyncAdPostRunnable on the handler.
                if (fetchConfig.isInsertDirectly()) {
                    requestInfo.insertedAds = insertList
                    callback?.onSuccess(wrapper)
                    return
                }

                handler.post(
                    AsyncAdPostRunnable(this, requestInfo, insertList, callback, wrapper)
                )
            } else {
                requestInfo.requestMeta.put("rsp_has_ad", false)
                requestInfo.hasAd = false
                callback?.onSuccess(wrapper)
            }
        } catch (e: Exception) {
            // Failures still reach the callback as onSuccess with hasAd false, and err_code is
            // always "0".
            requestInfo.monitored = false
            requestInfo.traceParams.put(
                "duration", (System.currentTimeMillis() - adRequestStart).toString()
            )
            requestInfo.traceParams.put(
                "err_msg", e.message ?: "empty msg"
            )
            requestInfo.traceParams.put(
                "err_code", 0.toString()
            )
            requestInfo.hasAd = false
            requestInfo.requestMeta.put("rsp_has_ad", false)
            callback?.onSuccess(wrapper)
        }


    }

    companion object {
        @JvmStatic
        fun traceAsyncStatus(type: Int, status: String, err: String?, traceParams: JSONObject) {
            // This mutates the caller's traceParams. Nothing is added or sent when appLogDepend is
            // null, and err_msg is written only for a non-null err.
            BaseRuntime.appLogDepend?.let {
                traceParams.put("trigger_source", type)
                traceParams.put("status", status)
                traceParams.put("scene", "feed")
                err?.let {
                    traceParams.put("err_msg", it)
                }
                it.onEvent("ad_client_ai_async_trace", traceParams)
            }
        }
    }
}
