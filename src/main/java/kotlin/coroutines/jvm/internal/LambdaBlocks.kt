/*
 * Collects standalone suspend functions that each take one or two captured values and perform one
 * side-effecting step: forwarding an intent, saving events, routing a URI, recording a payment
 * status, restarting an accessibility engine, merging account parameters, applying card edits from
 * a bridge map, relaying pop-view events, listing local music, or formatting media coordinates.
 * The object keeps no state of its own; each function works only on its arguments and the
 * singletons it names. Steps inside a function run in order, except in launchSyncWork, which
 * starts two coroutines and returns without waiting for them. The card and pop-view functions
 * catch every Throwable, so a bad payload either ends the call quietly or is reported to
 * EnsureManager.
 */
package kotlin.coroutines.jvm.internal

import common.AccessibilityEnv
import common.AccessibilityLogger
import common.AccountLanguageService
import common.AccountSyncResult
import common.AccountSyncResultV2
import common.AccountSyncTask
import common.AccountSyncTaskV2
import common.CoordinateConverter
import common.EventRecorder
import common.EventRecorderHolder
import common.JsonHelper
import common.LocalMusic
import common.LocalMusicConverter
import common.LocationConfig
import common.MusicModel
import common.MusicModelMapper
import common.MusicSource
import common.PayLogger
import common.PayResult
import common.PayStatus
import common.PaymentHandler
import common.PopViewJson
import common.PopViewLog
import common.PopViewShowType
import common.PopViewStopType
import common.RestartCondition
import common.SchemaInfo
import common.SchemaRouter
import common.ServiceLocator
import common.ServiceRegistry
import common.SyncWorker
import common.TextHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bytedance.android.accessibilityLib_Impl.base.AccessibilityLibCoreIsolation
import com.bytedance.ies.popviewmanager.PopViewManager
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.optString
import com.bytedance.locallife.groupon.guesslike.contain.GuessLikeContainer
import com.bytedance.locallife.groupon.guesslike.data.GuessLikeCardScrollTopData
import com.bytedance.locallife.groupon.guesslike.data.GuessLikeDeleteData
import com.bytedance.locallife.groupon.guesslike.data.GuessLikeInsertData
import com.bytedance.locallife.groupon.guesslike.data.GuessLikeUpdateData
import com.bytedance.services.apm.api.EnsureManager
import com.google.gson.reflect.TypeToken
import com.ss.android.account.TTAccountInit
import com.ss.android.ugc.aweme.api.ICJApiService
import com.ss.android.ugc.aweme.legoImp.task.CJUIInitTask
import com.ss.android.ugc.aweme.mediachoose.helper.MediaQueryParams
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.publish.ExtensionMisc

import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object LambdaBlocks {

    /**
     * Casts the value of cjApiServiceLazy to ICJApiService before passing the intent on, so a
     * value of any other type throws ClassCastException.
     */
    suspend fun initCJUi(captured: CJUIInitTask, capturedContext: Intent) {
        (captured.cjApiServiceLazy.value as ICJApiService).handleIntent(capturedContext)
    }

    suspend fun saveEvent(captured: EventRecorderHolder, capturedContext: List<*>) {
        // Passes both captured values unchanged to EventRecorder.saveEvents.
        EventRecorder.saveEvents(captured, capturedContext)
    }

    /**
     * Each launch returns at once, so this function can finish before either task does. Whether
     * the two tasks overlap depends on the scope's dispatcher.
     */
    suspend fun launchSyncWork(captured: CoroutineScope, capturedContext: SyncWorker) {
        captured.launch { runFirstSyncTask(capturedContext) }
        captured.launch { runSecondSyncTask(capturedContext) }
    }

    suspend fun openExternal(captured: Activity, capturedContext: SchemaInfo): Boolean {
        // Parses the schema's url() string into a Uri and returns the router's Boolean result as
        // is.
        return SchemaRouter.open(captured, Uri.parse(capturedContext.url()))
    }

    suspend fun handlePayResult(captured: PayResult, capturedContext: PaymentHandler) {
        // Only codes "0" (SUCCESS) and "3" (PROCESSING) change the status. Any other code, such as
        // "1", leaves the status as it was.
        if (captured.resultCode == "0") {
            PaymentHandler.updatePayStatus(capturedContext, PayStatus.SUCCESS)
        } else if (captured.resultCode == "3") {
            PaymentHandler.updatePayStatus(capturedContext, PayStatus.PROCESSING)
        }
        // Runs for every result code, after any status update, so the code and message are always
        // logged.
        PayLogger.info(capturedContext.logTag, "executePayment", "pay result ${captured.resultCode} ${captured.resultMessage}")
    }

    suspend fun restartEngine(captured: RestartCondition, capturedContext: AccessibilityLibCoreIsolation) {
        AccessibilityLogger.log("reStartEngineAfterSpecialCondition $captured")
        // Both the enabled setting and the running state are read before updateEnabled is called,
        // so they reflect the state as it was before this call.
        val enabled = AccessibilityLibCoreIsolation.isServiceEnabled(AccessibilityEnv.appContext())
        val wasRunning = capturedContext.isEngineRunning()
        capturedContext.updateEnabled(enabled)
        // Starts the engine and registers observers only when it was stopped and the service is
        // now enabled. If it was already running, or the service is off, only the enabled flag
        // changes.
        if (!wasRunning && enabled) {
            capturedContext.startEngine(true, false)
            capturedContext.registerObservers()
        }
    }

    suspend fun accountSync(captured: AccountSyncTask, capturedContext: AccountSyncResult) {
        // On failure, strict mode throws an Error carrying the result's message. Otherwise the
        // call returns without updating any parameters.
        if (!capturedContext.success) {
            if (captured.strictCheckLazy.value as Boolean) throw Error(capturedContext.errorMessage)
            return
        }
        // The lookup may return null, in which case account_app_language is put into the map with
        // a null value.
        val languageService = ServiceLocator.findService(AccountLanguageService::class) as AccountLanguageService?
        val map = mutableMapOf(
            "account_app_language" to languageService?.appLanguage()?.toString(),
            "language" to Locale.getDefault().getLanguage())
        // Runs after the defaults are built, so a params entry keyed "language" or
        // "account_app_language" replaces the computed value.
        map.putAll(capturedContext.params)
        // If no updater is set, the merged map is simply dropped.
        TTAccountInit.commonParamsUpdater?.update(map)
    }

    /**
     * Same flow as accountSync, but for the V2 task and result types, and it finds the language
     * service through ServiceRegistry.
     */
    suspend fun accountSync2(captured: AccountSyncTaskV2, capturedContext: AccountSyncResultV2) {
        if (!capturedContext.success) {
            if (captured.strictCheckLazy.value as Boolean) throw Error(capturedContext.errorMessage)
            return
        }
        val languageService = ServiceRegistry.getService(AccountLanguageService::class) as AccountLanguageService?
        val map = mutableMapOf(
            "account_app_language" to languageService?.appLanguage()?.toString(),
            "language" to Locale.getDefault().getLanguage())
        map.putAll(capturedContext.params)
        TTAccountInit.commonParamsUpdater?.update(map)
    }

    suspend fun deleteGuessLikeCards(captured: XReadableMap?, capturedContext: GuessLikeContainer) {
        try {
            // Reads the "data" string from the bridge map. A null map gives the parser null input,
            // and a null parse result ends the call.
            val data = JsonHelper.fromJson(captured?.optString("data"), GuessLikeDeleteData::class.java) ?: return
            val cardIds = data.cardIds()
            // A null or empty id list ends the call without touching the container.
            if (cardIds == null || cardIds.isEmpty()) return
            capturedContext.deleteCards(data.scene(), data.cardIds()!!)
        } catch (t: Throwable) {
            // Any exception from parsing or deletion is reported here and not rethrown.
            EnsureManager.ensureNotReachHere(t)
        }
    }

    suspend fun insertGuessLikeCard(captured: XReadableMap?, capturedContext: GuessLikeContainer) {
        try {
            val data = JsonHelper.fromJson(captured?.optString("data"), GuessLikeInsertData::class.java) ?: return
            val node = data.node() ?: return
            // A missing position defaults to index 0. The two false flags are passed as fixed
            // values.
            capturedContext.insertCard(node, data.position()?.toInt() ?: 0, false, false)
        } catch (t: Throwable) {
            EnsureManager.ensureNotReachHere(t)
        }
    }

    suspend fun scrollTopGuessLikeCard(captured: XReadableMap?, capturedContext: GuessLikeContainer) {
        try {
            val data = JsonHelper.fromJson(captured?.optString("data"), GuessLikeCardScrollTopData::class.java) ?: return
            val type = data.type()
            val location = data.location()
            val smoothScroll = data.smoothScroll()
            // runCatching swallows scroll failures, so they never reach the outer catch. Only
            // parsing or accessor errors get reported.
            runCatching {
                capturedContext.scrollToCard(type, location, data.offset(), data.duration(), smoothScroll)
            }
        } catch (t: Throwable) {
            EnsureManager.ensureNotReachHere(t)
        }
    }

    suspend fun updateGuessLikeCards(captured: XReadableMap?, capturedContext: GuessLikeContainer) {
        try {
            val data = JsonHelper.fromJson(captured?.optString("data"), GuessLikeUpdateData::class.java) ?: return
            val map = HashMap<String, String>()
            val updateInfos = data.updateInfos()
            if (updateInfos != null) {
                val iterator = updateInfos.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // An entry is kept only when TextHelper accepts both its cardId and its
                    // content. The null fallbacks below then supply "-1" and "" if a value is
                    // still null.
                    if (TextHelper.isNotEmpty(next.cardId()) && TextHelper.isNotEmpty(next.content())) {
                        var cardId = next.cardId()
                        if (cardId == null) {
                            cardId = "-1"
                        }
                        var content = next.content()
                        if (content == null) {
                            content = ""
                        }
                        // If a cardId repeats, the content from the last matching entry wins.
                        map[cardId] = content
                    }
                }
            }
            // updateCards is called even when no entry qualified, in which case it receives an
            // empty map.
            capturedContext.updateCards(map)
        } catch (t: Throwable) {
            EnsureManager.ensureNotReachHere(t)
        }
    }

    suspend fun showOrStopPopViews(capturedContext: Map<*, *>) {
        try {
            for ((key, obj) in capturedContext) {
                // Values that are not strings are still logged, then skipped.
                val json = obj as? String
                PopViewLog.debug { "$key: $obj" }
                if (json != null) {
                    val hashMap: HashMap<String, String>? = PopViewJson.gson.fromJson(
                        json,
                        object : TypeToken<HashMap<String, String>>() {}.type
                    )
                    // The key's prefix picks the event. "show…" keys send popview_show and "stop…"
                    // keys send popview_stop, each with the KILL_APP type name added. Other keys
                    // are parsed but send nothing. A key that is not a String throws here, and the
                    // outer catch then ends the loop, skipping any remaining entries.
                    if ((key as String).startsWith("show")) {
                        hashMap!!["type"] = PopViewShowType.KILL_APP.typeName()
                        PopViewManager.config().eventListener?.invoke("popview_show", hashMap)
                    } else if (key.startsWith("stop")) {
                        hashMap!!["type"] = PopViewStopType.KILL_APP.typeName()
                        PopViewManager.config().eventListener?.invoke("popview_stop", hashMap)
                    }
                }
            }
        } catch (e: Throwable) {
            // failures are ignored
        }
    }

    suspend fun localMusicList(captured: Context?, capturedContext: ((LocalMusic) -> Boolean)?): List<MusicModel> {
        // A null context gives an empty list.
        if (captured == null) return emptyList()
        val value = MediaQueryParams(
            selection = "mime_type in ('audio/mpeg','audio/wav', 'audio/mpeg3','audio/x-mpeg-3', 'video/x-mpeg')"
        )
        // If the external service or its local media service is missing, the result is an empty
        // list.
        val localMediaService = (IExternalService.Companion.getOrNull()?.localMediaService()) ?: return emptyList()
        val musicList = localMediaService.getMusicList(captured, -1, -1, value, "local_music")
        if (musicList == null) return emptyList()
        // Converts each media item to LocalMusic and keeps it if the predicate accepts it (a null
        // predicate keeps all). Each kept item is copied into a new MusicModel marked LOCAL, and
        // the original order is preserved.
        return musicList
            .map { LocalMusicConverter.fromMediaModel(it) }
            .filter { capturedContext == null || capturedContext(it) }
            .map { music ->
                val model = MusicModel()
                MusicModelMapper.fill(model, music)
                model.musicSource = MusicSource.LOCAL
                model
            }
    }

    /**
     * Looks up a coordinate pair for each input string and drops pairs with fewer than two values
     * or a non-positive value in either slot. The rest are formatted and joined with ";". Any
     * exception makes the whole result null rather than partial, and if no pair survives the
     * result is an empty string.
     */
    suspend fun mediaLocationStrings(captured: List<String>, capturedContext: ExtensionMisc): String? {
        return runCatching {
            captured
                .map { capturedContext.publishDataContainer()?.fillMediaModelLocationInfo(it) }
                .filter { doubles ->
                    doubles != null && doubles.size >= 2 && doubles[0] > 0.0 && doubles[1] > 0.0
                }
                .map { doubles ->
                    var coordinates = doubles
                    if (LocationConfig.isConversionEnabled()) {
                        // When conversion is on, convert receives element 1 first and element 0
                        // second.
                        coordinates = CoordinateConverter.convert(coordinates!![1], coordinates[0])
                    }
                    // Locale.US keeps '.' as decimal separator so the output parses back
                    val numberInstance = NumberFormat.getNumberInstance(Locale.US)
                    numberInstance.setMaximumFractionDigits(6)
                    numberInstance.setMinimumFractionDigits(6)
                    // With conversion off, the two values are swapped: raw [30.5, 120.25] gives
                    // "120.25,30.5". With conversion on, the converted pair is written in its own
                    // order.
                    val format = numberInstance.format(if (LocationConfig.isConversionEnabled()) coordinates!![0] else coordinates!![1])
                    val format2 = numberInstance.format(if (LocationConfig.isConversionEnabled()) coordinates[1] else coordinates[0])
                    "${format.toDouble()},${format2.toDouble()}"
                }
                .joinToString(";")
        }.getOrNull()
    }

    private suspend fun runFirstSyncTask(captured: SyncWorker) {
    }

    private suspend fun runSecondSyncTask(captured: SyncWorker) {
    }
}
