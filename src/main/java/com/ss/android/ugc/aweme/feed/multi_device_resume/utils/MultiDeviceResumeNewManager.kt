/*
 * Holds the shared state of the multi-device resume flow and drives it. A video start
 * (startMultiDeviceResume) or a live signal (LiveObserver) fills baseParams and pushParams through
 * updateParams, logs a searching event, and then submits a ResumeTask or BrowseTask to
 * ResumeTaskController. Loading the object registers three observers forever on
 * MultiDeviceViewModel, and those observers call back into it. ensureInitialized wires the browse
 * listener, result callback, handler holder and SDK callback, but only while DeviceSwitch is
 * enabled. restartBrowse bounds each discovery with a delayed stopTask, and buildResumeUrl turns
 * the stored state into an encoded push URL.
 */
package com.ss.android.ugc.aweme.feed.multi_device_resume.utils

import X.BrowseDevice
import X.BrowseHandler
import X.BrowseHolder
import X.BrowseItem
import X.BrowseListener
import X.BrowseResult
import X.BrowseResultCallback
import X.BrowseSession
import X.BrowseTask
import X.DeviceDeduper
import X.DeviceSwitch
import X.ResumeTask
import X.ResumeTaskController
import X.SdkCallback
import X.SdkCallbackHolder
import X.StopTask
import X.TimeUtils
import X.ViewUtils2

import android.app.Dialog
import android.content.Context

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.ott.sourceui.api.live.base.ScreenMode
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.MultiDeviceViewModel
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.search.MultiDeviceResumeSearchDialog
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.search.MultiDeviceSearchView
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.cast.source.api.ByteCastSource

import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.ArrayList
import java.util.LinkedHashSet

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * MultiDeviceResumeNewManager.kt
 *
 * 负责多设备续播新流程：设备浏览、续播参数组装与推送上报。
 */
object MultiDeviceResumeNewManager {

    // region state
    var awemeRef: WeakReference<Aweme>? = null
    /**
     * Position handed to sendResumeRequest, where null becomes 0. RefreshObserver sets it from the
     * player position divided by 1000.
     */
    var resumePosition: Long? = null
    /**
     * Written as 0 by startMultiDeviceResume and as 1 by LiveObserver. RefreshObserver and
     * buildResumeUrl branch on it.
     */
    var sourceType: Int = 0 // 0: video, 1: live
    /**
     * Read by buildResumeUrl: PORTRAIT maps to is_landscape_status_on_cellphone 0, and any other
     * mode maps to 1.
     */
    var screenMode: ScreenMode = ScreenMode.PORTRAIT
    /**
     * Mutated in place by updateParams and mergeDevices and never replaced. Keys from an earlier
     * session therefore remain until they are overwritten or removed by a null put.
     */
    val baseParams = JSONObject()
    /**
     * Replaced by updateParams only for non-null input. pushAwemeResume and startMultiDeviceResume
     * stamp timestamp, version_code and push_system into it in place before serializing it.
     */
    var pushParams = JSONObject()
    var devices: List<BrowseDevice> = emptyList()
    var pendingDevices: List<BrowseDevice> = emptyList()
    var needsRestart = false
    /**
     * Becomes true once ensureInitialized has done the wiring. It stays false while DeviceSwitch
     * is disabled, so the check repeats on every call.
     */
    var initialized = false
    // endregion

    val browseListener = BrowseListener()
    val sdkCallback = SdkCallback()

    val refreshObserver = RefreshObserver

    /**
     * Shared handler: restartBrowse posts stopTask on it, and PushMsgFromScanObserver posts its
     * retry runnables on it.
     */
    val handler = TransmitHandler(ViewUtils2.handlerLooper()).apply {
        QmiHandler.setName2(this, "MultiDeviceResumeNewManager_<clinit>_handler")
    }
    /**
     * Length of one browse window: stopTask runs 10000 ms after the latest restartBrowse.
     */
    const val delayMillis = 10000L

    val stopTask = StopTask

    val liveObserver = LiveObserver

    val pushMsgFromScanObserver = PushMsgFromScanObserver

    /**
     * observeForever takes no lifecycle owner, so these three observers are not removed
     * automatically. They start receiving from the first time this object is touched.
     */
    init {
        MultiDeviceViewModel.refreshLiveData.observeForever(refreshObserver)
        MultiDeviceViewModel.liveStateLiveData.observeForever(liveObserver)
        MultiDeviceViewModel.pushMsgLiveData.observeForever(pushMsgFromScanObserver)
    }

    /**
     * 确保初始化后记录起始时间并提交浏览任务。
     */
    fun startBrowseSession() {
        // Initialization is attempted but not required. With DeviceSwitch off, the BrowseTask is
        // still submitted, carrying its start time in a LongRef.
        ensureInitialized()
        val ts = System.currentTimeMillis()
        val task = BrowseTask(Ref.LongRef().apply { element = ts }, null)
        ResumeTaskController.runTask(ResumeTaskController.scope, task)
    }

    /**
     * 补充推送参数后发送当前作品的续播请求。
     */
    fun pushAwemeResume() {
        // Nothing is sent once the weakly held Aweme has been collected or if it was never set. A
        // missing resumePosition is sent as 0.
        val aweme = awemeRef?.get() ?: return
        val position = resumePosition ?: 0L
        // These keys are written into the shared pushParams, so they persist and are overwritten
        // by the next push.
        pushParams.put("timestamp", TimeUtils.timestamp())
        pushParams.put("version_code", AppContextManager.getBussinessVersionName())
        pushParams.put("push_system", "android")
        val payload = ViewUtils2.toJsonString(pushParams)
        sendResumeRequest(aweme, position, payload)
    }

    /**
     * 确保多设备续播流程已经完成初始化。
     */
    fun ensureInitialized() {
        if (initialized) return
        val enabled = DeviceSwitch.isEnabled()
        if (enabled.not()) return
        // The flag is set before the wiring, so a repeated call returns early instead of
        // registering the callbacks again.
        initialized = true
        // BrowseSession gets only a weak reference. The strong browseListener field on this object
        // keeps the listener reachable.
        BrowseSession.listenerRef = WeakReference(browseListener)
        // When the lazy source is null, no result callback is set, but the browse handler and SDK
        // callback holders are still filled.
        val byteCastSource = (BrowseSession.sourceLazy.value as ByteCastSource?)
        byteCastSource?.setBrowseResultListener(BrowseResultCallback)
        BrowseHolder.browseHandler = BrowseHandler()
        SdkCallbackHolder.sdkCallback = sdkCallback
    }

    /**
     * 重新开始浏览，并在固定延时后执行停止任务。
     */
    fun restartBrowse() {
        BrowseSession.foundDevices.clear()
        val byteCastSource = (BrowseSession.sourceLazy.value as ByteCastSource?)
        // If the lazy source is null, no browse starts, yet stopTask is still scheduled below.
        byteCastSource?.startBrowse(BrowseSession.browseOption)
        // Removing the pending stopTask before posting keeps a single stop scheduled. Restarting
        // at 0 s and again at 4 s stops at 14 s, not at 10 s.
        QmiHandler.removeCallbacks2(handler, stopTask)
        handler.postDelayed(stopTask, delayMillis)
    }

    /**
     * 解析浏览结果并转换为内部设备模型。
     */
    fun parseDevices(result: BrowseResult): List<BrowseDevice> {
        val list = ArrayList<BrowseDevice>()
        // Items of types other than 2, 3 and 4 are dropped. runCatching wraps the whole loop, so
        // an exception on one item returns only the devices collected before it.
        runCatching {
            result.items()?.forEach { it: BrowseItem ->
                if (it.type() == 2) {
                    // Names of 16 or more characters are cut to 16 plus "...", so a 20-character
                    // name becomes 19 characters. The shortened name is written back with setName
                    // before name() is read for the device.
                    if ((it.name()?.length ?: 0) >= 16) {
                        it.setName(StringBuilderCache.release(StringBuilderCache.get().append(it.name()?.substring(0, 16)).append("...")))
                    }
                    // Null when the item has no extra JSON or it cannot be parsed.
                    val version = it.extraJson()?.let { js ->
                        runCatching { JSONObject(JSONTokenerGetter.get(js)).optString("version_code") }.getOrNull()
                    }
                    list.add(
                        BrowseDevice(
                            2,
                            it.name(),
                            version,
                            it.extraJson(),
                            it.deviceId(),
                            DeviceSwitch.isEnabled()
                        )
                    )
                } else if (it.type() == 4) {
                    // The same shortening with a 12-character limit, after which the "-桌面版" suffix
                    // is appended. A 15-character name ends up as 12 characters, then "...", then
                    // the suffix.
                    if ((it.name()?.length ?: 0) >= 12) {
                        it.setName(StringBuilderCache.release(StringBuilderCache.get().append(it.name()?.substring(0, 12)).append("...")))
                    }
                    list.add(
                        BrowseDevice(
                            4,
                            StringBuilderCache.release(StringBuilderCache.get().append(it.name()).append("-桌面版")),
                            null,
                            it.extraJson(),
                            it.deviceId(),
                            DeviceSwitch.isEnabled()
                        )
                    )
                } else if (it.type() == 3) {
                    // The same 12-character rule as type 4, with the "-网页版" suffix. Only type 2
                    // items get a version from their extra JSON.
                    if ((it.name()?.length ?: 0) >= 12) {
                        it.setName(StringBuilderCache.release(StringBuilderCache.get().append(it.name()?.substring(0, 12)).append("...")))
                    }
                    list.add(
                        BrowseDevice(
                            3,
                            StringBuilderCache.release(StringBuilderCache.get().append(it.name()).append("-网页版")),
                            null,
                            it.extraJson(),
                            it.deviceId(),
                            DeviceSwitch.isEnabled()
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * 保存推送参数，并据此填充基础上报参数。
     */
    fun updateParams(params: JSONObject?) {
        // pushParams is kept when params is null. Every key below is still put, and a null from
        // params?. removes that key, except scene, which falls back to "video".
        params?.let { pushParams = it }
        baseParams.put("scene", params?.optString("scene") ?: "video")
        baseParams.put("enter_from", params?.optString("enter_from_on_cellphone"))
        baseParams.put("previous_page_on_cellphone", params?.optString("previous_page_on_cellphone"))
        baseParams.put("previous_page", params?.optString("previous_page_on_cellphone"))
        baseParams.put("is_landscape_status", params?.optInt("is_landscape_status_on_cellphone"))
        baseParams.put("enter_method", params?.optString("enter_method_on_cellphone"))
        // These two flags are 1 whatever params contains.
        baseParams.put("is_support_pc", 1)
        baseParams.put("is_support_pad", 1)
        // request_id and room_id prefer the current Aweme's values and fall back to params.
        // item_duration and item_id come only from the Aweme, so they are removed once it is gone.
        baseParams.put("request_id", awemeRef?.get()?.requestIdP ?: params?.optString("request_id"))
        baseParams.put("aweme_type", params?.optInt("aweme_type"))
        baseParams.put("item_duration", awemeRef?.get()?.duration)
        baseParams.put("item_id", awemeRef?.get()?.aid)
        baseParams.put("room_id", awemeRef?.get()?.room?.roomId ?: params?.optString("room_id"))
        baseParams.put("is_login", if (AccountProxyService.userService().isLogin()) 1 else 0)
        baseParams.put("u_display_id", params?.optString("u_display_id"))
        baseParams.put("author_id", params?.optString("author_id"))
        baseParams.put("cover_url",params?.optString("cover_url"))
    }

    /**
     * 合并两个设备列表并去重，同时写入设备统计参数。
     */
    fun mergeDevices(
        oldList: List<BrowseDevice>,
        newList: List<BrowseDevice>
    ): List<BrowseDevice> {
        val result = ArrayList<BrowseDevice>()
        val seen = LinkedHashSet<String>()
        // The old list goes through the deduper before the new one, and both passes share the same
        // seen set and result list.
        val addDevice = DeviceDeduper(seen, result)
        oldList.forEach(addDevice)
        newList.forEach(addDevice)
        var total = 0
        var loginCount = 0
        var connectCount = 0
        val builder = StringBuilder()
        result.forEach {
            total++
            if (it.isLogin) {
                loginCount++
            } else if (it.isConnect) {
                connectCount++
            }
            builder.append(it.deviceId).append(",")
        }
        // Ids are joined with commas and the trailing comma is dropped. Ids a and b give "a,b",
        // and an empty result gives "".
        val deviceList = if (builder.isNotEmpty()) {
            builder.substring(0, builder.length - 1)
        } else {
            ""
        }
        // These counts overwrite earlier values in baseParams, so later events report the latest
        // merge.
        baseParams.put("device_total", total)
        baseParams.put("login_device_count", loginCount)
        baseParams.put("connect_device_count", connectCount)
        baseParams.put("device_list", deviceList)
        return result
    }

    /**
     * 重新浏览设备并提交续播任务。
     */
    fun sendResumeRequest(aweme: Aweme, resumePosition: Long, params: String?) {
        ensureInitialized()
        val ts = System.currentTimeMillis()
        // needsRestart is cleared on every request. A new browse window opens only while
        // DeviceSwitch is enabled, but the ResumeTask is submitted either way.
        needsRestart = false
        if (DeviceSwitch.isEnabled()) {
            restartBrowse()
        }
        val task = ResumeTask(aweme, resumePosition, 2, 1, params, Ref.LongRef().apply {
            element = ts
        }, null, null)
        ResumeTaskController.runTask(ResumeTaskController.scope, task)
    }

    /**
     * 构建推送协议字符串。
     */
    fun buildResumeUrl(aweme: Aweme?, fromDeviceId: String?, fromUserId: String?): String {
        val params = JSONObject()
        // The duration is divided by 1000, and 0 is used when there is no Aweme or no video.
        params.put("item_duration", if (aweme != null && aweme.video != null) (aweme.video._getDuration() / 1000) else 0)
        params.put("from_device_id", fromDeviceId)
        // sourceType 0 selects the detail-list redirect. Any other value, including 1 from
        // LiveObserver, selects the room redirect.
        val scheme = if (sourceType == 0) "snssdk1128://aweme/detaillist?" else "snssdk1128://webcast_room?"
        params.put("pad_redirect", scheme)
        params.put("version_code", AppContextManager.getBussinessVersionName())
        params.put("ids", aweme?.aid)
        // These fields copy the phone-side context that updateParams stored in baseParams.
        baseParams.optString("previous_page_on_cellphone")?.let { origin ->
            params.put("previous_page_on_cellphone", origin)
        }
        val url = "/aweme/v2/medium/channel/feed/"
        params.put("url", url)
        // current_time and play_progress both hold the playback progress divided by 1000, or 0
        // when any link in the chain is null.
        val currentTime = aweme?.playProgress?.playProgress?.div(1000) ?: 0
        params.put("current_time", currentTime)
        val playProgress = aweme?.playProgress?.playProgress?.div(1000) ?: 0
        params.put("play_progress", playProgress)
        params.put("extra_request_source", 610)
        params.put("sync_play_src", "lan")
        baseParams.optString("enter_method")?.let { method ->
            params.put("enter_method_on_cellphone", method)
        }
        params.put("record_type", 2)
        params.put("from_app_id", 1128)
        val screenStatus = if (screenMode == ScreenMode.PORTRAIT) 0 else 1
        params.put("is_landscape_status_on_cellphone", screenStatus)
        params.put("from_user_id", fromUserId)
        params.put("upload_scene", 7)
        params.put("refer", "video_syncplay")
        baseParams.optString("enter_from")
            ?.let { fromPath ->
                params.put("enter_from_on_cellphone", fromPath)
            }
        val itemType = aweme?.awemeType
        params.put("item_type", itemType)
        params.put("item_id", aweme?.aid)
        params.put("is_handoff_auto", 0)
        params.put("episode_id", aweme?.lvideoBrief?.episodeInfo?.episodeId)
        when (sourceType) {
            0 -> {
                params.put("scene", if (aweme?.isCopyRightLongVideo() == true) "long_video" else "video")
            }
            1 -> {
                params.put("scene", "live")
                params.put("room_id", baseParams.optString("room_id"))
                params.put("author_id", baseParams.optString("author_id"))
                params.put("udisplay_id", baseParams.optString("u_display_id"))
            }
        }
        return if (params.length() == 0) {
            ""
        } else {
            val builder = StringBuilder()
            // Each non-null value and its key are URL-encoded as UTF-8 and joined with "&", and a
            // pair whose encoding throws is skipped. For example, url with
            // /aweme/v2/medium/channel/feed/ becomes
            // url=%2Faweme%2Fv2%2Fmedium%2Fchannel%2Ffeed%2F.
            params.keys().forEach { key ->
                val value = params.opt(key)
                if (value != null && value != JSONObject.NULL) {
                    try {
                        val encodedKey = URLEncoder.encode(key, "UTF-8")
                        val encodedValue = URLEncoder.encode(value.toString(), "UTF-8")
                        if (builder.isNotEmpty()) {
                            builder.append("&")
                        }
                        builder.append(encodedKey).append("=").append(encodedValue)
                    } catch (_: Exception) {
                    }
                }
            }
            // The query string is appended to a fixed scheme prefix ending in "://?".
            StringBuilderCache.release(StringBuilderCache.get().append("douyin1128://?").append(builder.toString()))
        }
    }

    /**
     * 启动多设备续播的入口，绑定内容上下文与上报参数。
     */
    fun startMultiDeviceResume(
        context: Context,
        aweme: WeakReference<Aweme>,
        resumePosition: Long?,
        mode: ScreenMode,
        params: JSONObject?
    ) {
        // awemeRef must be set before updateParams, because updateParams reads request_id,
        // duration, item_id and room_id from it.
        awemeRef = aweme
        this.resumePosition = resumePosition
        screenMode = mode
        // Resets to the video branch, clearing a live mark left by LiveObserver.
        sourceType = 0
        val searchView = MultiDeviceSearchView(context, null, 0, mode, false)
        // Only non-portrait modes show the search dialog. The portrait view is created but not
        // shown here.
        if (mode != ScreenMode.PORTRAIT) {
            val dialog: Dialog = MultiDeviceResumeSearchDialog(searchView, context, false)
            ViewUtils2.showDialog(dialog)
        }
        updateParams(params)
        // The event payload is a reparsed copy of baseParams. runCatching keeps a failed log from
        // skipping the request below.
        val paramsString = ViewUtils2.toJsonString(baseParams)
        runCatching {
            MobClickHelper.onEventV3(
                "continued_broadcast_searching",
                paramsString?.let { JSONObject(JSONTokenerGetter.get(it)) }
            )
        }
        // The request is sent only while the Aweme is still reachable. pushParams is stamped as in
        // pushAwemeResume, and a null position is sent as 0.
        aweme.get()?.let { sendResumeRequest(it, resumePosition ?: 0, ViewUtils2.toJsonString(pushParams.apply {
            put("timestamp", TimeUtils.timestamp())
            put("version_code", AppContextManager.getBussinessVersionName())
            put("push_system", "android")
        })) }
    }
}
