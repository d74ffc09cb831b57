/*
 * Runs one of fourteen unrelated zero-argument actions picked by the selector. The actions include
 * config checks, a content insert, failure reporting, hybrid URL risk scans, module
 * initialization, activity launches, a resource request by id, observer registration, repository
 * construction, privacy logging and config loading. Each branch casts the three untyped slots to
 * the types it needs, so a slot holding the wrong type fails only when invoke runs, not at
 * construction. Side-effect branches return Unit, others return a result object or a Result from
 * runCatching, and an unknown selector returns null. The slots are mutable, so their values can be
 * replaced before invoke.
 */
package kotlin.jvm.internal

import shared.MaterialRepositoryImpl
import shared.ResourceRequestCallback
import shared.ResourceSuccessCallback
import shared.ResourceServiceHolder
import shared.ResourceConfig
import shared.LifecycleObserverRegistration
import shared.InterceptResult
import shared.BpeaLogger
import shared.PrivacyLogHolder
import shared.BpeaRequest
import shared.RuleEvaluationResult
import shared.EventReporter
import shared.PairComparator
import shared.RulerEngine
import shared.EmptyResult
import shared.SceneInfo
import shared.HybridNode
import shared.ScanResult
import shared.SceneRegistry
import shared.HybridUrl
import shared.ConfigContext
import shared.PopupEvent
import shared.ConfigCheckRunner
import shared.ConfigCheckResult
import shared.ConfigError
import shared.JumpPopupHelper
import shared.JumpIntentHelper
import shared.JumpOptions
import shared.ConfigLoader
import shared.ErrorLogger2
import shared.FlowUtils
import shared.LiveDataHelper

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.bytedance.creativex.mediaimport.repository.internal.main.DefaultMaterialRepositoryFactory
import com.bytedance.imc.resource.utils.IMCResourceService
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.timon.bpea.IBPEADomainModule
import com.bytedance.timon.bpea.impl.TimonBPEAService
import com.ss.android.agilelogger.ALog
import com.ss.android.agilelogger.ALogConfig
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import com.ss.ugc.effectplatform.listener.IEffectPlatformBaseListener
import com.ss.ugc.effectplatform.model.ExceptionResult

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Several merged lambda bodies; `$t` selects the body and l0..l2 hold its captured values.
 */
open class ALambdaS104S0300000_6(
    @JvmField var l0: Any?,
    @JvmField var l1: Any?,
    @JvmField var l2: Any?,
    @JvmField val `$t`: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fills l0 and l1 and leaves l2 null; with selector 6 this starts the activity without an
     * options Bundle.
     */
    constructor(context: Context?, intent: Intent?, i: Int) : this(context, intent, null, i)

    /**
     * Casts to generic types such as Function1<Any?, Any?> and CopyOnWriteArrayList<Any?> cannot
     * be checked at runtime, so their warnings are suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun invoke(): Any? {
        // Each selector maps to exactly one branch, and no branch falls through to another.
        when (`$t`) {
            0 -> {
                // l0 is not read here; the checker list comes from l1 and the parameter map from
                // l2, and both may be null.
                val checkers = l1 as List<*>?
                val params = l2 as Map<*, *>?
                if (checkers != null && !checkers.isEmpty()) {
                    val runner = ConfigCheckRunner(checkers, params)
                    // The report and log printer are read from the runner only after check
                    // returns, so the result reflects this run.
                    val code = runner.check(0, 0)
                    return ConfigCheckResult(code, runner.report, runner.logPrinter, null, 24)
                }
                // A null or empty checker list skips the runner and returns status 300 with a
                // ConfigError.
                return ConfigCheckResult(300, ConfigError("non config checkers", 27), null, null, 28)
            }
            1 -> {
                // Returns whatever FlowUtils.insert returns for the resolver, Uri and values, each
                // of which may be null.
                return FlowUtils.insert(l0 as ContentResolver?, l1 as Uri?, l2 as ContentValues?)
            }
            2 -> {
                // A null listener makes this branch do nothing; otherwise l1's string array and
                // l2's exception, wrapped in an ExceptionResult, go to onFail.
                val listener = l0 as IEffectPlatformBaseListener?
                listener?.onFail(l1 as Array<String>?, ExceptionResult(l2 as Exception?))
                return Unit
            }
            3 -> {
                // The URL cast is non-null, so a null l0 throws here before any scan; l1 is the
                // scene handed to the scanner, while l2 only supplies the risk level.
                val url = l0 as HybridUrl
                val sceneInfo = l1 as SceneInfo?
                val scene = l2 as SceneInfo?
                val riskInfo = scene?.riskInfo
                // Risk falls back to -100 when l2 or its risk info is null, so a missing scene
                // scans at level -100.
                val risk = if (riskInfo != null) riskInfo.getLevel() else -100
                CheckNpeV2.throwNpe1(url, 0)
                return SceneRegistry.scanner.scan(risk, url, sceneInfo)
            }
            4 -> {
                val module = l0 as IBPEADomainModule
                val service = l1 as TimonBPEAService
                val param = l2 as Int?
                runCatching {
                    // The !! sits inside runCatching, so a missing application is logged like any
                    // other init failure instead of reaching the caller.
                    module.initialize(service.config, service.application!!, param)
                }.exceptionOrNull()?.let {
                    // Only failures are logged; success prints nothing and the branch returns Unit
                    // either way.
                    BpeaLogger.getLogger().e("Timon-BPEA Service", "init failed!", it)
                }
                return Unit
            }
            5 -> {
                val node = l0 as HybridNode
                // A node without a URL returns EmptyResult.DEFAULT and skips both logging and rule
                // evaluation.
                val hybridUrl = node.url ?: return EmptyResult.DEFAULT
                val sceneInfo = l2 as SceneInfo?
                val params = LinkedHashMap<String, Any?>()
                val nativeUrl: HybridUrl?
                val bizToken: String
                if (sceneInfo != null) {
                    // The scene's current URL is preferred over its original URL; with no scene
                    // all native_* string fields become empty and the token becomes unknown.
                    nativeUrl = sceneInfo.url ?: sceneInfo.originalUrl
                    bizToken = sceneInfo.bizToken?.value ?: "unknown"
                } else {
                    nativeUrl = null
                    bizToken = "unknown"
                }
                params["native_biz_token"] = bizToken
                val riskInfo = sceneInfo?.riskInfo
                // Uses the same -100 fallback for missing risk info as the scan branch.
                params["native_trace_risk"] = if (riskInfo != null) riskInfo.getLevel() else -100
                params["native_trace_url"] = nativeUrl?.toString() ?: ""
                params["hybrid_biz_tag"] = node.bizTag ?: ""
                params["hybrid_url_scheme"] = hybridUrl.getScheme() ?: ""
                params["hybrid_url_host"] = hybridUrl.getHost() ?: ""
                params["hybrid_url_path"] = hybridUrl.getPath() ?: ""
                // The URL object itself is stored here, while its scheme, host and path are stored
                // as strings.
                params["hybrid_url"] = hybridUrl
                params["hybrid_from_third_party"] = node.fromThirdParty
                params["hybrid_method"] = node.method.getValue()
                params["seclink_installed"] = node.seclinkInstalled
                params["native_url_scheme"] = nativeUrl?.getScheme() ?: ""
                params["native_url_host"] = nativeUrl?.getHost() ?: ""
                params["native_url_path"] = nativeUrl?.getPath() ?: ""
                // The query is empty when either the native URL or its query is null.
                params["native_url_query"] = (if (nativeUrl != null) nativeUrl.uri.query else null) ?: ""
                params["hybrid_container"] = node.container ?: ""
                // True only when the scene has a self scene; a null scene counts as false.
                params["is_scene_self"] = sceneInfo?.selfScene != null
                val sceneNames = sceneInfo?.getSceneNames()
                // Scene names are stored twice, pipe-joined here and as the raw list below; for
                // example, [a, b] gives a|b.
                params["native_scene_name"] = sceneNames?.joinToString("|") ?: ""
                params["native_scene_info"] = if (sceneInfo != null) sceneInfo.getSceneInfo() else emptyMap<Any, Any>()
                params["native_scene_list"] = sceneNames ?: emptyList<String>()
                params["native_scene_stack"] = if (sceneInfo != null) sceneInfo.getSceneStack() else emptyList<Any>()
                params["source"] = "router_web_safety"
                ErrorLogger2.info(
                    "RulerEngineExecute",
                    StringBuilderCache.release(StringBuilderCache.get().append("ScanHybridNode params=").append(params))
                )
                // The engine receives params through a lambda and returns a pair: first is the
                // evaluation, second is the elapsed cost, which is read as a Number further down.
                val executed = RulerEngine.execute(ALambdaS219S0100000_6(params, 182))
                val evaluation = executed.first as RuleEvaluationResult
                // Joins policy names with | and no leading separator, so [p1, p2] gives p1|p2 and
                // an empty list gives an empty string.
                val policyNames = StringBuilder()
                for (name in evaluation.policyNames) {
                    if (policyNames.length > 0) {
                        policyNames.append("|")
                    }
                    policyNames.append(name)
                }
                val actions = ArrayList<Pair<String, String>>()
                for (result in evaluation.ruleResults) {
                    // A rule counts only if its conclusion is a JSON object with an action string;
                    // a missing seclink_scene becomes an empty string.
                    val action = result.conclusion?.asJsonObject?.get("action")?.asString
                    if (action != null) {
                        val scene = result.conclusion?.asJsonObject?.get("seclink_scene")?.asString ?: ""
                        actions.add(Pair(action, scene))
                    }
                }
                if (actions.size > 1) {
                    // Only the first element is used afterwards, so PairComparator.DEFAULT decides
                    // which action wins; one entry needs no sort.
                    Collections.sort(actions, PairComparator.DEFAULT)
                }
                // With no qualifying conclusions the result is action pass with an empty scene.
                var chosen = Pair("pass", "")
                if (actions.size > 0) {
                    chosen = actions[0]
                }
                ErrorLogger2.info(
                    "RulerEngineExecute",
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("ScanHybridNode result policyNames=").append(policyNames)
                    )
                )
                val action = chosen.first
                val scene = chosen.second
                // toLong truncates a fractional cost.
                val costTime = (executed.second as Number).toLong()
                val names = policyNames.toString()
                CheckNpeV2.throwNpe1(names, 0)
                return ScanResult(action, scene, names, costTime, 8)
            }
            6 -> {
                // l0 and l1 must be non-null, and a null l2 starts the activity without options.
                ContextCompat.startActivity(l0 as Context, l1 as Intent, l2 as Bundle?)
                return Unit
            }
            7 -> {
                // Both the id list and the map must be non-null, and map keys are cast to String
                // later, so a non-String key fails there.
                val ids = l0 as List<*>
                val map = l1 as Map<*, *>
                // The success callback receives this instance, and both the empty path and the
                // network path end in it.
                val successCallback = ResourceSuccessCallback(this)
                CheckNpeV2.throwNpe3(ids, map, successCallback, 0, 0, 0)
                // An empty id list completes at once with an empty list and sends no request.
                if (ids.isEmpty()) {
                    successCallback.onSucceed(emptyList<Any>())
                } else {
                    // Ids are joined with commas and no spaces, so [1, 2] gives 1,2.
                    val idList = ids.joinToString(",")
                    val callback = ResourceRequestCallback(successCallback)
                    CheckNpeV2.throwNpe3(idList, map, callback, 0, 0, 0)
                    val mediaType = MediaType.parse("application/json; charset=utf-8")
                    val jsonObject = JSONObject()
                    jsonObject.put("did", ResourceConfig.deviceInfo?.deviceId ?: "")
                    val uid = ResourceConfig.deviceInfo?.userInfo?.getUid()
                    // A null or zero uid is sent as an empty string rather than as 0.
                    jsonObject.put("uid", if (uid != null && uid != 0L) uid.toString() else "")
                    jsonObject.put("id_list", idList)
                    val jsonObject2 = JSONObject()
                    for (entry in map.entries) {
                        jsonObject2.put(entry.key as String, entry.value)
                    }
                    // The configured app version wins; otherwise the package versionName is read
                    // and cached, and 1.0 is the last resort.
                    var version: String? = ResourceConfig.deviceInfo?.appVersion
                    if (version == null) {
                        val context = ResourceConfig.context
                        var fallbackVersion = "1.0"
                        if (context != null) {
                            val packageManager = context.packageManager
                            var readError: Exception? = null
                            try {
                                val versionName: String =
                                    FlowUtils.getPackageInfo(packageManager, context.packageName, 128).versionName
                                try {
                                    ResourceConfig.cacheAppVersion(versionName)
                                    version = versionName
                                } catch (e: Exception) {
                                    readError = e
                                    // If caching fails after a successful read, the read name
                                    // becomes the fallback, so the request still carries the real
                                    // version.
                                    fallbackVersion = versionName
                                }
                            } catch (e: Exception) {
                                // A failed package lookup leaves the fallback at 1.0.
                                readError = e
                            }
                            if (readError != null) {
                                // the failure message is only built and null-checked, not logged
                                CheckNpeV2.throwNpe1(
                                    StringBuilderCache.release(
                                        StringBuilderCache.get()
                                            .append("\u8bfb\u53d6\u5e94\u7528\u7248\u672c\u53f7\u5931\u8d25:")
                                            .append(readError.message)
                                    ),
                                    0
                                )
                            }
                        } else {
                            CheckNpeV2.throwNpe1("\u8bfb\u53d6\u5e94\u7528\u7248\u672c\u53f7\u5931\u8d25", 0)
                        }
                        // version is still null here when the context is missing or either step
                        // failed, so the request never carries a null version.
                        if (version == null) {
                            version = fallbackVersion
                        }
                    }
                    jsonObject2.put("version", version)
                    val ctx = ResourceConfig.context
                    val platform: String
                    // Without a context the platform defaults to android.
                    if (ctx != null) {
                        // boolean resource that marks tablet builds
                        platform = if (ctx.resources.getBoolean(2131034120)) "androidpad" else "android"
                    } else {
                        CheckNpeV2.throwNpe1("\u8bfb\u53d6\u8bbe\u5907\u5e73\u53f0\u5931\u8d25", 0)
                        platform = "android"
                    }
                    jsonObject2.put("device_platform", platform)
                    // The extra object is serialized and embedded as a string value, not as a
                    // nested JSON object.
                    jsonObject.put("extra", FlowUtils.jsonToString(jsonObject2))
                    // The body is sent as UTF-8 JSON through OkHttp's RequestBody.
                    val requestBody = RequestBody.create(mediaType, FlowUtils.jsonToString(jsonObject))
                    val resourceService: IMCResourceService
                    // The flag chooses between the primary and secondary holder values, and either
                    // one must be an IMCResourceService or the cast fails.
                    if (ResourceConfig.preferPrimaryService) {
                        resourceService = ResourceServiceHolder.primaryService.value as IMCResourceService
                    } else {
                        resourceService = ResourceServiceHolder.secondaryService.value as IMCResourceService
                    }
                    // enqueue is asynchronous, so this branch returns Unit before any response
                    // reaches the callback.
                    resourceService.onRequestResourceFromResourceId(requestBody).enqueue(callback)
                }
                return Unit
            }
            8 -> {
                // The three slots, each possibly null, are bundled into one registration and
                // handed to LiveDataHelper.submit.
                LiveDataHelper.submit(
                    LifecycleObserverRegistration(
                        l0 as LifecycleOwner?,
                        l1 as Function1<Any?, Any?>?,
                        l2 as Map<Any?, Any?>?
                    )
                )
                return Unit
            }
            9 -> {
                val factory = l0 as DefaultMaterialRepositoryFactory
                val dataLoader = factory.dataLoader
                val onRelease = l1 as Function0<Any?>
                val onResult = l2 as Function1<Any?, Any?>
                CheckNpeV2.throwNpe3(dataLoader, onRelease, onResult, 0, 0, 0)
                // The releaser is fetched from the factory at this point and wired into the new
                // repository with the loader and both callbacks.
                val repository = MaterialRepositoryImpl(factory.getRepositoryReleaser(), dataLoader, onRelease, onResult)
                val observer = factory.materialObserver
                // The observer is copied only when the factory has one, so a null observer leaves
                // the repository's own value untouched.
                if (observer != null) {
                    CheckNpeV2.throwNpe1(observer, 0)
                    repository.materialObserver = observer
                }
                return repository
            }
            10 -> {
                val request = l0 as BpeaRequest
                val builder = StringBuilder()
                // Builds one line of apiId, apiName, certToken, entryToken, isIntercept and
                // warningTypes, and missing bpea info appends null for both tokens.
                val infoBuilder = StringBuilderCache.get().append("apiId: ").append(request.getApiId())
                    .append(", apiName: ").append(request.getApiName()).append(", certToken: ")
                val certInfo = request.getBpeaInfo()
                infoBuilder.append(certInfo?.getCertToken()).append(", entryToken: ")
                val entryInfo = request.getBpeaInfo()
                infoBuilder.append(entryInfo?.getEntryToken()).append(", isIntercept: ")
                // A null intercept result is logged as isIntercept: false.
                val interceptResult = l1 as InterceptResult?
                builder.append(
                    StringBuilderCache.release(
                        infoBuilder.append(interceptResult?.isIntercept ?: false)
                            .append(", warningTypes: ").append(request.getWarningTypes())
                    )
                )
                val holder = l2 as PrivacyLogHolder
                // The log instance is created on first use and stored on the holder, so later
                // calls reuse it.
                if (holder.logInstance == null) {
                    val configBuilder = ALogConfig.Builder(holder.context)
                    // The directory is capped at 2097152 bytes (2 MiB) and each log file at
                    // 1048576 bytes (1 MiB).
                    configBuilder.setMaxDirSize(2097152)
                    configBuilder.oneLogSize = 1048576
                    holder.logInstance = ALog.createInstance("privacy", configBuilder.build())
                }
                // If creation left the instance null, the ?. call skips logging without error.
                holder.logInstance?.i("ALogSystem", builder.toString())
                return Unit
            }
            11 -> {
                val list = l0 as CopyOnWriteArrayList<Any?>
                val loader = l1 as ConfigLoader
                val configContext = l2 as ConfigContext
                // Any exception from load is captured in the returned Result instead of being
                // thrown; on success the Result holds add's Boolean, and the list is shared with
                // other users of it.
                return runCatching { list.add(loader.load(configContext)) }
            }
            12 -> {
                // l0 is not read here; the event carries the config context and the page name
                // derived from l2.
                val configContext = l1 as ConfigContext?
                val context = l2 as Context?
                val pageName: String = JumpPopupHelper.getPageName(context)
                // Reported under the fixed name app_jump_popup_show with a null fourth argument.
                EventReporter.report(PopupEvent(configContext, pageName, "app_jump_popup_show", null))
                return Unit
            }
            13 -> {
                val context = l0 as Context
                val intents = l1 as Array<Intent>
                val options = l2 as JumpOptions
                runCatching {
                    // Intents are prepared first and then launched together, with options only
                    // when JumpOptions carries a bundle.
                    val prepared = JumpIntentHelper.prepareIntents(context, intents)
                    val bundle = options.activityOptions
                    if (bundle != null) {
                        context.startActivities(prepared, bundle)
                    } else {
                        context.startActivities(prepared)
                    }
                }.exceptionOrNull()?.let {
                    // A failure in either preparing or launching is logged and passed to
                    // onStartFailed with the same context, and nothing is rethrown.
                    ErrorLogger2.error("JumpTrafficShield", "startInMainThread: ", it)
                    JumpIntentHelper.onStartFailed(context)
                }
                return Unit
            }
            else -> return null
        }
    }
}
