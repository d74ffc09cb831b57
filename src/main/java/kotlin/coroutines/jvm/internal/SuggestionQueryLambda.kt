/*
 * Runs one of two coroutine bodies chosen by switchId: forwarding a suggestion action to a
 * reporter, or fetching aweme details for a list of ids and writing per-item result rows into a
 * MatrixCursor. The three untyped fields hold different objects for each body, and create, invoke
 * and invokeSuspend all branch on switchId to cast them back. Calling invoke copies the fields
 * into a fresh instance, then runs the selected body at once without suspending. The fetch body
 * records results in the caller's cursor, stores the items in the feed cache and reports a cache
 * event.
 */
package kotlin.coroutines.jvm.internal

import X.DebugLogger3
import X.EventReporter2
import X.NetworkParamUtil
import X.NewCacheSwitch
import X.SuggestionAction
import X.SuggestionCursor
import X.SuggestionReporter
import X.ViewUtils2

import android.database.MatrixCursor
import android.net.Uri
import android.util.Pair

import com.bytedance.android.ug.legacy.feedcomponent.UgFeedComponentServiceImpl
import com.bytedance.common.support.impl.PushNetworkClient
import com.bytedance.common.utility.NetworkClient
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.backflow.atomisland.AtomIslandContentProvider
import com.ss.android.ugc.aweme.cache.FeedCacheCenterService
import com.ss.android.ugc.aweme.detail.model.BatchDetailList
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.GsonUtil

import kotlin.coroutines.Continuation

import org.json.JSONObject

/**
 * For switchId 0, owner, target and cursor must be a SuggestionAction, a Uri and an optional
 * JSONObject. For switchId 1 they must be an AtomIslandContentProvider, an Array<String> of ids
 * and a MatrixCursor. A mismatch fails with a cast exception when the body runs.
 */
class SuggestionQueryLambda(
    @JvmField var owner: Any?,
    @JvmField var target: Any?,
    @JvmField var cursor: Any?,
    continuation: Continuation<*>?,
    // Selects which of the two lambda bodies this instance runs
    @JvmField val switchId: Int
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    fun reportSuggestionAction(): Any? {
        val suggestionAction = owner as SuggestionAction
        val data = target as Uri
        val extra = cursor as JSONObject?
        DebugLogger3.log("SysSuggestionServiceImpl", "[reportSysSuggestionAction] action:${suggestionAction.getActionName()} \t schema:$data extraParams:$extra")
        SuggestionReporter.reportAction(data, suggestionAction.getActionName(), extra)
        return Unit
    }

    fun queryAwemeCache(): Any? {
        var awemeList: List<Aweme>? = null
        var filterList: Collection<*>? = null
        var isError: Boolean
        return try {
            val reqContext = NetworkClient.ReqContext()
            val putHeaders = HashMap<String, String>()
            putHeaders.put("Content-Type", "application/json")
            val paramsPairList = ArrayList<Pair<String, String>>()
            // The ids are joined with no quoting, so ["11","22"] is sent as [11,22].
            val awemeIdsArray = "[" + (target as Array<String>).joinToString(",") + "]"
            val cacheApiUrl = NetworkParamUtil.addUrlParam("https://api.feed-service.example/aweme/v1/multi/aweme/detail/", (owner as AtomIslandContentProvider).getCommonParams())
            ALog.i("atom_island", "aweme_ids: $awemeIdsArray")
            ViewUtils2.addSafely(Pair("aweme_ids", awemeIdsArray), paramsPairList)
            ViewUtils2.addSafely(Pair("request_source", "420"), paramsPairList)
            var isResponseSuccess = false
            var isCacheUsed = false
            val response = PushNetworkClient.getInstance().post(cacheApiUrl, paramsPairList, NetworkParamUtil.addNetworkTagToHeader(putHeaders), reqContext)
            ALog.i("atom_island", "use normal cache response is not null: ${response != null}")
            if (response != null && response.length > 0) {
                val batchDetailList = GsonUtil.fromJson(response, BatchDetailList::class.java)
                if (batchDetailList != null) {
                    awemeList = batchDetailList.items
                    filterList = batchDetailList.filterList
                    isError = awemeList.isNullOrEmpty()
                } else {
                    isError = true
                }
            } else {
                isError = true
            }
            // The items are processed when the response has items or a non-empty filter list. If
            // items are empty but filterList is not, no rows are added, nothing is cached and
            // is_success stays "0".
            if ((!isError) || !(filterList == null || filterList!!.isEmpty())) {
                val validAwemes = ArrayList<Aweme>()
                awemeList?.let { awemes ->
                    val providerInstance = owner as AtomIslandContentProvider
                    val cursorInstance = cursor as MatrixCursor
                    awemes.iterator().forEach { aweme: Aweme ->
                        ALog.i("atom_island", "valid awemeId: ${aweme.aid}")
                        ViewUtils2.addSafely(aweme, validAwemes)
                        // The feed component service is created lazily on the provider and then
                        // kept there, so later queries on the same provider reuse it.
                        if (providerInstance.ugFeedComponentService == null) {
                            providerInstance.ugFeedComponentService = UgFeedComponentServiceImpl.getInstance()
                        }
                        providerInstance.ugFeedComponentService?.handleAweme(aweme, "vivo_suggestion")
                        // Rows are added only for items with a non-null aid, so the cursor can
                        // hold fewer rows than validAwemes.
                        aweme.aid?.let {
                            cursorInstance.addRow(arrayOf(it, "success"))
                        }
                    }
                }
                if (validAwemes.isNotEmpty()) {
                    isResponseSuccess = true
                    // The switch picks which cache key the items are stored under; isCacheUsed
                    // records that choice for the event below.
                    if (NewCacheSwitch.isEnabled()) {
                        FeedCacheCenterService.getCacheCenter()?.storeCache("sub_process_cache_vivo_suggestion:storeCache", validAwemes)
                        isCacheUsed = true
                    } else {
                        FeedCacheCenterService.getCacheCenter()?.storeCache("outside:storeCache", validAwemes)
                    }
                    ALog.i("atom_island", "storeCache success, useNewCache:$isCacheUsed")
                }
            } else {
                ALog.i("atom_island", "validItems and invalidItems is null or empty, need to retry")
                (cursor as MatrixCursor).addRow(arrayOf("-5", "get response fail"))
            }
            // The event is sent only when the provider has a context; is_success is "1" only if at
            // least one item was stored.
            val context = (owner as AtomIslandContentProvider).getContext()
            if (context != null) {
                EventReporter2.onEvent(context, "sys_suggestion_cache_event", JSONObject().apply {
                    put("scene", "vivo_suggestion")
                    put("is_success", if (isResponseSuccess) "1" else "0")
                    put("use_new_cache", if (isCacheUsed) "1" else "0")
                }, false)
            }
            SuggestionCursor(cursor as MatrixCursor)
        } catch (e: Exception) {
            ALog.e("atom_island", "query CACHE_AWEME_URI error:${e.stackTraceToString()}")
            (cursor as MatrixCursor).addRow(arrayOf("-3", e.message ?: ""))
            SuggestionCursor(cursor as MatrixCursor)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.switchId) {
            // The value argument is ignored; the captured fields are copied into a new instance
            // with the same switchId.
            0 -> SuggestionQueryLambda(this.owner as SuggestionAction?, this.target as Uri?, this.cursor as JSONObject?, completion, 0)
            1 -> SuggestionQueryLambda(this.owner as AtomIslandContentProvider?, this.target as Array<String>?, this.cursor as MatrixCursor?, completion, 1)
            else -> super.create(value, completion)
        }
    }

    /**
     * Each call builds a new instance through create, so the receiver's fields are never changed
     * by running the body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.switchId) {
            0 -> {
                (create(p1, p2 as Continuation<*>) as SuggestionQueryLambda).invokeSuspend(Result.success(Unit))
            }
            1 -> {
                (create(p1, p2 as Continuation<*>) as SuggestionQueryLambda).invokeSuspend(Result.success(Unit))
            }
            else -> null
        }
    }

    /**
     * invokeSuspend returns the body's result directly: Unit for the report, or a SuggestionCursor
     * for the fetch. Any other switchId yields null.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (this.switchId) {
            0 -> {
                reportSuggestionAction()
            }
            1 -> {
                queryAwemeCache()
            }
            else -> null
        }
    }
}
