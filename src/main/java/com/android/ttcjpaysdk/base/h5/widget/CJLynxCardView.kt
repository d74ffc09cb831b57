/*
 * Hosts a hybrid card inside a FrameLayout. openSchema rewrites the incoming schema with
 * configured query parameters, builds the card's parameter map and picks one of three card kinds
 * (AnnieX, AnnieX live or the webcast card) from local test overrides, settings, schema query
 * flags and A/B values. It then attaches the card's view and loads the schema. Event-center
 * subscribers for component height and component actions are registered against the card's
 * container id and, while the leak switch is on, recorded in subscriberRecords. release is the
 * counterpart of openSchema: it unregisters the lifecycle callbacks and those subscribers and
 * drops the card.
 */
package com.android.ttcjpaysdk.base.h5.widget

import X.AnnieCardAdapter
import X.AnnieCardContext
import X.AnnieCardParams
import X.AnnieXAllowCallback
import X.AnnieXCardConfigHolder
import X.AppInstallChecker
import X.AppLogger2
import X.CardCallbackWrapper
import X.CardLifecycleCallbacks
import X.CardLoadResult
import X.CJEventCenter
import X.CJEventFactory
import X.CJEventParams
import X.CJLogTracker
import X.CJPayAbConfig
import X.CJPayLogger
import X.CJPayLogger2
import X.ComponentHeightSubscriber
import X.EventCenterCallbackWrapper
import X.HybridCard
import X.LynxFeatureConfigHolder
import X.SettingsValueReader
import X.WebcastCardFactory

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout

import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.android.ttcjpaysdk.base.ktextension.findActivity
import com.android.ttcjpaysdk.base.ktextension.putSafe
import com.android.ttcjpaysdk.base.ktextension.toJsonObject
import com.android.ttcjpaysdk.base.service.ICJExternalEventCenterCallback
import com.android.ttcjpaysdk.base.service.ICJExternalLynxCardCallback
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.base.settings.bean.AnnieXCommonConfig
import com.android.ttcjpaysdk.ktextension.appendParams
import com.android.ttcjpaysdk.ktextension.appendQueryParameter
import com.android.ttcjpaysdk.ktextension.clearQuery
import com.android.ttcjpaysdk.ktextension.getQueryParam
import com.bytedance.caijing.sdk.infra.base.api.container.annieXCard.ICJAnnieCardService
import com.bytedance.caijing.sdk.infra.base.api.container.localtest.IContainerLocalTestConfig
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager

import kotlin.ReplaceWith

import org.json.JSONObject

/**
 * FrameLayout wrapper whose hybridCard, lifecycleCallbacks and subscriberRecords are filled by
 * openSchema and emptied by release.
 */
@Deprecated(message = "新增业务不要再使用此卡片", replaceWith = ReplaceWith("com.android.ttcjpaysdk.base.ui.widget.CJAnnieXCard"))
class CJLynxCardView : FrameLayout, ICJTag {
    /**
     * Assigned once per openSchema call from the card-type decision and set back to null by
     * release; null also means no card view was attached.
     */
    var hybridCard: HybridCard? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Reverses what openSchema set up; calling it again afterwards only repeats the unregistering
     * on already cleared state.
     */
    fun release() {
        context.findActivity()?.application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        hybridCard?.release()
        hybridCard = null
        // fix 事件泄漏
        if (
            LynxFeatureConfigHolder.getOptimizeSwitch().lynxEventMemoryLeakFix
        ) {
            CJPayLogger2.i(CJTag().toString(), "unregisterSubscriber ${subscriberRecords.size}")
            // Each record pairs the event name with the subscriber object returned by
            // registerSubscriber, because unregistering needs both.
            subscriberRecords.forEach { (eventName: String, subscriber: Any?) ->
                CJEventCenter.getInstance().unregisterSubscriber(subscriber, eventName)
            }
        }
        // Cleared whether or not the switch is on, so a later openSchema starts with an empty
        // list.
        subscriberRecords.clear()
    }

    /**
     * Registered on the host Application in openSchema and unregistered in release; it is built
     * once per view with this view as its argument.
     */
    val lifecycleCallbacks = CardLifecycleCallbacks(this)

    /**
     * Only filled while lynxEventMemoryLeakFix is on, from subscribeEvent and from the height
     * subscriber in openSchema; it is read and emptied by release.
     */
    val subscriberRecords = mutableListOf<Pair<String, Any?>>()

    fun subscribeEvent(
        containerId: String,
        identifier: Long,
        eventName: String,
        callback: ICJExternalEventCenterCallback?
    ) {
        // The callback is wrapped before registration, and the returned subscriber is what release
        // later needs in order to unregister.
        val subscriber = CJEventCenter.getInstance().registerSubscriber(
                containerId,
                identifier,
                eventName,
                EventCenterCallbackWrapper(callback)
            )
        if (
            LynxFeatureConfigHolder.getOptimizeSwitch().lynxEventMemoryLeakFix
        ) {
            subscriberRecords.add(eventName to subscriber)
        }
    }

    /**
     * Returns a CardLoadResult with this view and cardParams even when card creation or loading
     * failed inside the try block, so callers cannot use the return value to detect failure.
     */
    fun openSchema(
        schema: String,
        extraParams: Map<String, Any?>?,
        callback: ICJExternalLynxCardCallback?,
        eventCallback: ICJExternalEventCenterCallback?
    ): CardLoadResult {
        // Passed to ComponentHeightSubscriber, so the timing it can measure starts before schema
        // rewriting and card creation.
        val startTime = System.currentTimeMillis()
        CJPayLogger2.i(CJTag().toString(), "old schema: $schema")
        // Append the configured params to the schema; on failure the original schema is kept and the error is reported
        val eventTag = CJTag().ifBlank { "runCatching" }
        val logTag = eventTag.ifBlank { CJTag().ifBlank { "runCatching" } }
        // The first 5 stack frames are sent with the failure event, and the first 10 go only to
        // the debug log.
        val shortTrace = Thread.currentThread().stackTrace.take(5).joinToString("\n ")
        val debugTrace = Thread.currentThread().stackTrace.take(10).joinToString("\n ")
        CJPayLogger2.d(logTag, "Debug\n $debugTrace")
        val runStartTime = System.currentTimeMillis()
        val newSchema: String = try {
            val config = CJPaySettingsManager.getInstance()
                .lynxSchemaParamsConfig
            // If the config is missing, getAppendedParams gives null, or appendParams returns
            // null, newSchema is simply the original schema.
            appendParams(schema, config?.getAppendedParams(schema)) ?: schema
        } catch (e: Throwable) {
            val result = Result.failure<String>(e)
            var isSuccess = false
            result.onSuccess {
                CJPayLogger2.i(logTag, "onSuccess\n $shortTrace")
                isSuccess = true
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                CJPayLogger.logError("CJResult#unknown", error)
                CJPayLogger2.e(logTag, "onFailure", error)
                isSuccess = false
            }
            val duration = System.currentTimeMillis() - runStartTime
            CJPayLogger2.i(logTag, "is_success: $isSuccess, duration: $duration")
            // The failure event carries the error message, the short trace and the elapsed
            // milliseconds since runStartTime; the catch block then yields the untouched schema.
            AppLogger2.trackResult(
                CJEventFactory.create(eventTag, "", "", hashMapOf()),
                "cjpay_run_catch_result",
                mapOf(
                    "tag" to eventTag,
                    "is_success" to if (isSuccess) "1" else "0",
                    "error_msg" to (error?.message ?: ""),
                    "trace" to shortTrace,
                    "duration" to duration
                )
            )
            schema
        }
        CJPayLogger2.i(CJTag().toString(), "new schema: $newSchema")
        // Caller params are copied first, so a caller-supplied "cj_ext_params" is overwritten by
        // the built-in one below.
        val cardParams = mutableMapOf<String, Any?>().apply {
            if (extraParams != null) {
                putAll(extraParams)
            }

            // 内置参数
            val isAttachExt = run {
                val config =
                    CJPaySettingsManager.getInstance().lynxSchemaParamsConfig
                return@run config?.enable(newSchema) ?: false
            }
            // The flag is checked against the rewritten schema; when it is false, an empty
            // JSONObject is still stored, so "cj_ext_params" is always present.
            val extParams = if (isAttachExt) {
                JSONObject().apply {
                    // sdk版本号
                    val cjSdkVersion = CJPayAbConfig.sdkVersion()
                    putSafe("cj_sdk_version", cjSdkVersion)
                    // plugin版本号
                    val cjSdkPluginVersion = CJPayAbConfig.pluginVersion()
                    putSafe("cj_sdk_plugin_version", cjSdkPluginVersion)
                    // plugin版本号code
                    val cjSdkPluginVersionCode =
                        CJPayAbConfig.pluginVersionCode().toInt()
                    putSafe("cj_sdk_plugin_version_code", cjSdkPluginVersionCode)
                    // 宿主plugin版本号code
                    val cjHostPluginVersionCode =
                        AppInstallChecker.getPluginVersionCode()
                    putSafe("cj_host_plugin_version_code", cjHostPluginVersionCode)
                    // bio_info
                    val plugin =
                        AppInstallChecker.getPluginInfo("")

                    val bioInfo: JSONObject? = plugin.toJsonObject()
                    putSafe("bio_info", bioInfo)
                    // ab_test 参数
                    val abTest = getAbTestParams(newSchema)
                    putSafe("ab_test", abTest)

                }
            } else {
                JSONObject()
            }
            put("cj_ext_params", extParams)
        }
        run {
            // Registered on each openSchema call; release is the only place that unregisters it.
            context.findActivity()?.application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
        // Taken from the original schema, not newSchema. format_url strips the query from that
        // value, and in the event params a missing url becomes "".
        val url: String? = getQueryParam(schema, "url")
        val initParams = mapOf(
            "origin_schema" to schema,
            "new_schema" to newSchema,
            "url" to url,
            "format_url" to url?.let { clearQuery(it) }
        )
        val tag = CJEventFactory.create(CJTag().toString(), "", "",
            mutableMapOf(
                "origin_schema" to schema,
                "new_schema" to newSchema,
                "url" to (url ?: ""),
                "format_url" to (url?.let { clearQuery(it) } ?: "")
                )
            )
        // The AnnieX check comes first; the live-card checks below are only reached when it says
        // no.
        val useAnnieXCard = shouldUseAnnieXCard(schema = newSchema)

        hybridCard = if (useAnnieXCard) {
            tag.params["card_type"] = "anniex"
            createAnnieCard(newSchema, extraParams, callback, tag, false)
        } else {
            // Local test overrides beat settings: force-live picks the AnnieX live card, force-not
            // picks the webcast card, and only with neither set are settings and A/B flags
            // consulted.
            val forceUseAnnieXLiveCard = localTestConfig?.isForceUseAnnieXLiveCard() == true
            if (forceUseAnnieXLiveCard) {
                tag.params["card_type"] = "annieXLive"
                createAnnieCard(newSchema, extraParams, callback, tag, true)
            } else if (localTestConfig?.isForceNotUseAnnieXLiveCard() == true) {
                tag.params["card_type"] = "webcast"
                WebcastCardFactory.create(context, newSchema, callback, tag)
            } else {
                val enableAnnieXLiveCard =
                    CJPaySettingsManager.getInstance()
                        .getSettingsConfig(AnnieXCommonConfig::class.java, "anniex_common_config", null)
                        ?.let { config ->
                            config.liveCardToAnnieXLiveCard() || config.enableAnnieXLiveCard(newSchema)
                        } ?: false

                if (enableAnnieXLiveCard) {
                    tag.params["card_type"] = "annieXLive"
                    createAnnieCard(newSchema, extraParams, callback, tag, true)
                } else {
                    val newEnableAnnieXLiveCard =
                        getQueryParam(newSchema, "cj_anniex_live_card_ab") ?: ""
                    if (newEnableAnnieXLiveCard.isNotBlank()) {
                        val abTestResult: String = SettingsValueReader(
                            String::class.java,
                            newEnableAnnieXLiveCard,
                            "0"
                        ).read(true)
                        if (abTestResult == "1") {
                            tag.params["card_type"] = "annieXLive"
                            createAnnieCard(newSchema, extraParams, callback, tag, true)
                        } else {
                            tag.params["card_type"] = "webcast"
                            WebcastCardFactory.create(context, newSchema, callback, tag)
                        }
                    } else {
                        tag.params["card_type"] = "webcast"
                        WebcastCardFactory.create(context, newSchema, callback, tag)
                    }
                }
            }
        }

        // Logged after card_type is set, so the init event records which branch was taken.
        AppLogger2.trackEvent(tag, "cjpay_hybrid_card_init", initParams)

        try {
            // When the card has no view, nothing is attached, no subscribers are registered and
            // loadSchema is not called.
            hybridCard?.hybridView?.let { hybridView ->
                addView(hybridView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                val containerId = hybridCard?.containerId() ?: ""
                // Millisecond timestamps serve as subscriber identifiers; the height and action
                // subscribers may receive the same value when both are taken within one
                // millisecond.
                val heightEventIdentifier = System.currentTimeMillis()
                val componentHeightSubscriber = CJEventCenter.getInstance().registerSubscriber(
                        containerId,
                        heightEventIdentifier,
                        "cj_set_component_height",
                        ComponentHeightSubscriber(
                            containerId,
                            hybridView,
                            this@CJLynxCardView,
                            newSchema,
                            startTime,
                            eventCallback
                        )
                )
                if (LynxFeatureConfigHolder.getOptimizeSwitch().lynxEventMemoryLeakFix) {
                    // Recorded directly instead of through subscribeEvent because this subscriber
                    // is a ComponentHeightSubscriber, not an EventCenterCallbackWrapper.
                    subscriberRecords.add("cj_set_component_height" to componentHeightSubscriber)
                }

                val componentActionEventIdentifier = System.currentTimeMillis()
                subscribeEvent(
                    containerId,
                    componentActionEventIdentifier,
                    "cj_component_action",
                    eventCallback
                )
                // Loading happens last, after the view is attached and both subscribers exist, and
                // it uses cardParams including cj_ext_params. createAnnieCard above received only
                // the caller's extraParams.
                hybridCard?.loadSchema(Uri.parse(newSchema), cardParams)
            }
        } catch (e: Exception) {
            // Any exception from attaching, subscribing or loading is logged and tracked here
            // rather than thrown to the caller.
            CJPayLogger.logError("CJLynxCardView#onReceiveEvent", e)
            CJPayLogger.logCatch("CJCatch", "CJLynxCardView#onReceiveEvent", e)
            CJLogTracker.getInstance().trackError(CJTag().toString(), "bind", e.message)
        }
        return CardLoadResult(this, cardParams)
    }

    /**
     * The checks run in a fixed order and the first match wins: local force on, local force off,
     * settings or the enable_cj_annie_card query, the url/surl allow check, then the
     * cj_anniex_card_ab key. For example, "?enable_cj_annie_card=true" returns true unless local
     * test forces it off.
     */
    private fun shouldUseAnnieXCard(schema: String): Boolean {
        return runCatching {
            val forceUseAnnieXCard = localTestConfig?.isForceUseAnnieXCard() == true
            if (forceUseAnnieXCard) {
                return@runCatching true
            }
            val forceNotUseAnnieXCard = localTestConfig?.isForceNotUseAnnieXCard() == true
            if (forceNotUseAnnieXCard) {
                return@runCatching false
            }
            val config = CJPaySettingsManager.getInstance()
                .getSettingsConfig(AnnieXCommonConfig::class.java, "anniex_common_config", null)
            // The match is exact, so "1" and "true" enable the card while "TRUE" or "yes" do not.
            val enableByQuery = listOf("1", "true").contains(Uri.parse(schema)?.getQueryParameter("enable_cj_annie_card") ?: "")
            val enableAnnieXCard = config?.isAllowAnnieXCard(schema) == true || enableByQuery
            if (enableAnnieXCard) {
                return@runCatching true
            }
            val uri = Uri.parse(schema)
            // "surl" is only consulted when "url" is present but blank
            val url = uri.getQueryParameter("url")?.let { url ->
                if (url.isBlank()) {
                    uri.getQueryParameter("surl").orEmpty()
                } else {
                    url
                }
            }
            // Only a non-blank url (or surl fallback) goes through the AnnieX allow check; without
            // a url query parameter this step is skipped.
            if (url != null && url.isNotBlank()) {
                val configHolder = AnnieXCardConfigHolder.instance
                val isAW = configHolder.read(false).isAllowAnnieX(
                    url,
                    AnnieXAllowCallback(configHolder)
                )
                if (isAW) {
                    return@runCatching true
                }
            }
            val newEnableAnnieXCard =
                getQueryParam(schema, "cj_anniex_card_ab") ?: ""
            if (newEnableAnnieXCard.isNotBlank()) {
                val abTestResult: String = SettingsValueReader(
                    String::class.java,
                    newEnableAnnieXCard,
                    "0"
                ).read(true)
                // As with the live-card key, the query names a settings key read with default "0",
                // and only "1" turns the card on.
                return@runCatching abTestResult == "1"
            }
            return@runCatching false
        }.getOrElse {
            // Any exception in the checks above results in false, which sends openSchema down the
            // live-card and webcast path.
            return@getOrElse false
        }
    }

    fun createAnnieCard(
        schema: String,
        cardParams: Map<String, Any?>?,
        cardCallback: ICJExternalLynxCardCallback?,
        logTag: CJEventParams,
        xLiveEnable: Boolean,
    ): HybridCard {
        // Live cards get bid=webcast appended; the webcast fallback below also receives this
        // appended schema.
        val newSchema = if (xLiveEnable) {
            schema.appendQueryParameter("bid", "webcast")
        } else {
            schema
        }
        val cjAnnieCardService = CJServiceManager.getService(ICJAnnieCardService::class.java)
        val cjAnnieCardFactory = cjAnnieCardService?.getCJAnnieCardFactory(
            AnnieCardContext(context),
            AnnieCardParams(newSchema).apply {
                if (cardParams != null) {
                    // null values are passed on as the string "null"
                    val params = cardParams.mapValues { entry ->
                        entry.value ?: run {
                            CJPayLogger2.i(CJTag().toString(), "${entry.key} is null")
                            "null"
                        }
                    }
                    // extraParams gets an added "cj_annie_card" = "0", while originalParams keeps
                    // the mapped caller values without it.
                    this.extraParams = params.toMutableMap().apply {
                        this["cj_annie_card"] = "0"
                    }
                    this.originalParams = params
                }
            }
        )
        val cjAnnieCard = cjAnnieCardFactory?.createHandle()
            // If the service, its factory or the handle is null, the card falls back to the
            // webcast card, even though the caller chose an AnnieX kind.
            val handle = cjAnnieCard
                ?: return WebcastCardFactory.create(context, newSchema, cardCallback, logTag)
        return AnnieCardAdapter(CardCallbackWrapper(cardCallback, logTag), handle)
    }

    override fun CJTag(): String = "CJLynxCardView"

    companion object {
        /**
         * Shared by all instances through the companion and resolved once on first use; null when
         * no local test service is registered.
         */
        private val localTestConfig: IContainerLocalTestConfig? by lazy {
            CJServiceManager.getService(IContainerLocalTestConfig::class.java)
        }

        /**
         * Builds one entry per A/B key configured for the schema, each read as a string with
         * default "". For example, keys ["a","b"] give {"a": …, "b": …}. Missing config, an empty
         * key list or any exception gives an empty object.
         */
        fun getAbTestParams(schema: String): JSONObject {
            return runCatching {
                val abKeys = CJPaySettingsManager.getInstance()
                    .lynxSchemaParamsConfig
                    ?.getABTestKeys(schema)
                    ?.takeIf { it.isNotEmpty() }
                if (abKeys != null) {
                    JSONObject().apply {
                        for (key in abKeys) {
                            val value: String =
                                SettingsValueReader(String::class.java, key, "").read(false)
                            putSafe(key, value)
                        }
                    }
                } else {
                    JSONObject()
                }
            }.getOrElse {
                JSONObject()
            }
        }
    }
}
