/*
 * Serves a JS bridge call that either reads, writes or clears a count-down cache, or builds and
 * shows a floating count-down card. The three cache actions run in memory when the caller is in
 * the main process. In any other process they bind to CountDownWidgetCacheService and pass the
 * request to a connection callback. Creating the card needs an Activity. It loads a CJAnnieXCard,
 * wraps it in a FloatingWidget placed from the params, and registers that widget in WidgetRegistry
 * under the card's hash code. It then stores taskData in the shared companion state and registers
 * lifecycle callbacks for the card. A non-empty cachedTaskData is what lets the cache actions
 * succeed.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.AppLogger2
import X.CountDownCacheHolder
import X.CountDownClearCacheCallback
import X.CountDownGetCacheCallback
import X.CountDownSetCacheCallback
import X.CountDownWidgetCallback
import X.CountDownWidgetConfig
import X.CountDownWidgetInfo
import X.CountDownWidgetParams
import X.FloatingWidget
import X.FloatingWidgetCallback
import X.ProcessHelper
import X.SafeAreaUtils
import X.WidgetRegistry
import X.fail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbCreateCountDownWidget
import com.android.ttcjpaysdk.base.ktextension.putJsonSafe
import com.android.ttcjpaysdk.base.ui.widget.CJAnnieXCard
import com.bytedance.caijing.sdk.infra.base.api.env.CJHostService
import com.bytedance.caijing.sdk.infra.base.api.plugin.PluginService
import com.bytedance.caijing.sdk.infra.base.core.di.getCJService

import java.lang.ref.WeakReference

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

import org.json.JSONObject

class JSBCreateCountDownWidget : AbsJsbCreateCountDownWidget() {

    /**
     * State shared by every instance in the process: cacheHolder holds the cache payload and
     * doubles as the lock for writes to cachedTaskData.
     */
    companion object {
        @JvmField
        val cacheHolder = CountDownCacheHolder()

        /**
         * Volatile so that when clear_cache swaps in a new object, other threads see the new
         * reference.
         */
        @JvmField
        @Volatile
        var cachedTaskData: JSONObject = JSONObject()
    }

    override fun handleJsbCall(
        context: Context?,
        params: CountDownWidgetParams,
        callback: CountDownWidgetCallback
    ) {
        // A null context fails every action, cache actions included.
        if (context == null) {
            callback.fail("context is null")
            return
        }
        // 下面逻辑，是用来开启跨进程调用缓存服务的
        if (params.action == "get_cache") {
            // In the main process the answer comes straight from memory; length() > 0 means at
            // least one key was written by a create call and not cleared since.
            if (ProcessHelper.getProcessService().isMainProcess(context)) {
                if (cachedTaskData.length() > 0) {
                    callback.cache_data = cacheHolder.readCacheData()
                    callback.onSuccess()
                } else {
                    callback.error_code = -1000
                    callback.error_msg = "taskData is empty! view has released!"
                    callback.fail("taskData is empty! view has released!")
                }
            } else {
                // Outside the main process the request goes through a service binding;
                // BIND_AUTO_CREATE starts the service if needed, and the connection object
                // receives this handler, the JS callback and the context.
                context.bindService(
                    Intent(
                        context,
                        CountDownWidgetCacheService::class.java,
                    ),
                    CountDownGetCacheCallback(this, callback, context),
                    Context.BIND_AUTO_CREATE,
                )
            }
            // Each cache action returns here so it never falls through to widget creation.
            return
        }

        if (params.action == "set_cache") {
            if (ProcessHelper.getProcessService().isMainProcess(context)) {
                if (cachedTaskData.length() > 0) {
                    // Writes are accepted only while a widget's taskData is present; otherwise the
                    // caller gets error_code -1000.
                    cacheHolder.writeCacheData(params.cache_data)
                    callback.onSuccess()
                } else {
                    callback.error_code = -1000
                    callback.error_msg = "taskData is empty! view has released!"
                    callback.fail("taskData is empty! view has released!")
                }
            } else {
                context.bindService(
                    Intent(
                        context,
                        CountDownWidgetCacheService::class.java,
                    ),
                    CountDownSetCacheCallback(this, callback, params, context),
                    Context.BIND_AUTO_CREATE,
                )
            }
            return
        }

        if (params.action == "clear_cache") {
            if (ProcessHelper.getProcessService().isMainProcess(context)) {
                if (cachedTaskData.length() > 0) {
                    // Only cachedTaskData is replaced; cacheHolder is not touched here. Later
                    // get_cache and set_cache calls in this process fail with -1000 until a new
                    // widget is created.
                    cachedTaskData = JSONObject()
                    callback.onSuccess()
                } else {
                    callback.error_code = -1000
                    callback.error_msg = "taskData is empty! view has released!"
                    callback.fail("taskData is empty! view has released!")
                }
            } else {
                context.bindService(
                    Intent(
                        context,
                        CountDownWidgetCacheService::class.java,
                    ),
                    CountDownClearCacheCallback(this, callback, context),
                    Context.BIND_AUTO_CREATE,
                )
            }
            return
        }

        // 下面逻辑，是创建并且启动CJAnnieXCard的
        if (context !is Activity) {
            // Cache actions accept any Context, but creation needs an Activity.
            callback.error_code = -1
            callback.error_msg = "context is not Activity"
            callback.fail()
            return
        }

        val widget = CountDownWidgetInfo(params.schema)

        // The host application context is preferred; the activity is used only when no
        // CJHostService or host application is available.
        val hostApplicationContext =
            getCJService(CJHostService::class.java)?.hostApplication ?: context
        val cjAnnieCard = CJAnnieXCard(hostApplicationContext)
        val hostInterface = CountDownWidgetConfig(params, widget, this)

        cjAnnieCard.setConfig(hostInterface)
        cjAnnieCard.load()

        // 获取安全区域
        val safeAreaTop = SafeAreaUtils.getSafeAreaTop(context).coerceAtLeast(0)
        val density = WidgetRegistry.density(context)
        // The top safe inset is divided by the registry density to make a floor for the minimum
        // vertical percent, e.g. 96 / 3.0 = 32.0; a negative inset is first clamped to 0.
        val safePLVLayoutParams = safeAreaTop / density
        // The card's hash code is the key shared by WidgetRegistry and the lifecycle callbacks.
        val floatId: Int = cjAnnieCard.hashCode()

        cjAnnieCard.setLayoutParams(
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        // The percent is clamped to [0, 1] before scaling, so 1.5 gives density * 1.0 and -0.2
        // gives 0.
        val defaultTop = density * params.default_vertical_percent.coerceAtLeast(0.0f).coerceAtMost(1.0f)
        // Any side other than exactly "right", including null, gives LEFT.
        val direction = if (params.default_horizontal_side == "right") Gravity.RIGHT else Gravity.LEFT
        val scrollable: Boolean = params.enable_horizontal_moving
        // min is raised to at least the safe-area floor; max is passed through unclamped.
        val min: Float = params.min_vertical_percent.coerceAtLeast(safePLVLayoutParams)
        val max: Float = params.max_vertical_percent

        // Any state left under this id is cleared before the new widget is registered.
        WidgetRegistry.clearState(floatId, null)

        // Falls back to 0 when no PluginService is available, which leaves defaultTop unchanged by
        // the max below.
        val statusBarHeight =
            getCJService(PluginService::class.java)
                ?.getStatusBarHeight(cjAnnieCard.context)
                ?: 0.0f
        val widget2 =
            FloatingWidget(getCJService(CJHostService::class.java)?.hostApplication ?: cjAnnieCard.context)
        widget2.setX(0f)

        // 设置浮动控件的垂直位置：
        // 1. 如果不是底部对齐，则垂直位置取默认位置和状态栏高度中的较大者
        // 2. 如果是底部对齐，则直接设置为默认位置
        if ((direction and Gravity.BOTTOM) == 0) {
            widget2.setY(Math.max(defaultTop, statusBarHeight))
        } else {
            widget2.setY(defaultTop)
        }

        widget2.setEnableHorizontalMoving(scrollable)
        widget2.setMinVerticalPercent(min)
        widget2.setMaxVerticalPercent(max)
        widget2.setAutoToEdge(true)
        widget2.setLayoutGravity(direction)
        widget2.setContentView(cjAnnieCard)

        // The registry holds only a weak reference, so this entry alone does not keep the widget
        // alive.
        WidgetRegistry.widgets.put(floatId, WeakReference(widget2))

        System.currentTimeMillis()
        val eventParams = mapOf(
            "schema" to widget.schema
        )
        // The same event name and schema are sent through both AppLogger2 methods.
        AppLogger2.logEvent(
            widget.appId,
            "wallet_countdown_widget_create",
            eventParams
        )
        AppLogger2.logEventMap(
            widget.appId,
            "wallet_countdown_widget_create",
            eventParams
        )

        widget2.setCallback(FloatingWidgetCallback(cjAnnieCard))

        // Written under the cacheHolder lock; this makes cachedTaskData non-empty, which enables
        // the three cache actions.
        synchronized(cacheHolder) {
            cachedTaskData.putJsonSafe("taskData", params.taskData)
        }

        val application = getCJService(CJHostService::class.java)?.hostApplication
        // Lifecycle callbacks are registered only when a host application is available.
        application?.registerActivityLifecycleCallbacks(
            FloatingViewLifecycleCallbacks(
                context,
                cjAnnieCard,
                floatId
            )
        )

        // Success is reported once setup is done; card loading was only started by load() above.
        callback.onSuccess()
    }

    override fun getResultParams(params: CountDownWidgetParams): Map<Any, Any>? {
        // No extra result parameters are returned for this call.
        return null
    }
}
