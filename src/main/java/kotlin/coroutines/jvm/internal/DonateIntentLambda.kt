/*
 * Builds two suspend lambdas that run inside a coroutine scope. The first passes a start call to
 * each listener in the registry's set. The second turns a JSONObject into an insight intent,
 * validates it, and then chooses a path by donate type: insert or delete through the Awareness
 * donate client, each limited to 5000 ms, or an immediate failure. Every path produces one
 * DonateResult, which gets ext attached and is handed to HwXiaoyiSuggestionAdapter.onDonateResult.
 * All failures share code 101 and differ only in their message.
 */
package kotlin.coroutines.jvm.internal

import X.ContextProvider
import X.DebugLogger
import X.DeleteIntentLambda
import X.DonateAccuracy
import X.DonateChannel
import X.DonateListener
import X.DonateResult
import X.DonateType
import X.InvalidIntentException
import X.JsonUtils
import X.ListenerRegistry

import android.text.TextUtils
import android.view.Display

import com.bytedance.user.engagement.common.utils.GsonUtils
import com.bytedance.user.engagement.sys.suggestion.hw.xiaoyi.HwXiaoyiSuggestionAdapter
import com.bytedance.user.engagement.sys.suggestion.hw.xiaoyi.model.XiaoyiInsightIntent
import com.huawei.hms.kit.awareness.Awareness

import java.util.concurrent.CopyOnWriteArraySet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

import org.json.JSONObject

/** Tells every registered listener to start on the given display. */
fun startListenersLambda(displayId: Int, display: Display, accuracy: DonateAccuracy): suspend CoroutineScope.() -> Unit = {
    val iterator = (ListenerRegistry.listeners.value as CopyOnWriteArraySet<DonateListener>).iterator()
    while (iterator.hasNext()) {
        // The flag is true only for ACCURATE. A CopyOnWriteArraySet iterator walks a snapshot, so
        // listeners added or removed during the loop do not change this pass.
        iterator.next().start(displayId, display, accuracy == DonateAccuracy.ACCURATE)
    }
}

/** Donates the insight intent described by [jsonObject] to Huawei Xiaoyi and reports the result. */
fun shareIntentLambda(jsonObject: JSONObject, ext: Map<String, Any>?): suspend CoroutineScope.() -> Unit = {
    val context = ContextProvider.getContext()
    val insightIntent = GsonUtils.fromJson(XiaoyiInsightIntent::class.java, JsonUtils.toJsonString(jsonObject))
    val client = Awareness.getDonateClient(context).setAgreePrivacy(true)
    val result: DonateResult = if (insightIntent == null) {
        // This branch runs when GsonUtils yields null, so the failure carries no intent name or
        // ids.
        DonateResult(
            success = false,
            channel = DonateChannel.HW_XIAOYI,
            code = 101,
            message = "empty insightIntent"
        )
    } else {
        // A non-null value here ends the elvis at the selection below, so an invalid intent is
        // never sent to the client.
        var invalidResult: DonateResult? = null
        try {
            insightIntent.validate()
        } catch (e: InvalidIntentException) {
            DebugLogger.e(
                "HwXiaoyiSuggestionAdapter",
                "[shareIntentInternal]share intent failed because insightIntent is invalid:$e"
            )
            // The message joins the exception's code and reason with a dash; code 3 with reason
            // "bad" gives "3-bad".
            invalidResult = DonateResult(
                success = false,
                channel = DonateChannel.HW_XIAOYI,
                intentName = insightIntent.getIntentName(),
                intentIds = insightIntent.getIntentIds(),
                code = 101,
                message = "${e.code}-${e.reason}"
            )
        }
        // Only INSERT and DELETE reach the client; any other type falls through to the last
        // branch.
        invalidResult ?: if (insightIntent.getDonateType() == DonateType.INSERT) {
            // Each donation is bounded to 5000 ms. On expiry a failed DonateResult with code 101 is
            // reported instead.
            withTimeoutOrNull(
                5000L,
                ASLambdaS27S0301000_6(client, insightIntent, null, 1) as suspend CoroutineScope.() -> DonateResult
            ) ?: timeoutResult(insightIntent)
        } else if (insightIntent.getDonateType() == DonateType.DELETE) {
            // The intent ids to delete are sent as a comma separated list.
            val intentIds = Ref.ObjectRef<List<String>>()
            // TextUtils.isEmpty is true for both null and "", so either one leaves an empty list.
            // "a,b" splits to ["a","b"], and spaces are not trimmed.
            intentIds.element = emptyList()
            if (!TextUtils.isEmpty(insightIntent.getIntentIds())) {
                intentIds.element = insightIntent.getIntentIds().split(",")
            }
            // withTimeoutOrNull returns null when the 5000 ms run out, and the elvis turns that
            // into the shared timeout result.
            withTimeoutOrNull(
                5000L,
                DeleteIntentLambda(intentIds, client, insightIntent, null) as suspend CoroutineScope.() -> DonateResult
            ) ?: timeoutResult(insightIntent)
        } else {
            // The message names the unrecognised type so the result shows which value was
            // rejected.
            DonateResult(
                success = false,
                channel = DonateChannel.HW_XIAOYI,
                intentName = insightIntent.getIntentName(),
                intentIds = insightIntent.getIntentIds(),
                code = 101,
                message = "invalid donate type:${insightIntent.getDonateType()}"
            )
        }
    }
    DebugLogger.i("HwXiaoyiSuggestionAdapter", "[donation]shareIntentResult:$result")
    result.ext = ext
    HwXiaoyiSuggestionAdapter.onDonateResult(result)
}

/**
 * Both the insert and delete paths use this result when their timeout expires.
 */
private fun timeoutResult(insightIntent: XiaoyiInsightIntent): DonateResult = DonateResult(
    success = false,
    channel = DonateChannel.HW_XIAOYI,
    intentName = insightIntent.getIntentName(),
    intentIds = insightIntent.getIntentIds(),
    code = 101,
    message = "donate timeout"
)
