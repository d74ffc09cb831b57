/*
 * Records screencast analytics events, keeping per-session state (session id, screencast type,
 * counters, stage) in this singleton and merging it into every event. initialize must run first:
 * reportEvent reads app, device and delivery hooks from the stored config, and with no config the
 * event is built but never handed to onEventV3. A session starts in createScreencastSessionId,
 * which reportPluginLoadShow also calls when none is active. switchScreencastType and
 * updateScreenCastSessionId change the type stamped on later events, and exit clears hasEnterCast
 * so the next session gets a fresh id.
 */
package com.bytedance.ott.sourceui.api.log

import X.ParamsTask
import X.ViewUtils2
import android.content.Context
import android.os.SystemClock
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ott.cast.utils.net.CastNetUtils
import com.bytedance.ott.cast.entity.utils.context.SettingContext
import com.bytedance.ott.sourceui.api.CastSourceUIManager
import com.bytedance.ott.sourceui.api.common.CastSourceUIConfig
import com.bytedance.ott.sourceui.api.common.utils.CastSourceUILog
import com.bytedance.ott.sourceui.api.common.utils.CastSourceUIProcessUtils
import com.bytedance.ott.sourceui.api.interfaces.ICastSourceUIDepend
import com.bytedance.ott.sourceui.api.live.base.LiveScreenMode
import com.ss.android.ugc.aweme.keva.KevaSpAopHook
import java.util.Locale
import org.json.JSONObject

/**
 * <pre>
 *
 * 上报参数中包含screencast_session_id和screencast_type字段，含义解释如下：
 *
 * screencast_session_id在投屏进入时生成，在退出时重置，意味着一次投屏流程中跨多个视频的screencast_session_id不重置。
 * screencast_type表示一次投屏流程中视频类型，默认为主视频的screencast_type为main，当投屏过程中有副视频（非当前视频并且非主视频）时，screencast_type变为switch_video，只要一次投屏流程中出现过新的switch_video，screencast_type不在改变直至投屏退出。
 *
 *</pre> *
 * 投屏事件打点类
 */
internal object CastSourceUIApiAppLogEvent {
    /**
     * 点击"切换分辨率"入口
     */
    fun clickResizeTipView() {
        reportEvent("castsdk_mobile_topspeedcast_tip_click", JSONObject())
    }

    // ------------------------------------------------- 切换分辨率相关 start ----------------------------------------
    /**
     * 切换分辨率弹窗展示
     */
    fun showResizePopupWindow() {
        reportEvent("castsdk_mobile_topspeedcast_popover_show", JSONObject())
    }

    /**
     * 切换分辨率入口展示
     */
    fun showResizeTipView() {
        reportEvent("castsdk_mobile_topspeedcast_tip_show", JSONObject())
    }

    // ------------------------------------------------- 切换分辨率相关 end ----------------------------------------
    /**
     * 用于标记是否是投屏session内上报数据
     */
    var hasEnterCast = false
        /**
         * Set to true only by createScreencastSessionId and updateScreenCastSessionId, and back to
         * false only by exit.
         */
        private set

    // ------------------------------------------------- 公共参数字段 start ----------------------------------------
    /**
     * 进入会投屏时间戳
     */
    var enterCastTimestamp = 0L
        /**
         * Taken from SystemClock.uptimeMillis, which counts from boot rather than the wall clock,
         * so it only gives durations against other uptime readings.
         */
        private set

    /**
     * 搜索设备点击次数
     */
    var searchEntryNum: Int = 0

    /**
     * 直链申请次数
     */
    var fetchUrlNum: Int = 0

    /**
     * 相应投屏阶段
     */
    var castStage: String? = null

    /**
     * 设备连接状态
     */
    var connectStatus = -1

    /**
     * 当前投屏分辨率
     */
    var resolution = ""

    // ------------------------------------------------- 公共参数字段 end ----------------------------------------
    // ------------------------------------------------- 通用字段 start -----------------------------------------
    /**
     * 一次投屏流程sessionId
     */
    var screencastSessionId: String? = null
        private set

    /**
     * 当前屏幕类型，详情见[.switchScreencastType]注释
     */
    var screencastType = "main"

    /**
     * 上一个屏幕类型，详情见[.switchScreencastType]注释
     */
    var lastScreenCastType: String? = null
        private set

    /**
     * 主屏幕类型，详情见[.switchScreencastType]注释
     */
    var postionScreencastType: String = "main"
        private set

    /**
     * 一个完整的投屏流程内投屏次数
     */
    var castNum: Int = 0

    /**
     * 累计进入投屏次数
     */
    var enterCastSessionCount = 0

    /**
     * 是否是仅OTT投屏端
     */
    var xsgOnly: Boolean? = null

    /**
     * 保存配置并初始化进程工具
     */
    fun initialize(config: CastSourceUIConfig) {
        // Stored before anything else because reportEvent, createScreencastSessionId and
        // getSourceFeatureConfig all read this config.
        this.config = config
        if (!CastSourceUIProcessUtils.hasInit) {
            CastSourceUIProcessUtils.init(config.application)
        }
        // The map starts with the plugin version (empty when there is no plugin depend) and is
        // passed to the depend's addNpthTags, which may add more entries.
        HashMap<String, String>().apply {
            put("ott_cast_plugin_version", config.pluginDepend?.pluginVersion ?: "")
            config.depend.addNpthTags(this)
        }
    }

    /**
     * 创建并更新投屏session id
     */
    fun createScreencastSessionId(): String {
        // Inside an active session an existing id is kept; otherwise a new one is built from the
        // device id (or "empty") and the current wall-clock millis, e.g. did[42]t[1000].
        val sid = if (hasEnterCast) {
            screencastSessionId ?: "did[${config?.depend?.deviceId ?: "empty"}]t[${System.currentTimeMillis()}]"
        } else {
            "did[${config?.depend?.deviceId ?: "empty"}]t[${System.currentTimeMillis()}]"
        }
        // The common-device update runs only when the id actually changes, so calling this again
        // inside the same session does not trigger it.
        if (screencastSessionId != sid) {
            CastSourceUIManager.updateUsageCommonDevice()
        }
        screencastSessionId = sid
        lastScreenCastType = null
        // The starting type is "switch_video" only when the casting depend's options hold Boolean
        // true under this key; a missing key, a non-Boolean value or no depend give "main".
        postionScreencastType = if ((CastSourceUIManager.castingDepend?.options?.get(100006) as? Boolean) == true) {
            "switch_video"
        } else {
            "main"
        }
        screencastType = postionScreencastType
        enterCastTimestamp = SystemClock.uptimeMillis()
        // Per-session counters and the stage reset even when the session id is kept.
        searchEntryNum = 0
        fetchUrlNum = 0
        castStage = null
        castNum = 0
        hasEnterCast = true
        // The id is written to the bytecast_source_sp preferences asynchronously through apply;
        // nothing is persisted if config or its application is null.
        config?.application?.let {
            KevaSpAopHook.getSharedPreferences(it, "bytecast_source_sp", Context.MODE_PRIVATE)
                ?.edit()
                ?.putString("last_screencast_session_id", screencastSessionId)
                ?.apply()
        }
        return sid
    }

    /**
     * 切换投屏type
     */
    fun switchScreencastType(type: String, isMainType: Boolean = true): String {
        // The first switch records the type in force before it, so lastScreenCastType is non-null
        // after any call.
        if (lastScreenCastType == null) {
            lastScreenCastType = screencastType
        }
        // Example: current "main", call with "switch_video": last becomes "main", current becomes
        // "switch_video", and position also becomes "switch_video" because isMainType defaults to
        // true. A repeat call with the same type changes nothing.
        if (screencastType != type) {
            lastScreenCastType = screencastType
            screencastType = type
            if (isMainType) {
                postionScreencastType = type
            }
        }
        return screencastType
    }

    /**
     * 主视频流程时切换视频
     */
    fun switchPositionScreencastType(type: String): String {
        // Changes only the position type; the screencastType stamped on events stays as it was.
        postionScreencastType = type
        return type
    }

    /**
     * 更新投屏sessionInfo信息
     */
    fun updateScreenCastSessionId(sid: String) {
        // Takes over an external session id without resetting counters or the enter timestamp,
        // then marks the type as "switch_video", which also updates the position type.
        screencastSessionId = sid
        hasEnterCast = true
        switchScreencastType("switch_video")
    }
    // ------------------------------------------------- 通用字段 end 字段 ---------------------

    // ------------------------------------------------- 泛投公共参数 start --------------------
    var config: CastSourceUIConfig? = null
        private set

    /**
     * Mutates the caller's JSONObject in place; common keys set here replace any value the caller
     * put under the same name.
     */
    fun reportEvent(eventName: String, params: JSONObject) {
        // 埋点通用参数设置
        params.put("cast_type", "__ott_cast__")
        params.put("screencast_sdk", "ott_cast")
        params.put("app_id", config?.depend?.appId)
        params.put("app_name", config?.depend?.appName)
        params.put("did", config?.depend?.deviceId)
        params.put("main_process", CastSourceUIProcessUtils.isMainProcess())
        // A caller-supplied session id is kept, so events can be attributed to a session other
        // than the current one.
        if (!params.has("screencast_session_id")) {
            params.put("screencast_session_id", screencastSessionId)
        }
        // 投屏状态中切换视频类型标记
        params.put("screencast_type", screencastType)
        params.put("is_screencast", if (CastSourceUIManager.isCasting()) "1" else "0")
        params.put("network_type", CastNetUtils.getNetworkEventType(config?.application))
        if (SettingContext.enableCastJudgeHotspot()) {
            params.put("net_hotspot_status", if (CastNetUtils.isWifiAp(config?.application)) "1" else "0")
        }
        params.put("sdk_version_code", 1100)
        params.put("aar_version", "6.7.7.8-douyin")
        params.put("aar_version_code", 607070890)
        params.put("byte_cast_version", "6.91.1.16")
        params.put("plugin_version", config?.pluginDepend?.pluginVersion ?: "")
        // Upper-cased with Locale.ROOT so the result does not depend on device locale, e.g.
        // "1080p" becomes "1080P".
        params.put("mobile_clarity", resolution.uppercase(Locale.ROOT))
        params.put("lelink_version", "6.91.1.16")
        params.put("use_cast_proxy", if (CastSourceUIManager.isQuickCastOpen()) 1 else 0)
        params.put("coder_set", CastSourceUIManager.castingPlayInfo?.extras?.let { ViewUtils2.getMapValue(it, "url_codec") } ?: "")
        // Skipped when no application is configured, whereas network_type above is always added,
        // even when the application is null.
        config?.application?.let {
            params.put("access", CastNetUtils.getNetworkEventType(it))
        }
        // Added only while the casting depend reports a live screen mode.
        CastSourceUIManager.castingDepend?.liveScreenMode?.let {
            val screenType = when (it) {
                LiveScreenMode.PORTRAIT_SCREEN -> {
                    "竖屏"
                }

                LiveScreenMode.LANDSCAPE_SCREEN -> {
                    "横屏"
                }

                LiveScreenMode.FULL_SCREEN -> {
                    "全屏流"
                }
            }
            params.put("cast_screen_type", screenType)
        }

        HashSet<String>().apply {
            val iterator = params.keys()
            while (iterator.hasNext()) {
                add(iterator.next())
            }
        }.also {
            // cast_stage is added only when a stage is set, and so appears only after the key copy
            // above has been taken.
            castStage?.let { stage -> params.put("cast_stage", stage) }
            // Wrapped in runSafely so an exception from this task is only logged and the event is
            // still sent.
            runSafely(ParamsTask(params))
            // Delivery goes through the configured depend; with no config or depend the event is
            // silently dropped.
            config?.depend?.onEventV3(eventName, params)
            if (config?.debugMode == true) {
                CastSourceUILog.d("CastSourceUIApiAppLogEvent", "eventName=$eventName, params=$params")
            }
        }
    }
    // ------------------------------------------------- 泛投公共参数 end --------------------

    // ------------------------------------------------- 泛投三段式及入口到泛投事件 start -----------------------------
    /**
     * 执行任务，异常时仅记录日志
     */
    fun runSafely(block: () -> Unit) {
        // Catches Throwable, not only Exception, and logs it under the block's class name, so
        // errors never reach the caller.
        try {
            block()
        } catch (t: Throwable) {
            CastSourceUILog.e("${block.javaClass.name}", "$t")
        }
    }

    /**
     * 公共参数上报
     */
    private fun appendCommonParams(depend: ICastSourceUIDepend?, params: JSONObject) {
        // Defaults of 0 and "" keep the keys present when depend is null; appendLogExtra runs last
        // and may overwrite them.
        params.put("scene_id", depend?.sceneId ?: 0)
        params.put("video_id", depend?.videoId ?: "")
        params.put("album_id", depend?.albumId ?: "")
        depend?.appendLogExtra(params)
    }

    /**
     * 泛投插件加载埋点
     */
    fun reportPluginLoadShow(
        depend: ICastSourceUIDepend?, isHalfScreen: Boolean = false
    ) {
        // Ensures the load-show event carries a session id even when it is the first event of a
        // cast flow.
        if (!hasEnterCast) {
            createScreencastSessionId()
        }
        JSONObject().apply {
            appendCommonParams(depend, this)
            put("page_type", if (isHalfScreen) "half" else "full")
            reportEvent("castsdk_mobile_plugin_load_show", this)
        }
    }

    /**
     * 插件下载耗时与结果上报
     */
    fun reportPluginDownloadResult(
        errorCode: Int, duration: Long, errorMsg: String?, result: Boolean
    ) {
        // Unlike reportPluginLoadResult, this adds no scene, video or album parameters.
        val params = JSONObject().apply {
            put("duration", duration)
            put("result", if (result) "success" else "fail")
            put("error_code", errorCode)
            put("error_msg", errorMsg)
        }
        reportEvent("castsdk_mobile_plugin_download_result", params)
    }

    fun reportPluginLoadResultV2(
        errorCode: Int, duration: Long, errorMsg: String?, result: Boolean
    ) {
        // Same fields as the download result; only the event name differs.
        val params = JSONObject().apply {
            put("duration", duration)
            put("result", if (result) "success" else "fail")
            put("error_code", errorCode)
            put("error_msg", errorMsg)
        }
        reportEvent("castsdk_mobile_plugin_load_result_v2", params)
    }

    /**
     * 泛投插件加载结果
     */
    fun reportPluginLoadResult(
        depend: ICastSourceUIDepend?,
        duration: Long,
        result: Boolean,
        errorCode: Int = 0,
        errorMsg: String? = null,
        loadFrom: String = "cast"
    ) {
        // Adds the load source and the scene, video and album parameters on top of the fields in
        // reportPluginLoadResultV2.
        JSONObject().apply {
            appendCommonParams(depend, this)
            put("duration", duration)
            put("result", if (result) "success" else "fail")
            put("error_code", errorCode)
            put("error_msg", errorMsg)
            put("load_from", loadFrom)
            reportEvent("castsdk_mobile_plugin_load_result", this)
        }
    }
    // ------------------------------------------------- 泛投三段式及入口到泛投事件 end -----------------------------------

    /**
     * 退出投屏
     */
    fun exit() {
        // screencastSessionId is left in place; with hasEnterCast false the next
        // createScreencastSessionId builds a new id instead of reusing it.
        hasEnterCast = false
        // Device search keeps running only when source_feature_config enables
        // cast_pre_search_enable; a missing config counts as disabled.
        if (getSourceFeatureConfig().optBoolean("cast_pre_search_enable", false).not()) {
            // 未开启预搜索时停止搜索设备
            CastSourceUIManager.stopSearchDevice()
        }
    }

    // source_feature_config 配置
    private var sourceFeatureConfig: JSONObject? = null
    /**
     * Parsed lazily from the depend's cast settings (passed through JSONTokenerGetter.get first)
     * and cached only when the source_feature_config object exists.
     */
    fun getSourceFeatureConfig(): JSONObject {
        if (sourceFeatureConfig == null) {
            // No config, no settings string, a parse failure or a missing key all leave the cache
            // null, so parsing is retried on the next call.
            config?.let {
                it.depend?.castSettings?.let { json ->
                    try {
                        val jsonObj = JSONObject(JSONTokenerGetter.get(json))
                        val jsonObj2 = jsonObj.optJSONObject("source_feature_config")
                        sourceFeatureConfig = jsonObj2
                    } catch (e: Exception) {
                        //ignore
                    }
                }
            }
        }
        // Callers always get a non-null object; when nothing is cached a new empty JSONObject is
        // returned each time, so edits to it are not kept.
        return sourceFeatureConfig ?: JSONObject()
    }
}
