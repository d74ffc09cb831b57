/*
 * Hosts a delegate (cubeInst) inside a FrameLayout and shows the delegate's real view, filling the
 * container. The delegate is created either in init from XML attributes, when an Activity can be
 * found, or on demand in loadSchema through loadSchemaInternal, which may keep an existing
 * instance. Listeners and the size callback that are supplied before a delegate exists are queued,
 * and attachInstance hands them over whenever a delegate is attached. Events dispatched before the
 * delegate is ready go into pendingEvents. clearState gives the delegate back to
 * CubePrefetchRegistry and drops all queued state.
 */
package com.bytedance.ies.ugc.aweme.cube

import X.CubeConfigBinder
import X.CubeConfigHelper
import X.CubeLoadOptions
import X.CubeLoadState
import X.CubeMonitorConfig
import X.CubePrefetchRegistry
import X.CubeRenderOptions
import X.CubeViewListener
import X.ViewUtils2

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.FrameLayout

import com.bytedance.ies.bullet.kit.lynx.api.ThreadStrategyForRendering
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeListener
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel
import com.bytedance.ies.ugc.aweme.cube.model.CubeEvent
import com.ss.android.agilelogger.ALog

import org.json.JSONObject

class CubeContainerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    /**
     * Last schema model accepted by loadSchema or loadSchemaInternal; loadSchema falls back to it
     * when it is given a null or blank schema.
     */
    private var schemaModel: CubeInternalSchemaModel? = null
    private var onLynxViewSizeChanged: (() -> Unit)? = null

    /**
     * Set when the view is constructed and used as the default openTime that loadSchemaInternal
     * passes to obtainDelegate.
     */
    var openTime: Long = System.currentTimeMillis()
    /**
     * Listeners queued while no instance exists; each is stored once and the list is emptied after
     * handover in attachInstance or in clearState.
     */
    private val listeners: MutableList<ICubeListener> = mutableListOf()
    /**
     * Events dispatched while the instance is missing or not ready; as a set, it keeps one copy
     * per equal CubeEvent.
     */
    private val pendingEvents: MutableSet<CubeEvent> = mutableSetOf()
    private val pendingParams: MutableMap<String, Any> = mutableMapOf()

    private val viewListener = CubeViewListener(this)
    var cubeConfig: CubeConfig? = null
        private set

    val containerID: String?
        get() {
            checkInstance()
            return cubeInst?.getContainerID()
        }

    /**
     * Volatile makes writes visible across threads, but each getter reads it again on every
     * access, so two reads in one call may see different instances.
     */
    @Volatile
    var cubeInst: IPoiLynxKitDelegate? = null

    /**
     * Only logs an error and never throws, so callers still need their null-safe calls and
     * fallback values.
     */
    private fun checkInstance() {
        if (cubeInst == null) {
            ALog.e(TAG, "cube instance is not initialized, you should call init function first!")
        }
    }

    val isPrelinkEnabled: Boolean
        get() {
            checkInstance()
            return cubeInst?.getCubeContext()
                ?.isPrelinkEnabled ?: false
        }

    /**
     * Reports INIT when there is no instance or no cube context.
     */
    val loadState: CubeLoadState
        get() {
            checkInstance()
            return cubeInst?.getCubeContext()
                ?.getStatus() ?: CubeLoadState.INIT
        }


    val resourceInfo: ResourceInfo?
        get() {
            checkInstance()
            return cubeInst?.getCubeContext()
                ?.resourceInfo
        }

    val sessionId: String?
        get() {
            checkInstance()
            return cubeInst?.getCubeContext()
                ?.sessionId
        }

    /**
     * Unwraps one ContextThemeWrapper level only; if the base context is another wrapper rather
     * than an Activity, the cast yields null.
     */
    private fun findActivity(): Activity? {
        return when (context) {
            is Activity -> context
            is ContextThemeWrapper -> (context as ContextThemeWrapper).baseContext
            else -> null
        } as? Activity
    }

    /**
     * Does nothing without an instance. The order is: register viewListener and the size callback,
     * open pending params against schemaModel, flush queued listeners, then swap the children for
     * the delegate's view.
     */
    private fun attachInstance() {
        cubeInst?.let { delegate ->
            delegate.addListener(viewListener)
            onLynxViewSizeChanged?.also { delegate.addReadyCallback(it) }
            if (pendingParams.isNotEmpty()) {
                cubeInst?.openSchema(schemaModel, pendingParams)
                pendingParams.clear()
            }
            if (!listeners.isNullOrEmpty()) {
                listeners.forEach { cubeInst?.addListener(it) }
                listeners.clear()
            }
            // Removes earlier children so the view of a replaced instance does not stay under the
            // new one.
            ViewUtils2.removeAllViews(this)
            val view = delegate.realView()
            this.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

    fun updateUrl(newUrl: String) {
        checkInstance()
        cubeInst?.updateUrl(newUrl)
    }

    /**
     * The listener is stored so that later attachInstance calls register it too. Passing null
     * clears the stored one but does not remove it from the current instance.
     */
    fun setOnLynxViewSizeChangedListener(listener: (() -> Unit)?) {
        this.onLynxViewSizeChanged = listener
        listener?.also {
            cubeInst?.addReadyCallback(it)
        }
    }

    fun addListener(listener: ICubeListener) {
        // With an instance, the listener is added directly; otherwise it waits in the queue until
        // attachInstance.
        cubeInst?.addListener(listener) ?: run {
            // queue the listener until an instance is attached
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener)
            }
        }
    }

    /**
     * dispatch event to lynx
     * [event] is the event name and [params] is the user data which should be passed to lynx.
     */
    fun dispatchEvent(event: String, params: JSONObject?) {
        cubeInst?.also {
            // Sends only when an instance exists and reports ready; every other case falls through
            // to the queue below.
            if (it.isReady()) {
                cubeInst?.sendEvent(event, params)
                return
            }
        }

        CubeEvent(event, params, -1).apply {
            if (!pendingEvents.contains(this)) {
                pendingEvents.add(this)
            }
        }
    }

    /**
     * open schema with target
     * [params] is the user data passed along with [bullet]; nothing happens when it is null or empty
     */
    fun openSchemaWithParams(bullet: CubeInternalSchemaModel?, params: Map<String, Any>?) {
        // A null or empty params map makes this a no-op, with no instance check.
        params?.takeIf {
            it.isNotEmpty()
        }?.also {
            checkInstance()
            cubeInst?.openSchemaWithTarget(bullet, it, null)
        }
    }

    /**
     * Picks bullet if its schema is non-blank, otherwise the stored schemaModel. Example: bullet
     * null and schemaModel with schema "a" uses schemaModel. If an instance exists or can be
     * created, it stores the model and calls function.
     */
    fun loadSchema(
        bullet: CubeInternalSchemaModel?,
        function: (CubeInternalSchemaModel) -> Unit
    ) {
        (bullet?.takeIf {
            it.getSchema()?.isNotBlank() == true
        } ?: schemaModel)?.also {
            // Checked again because the fallback schemaModel may itself be null or blank.
            if (it.getSchema()?.isNotBlank() == true) {
                if (cubeInst == null) {
                    findActivity()?.also { activity ->
                        loadSchemaInternal(CubeConfig(activity, "Scene_CubeContainerView"), it)
                    }
                }
                // With no Activity, no instance can be created, so this returns without calling
                // function and without logging.
                if (cubeInst == null) return
                schemaModel = it
                checkInstance()
                function(it)
                return
            }
        }
        // Reached only when neither model has a non-blank schema; reading containerID logs a
        // second error if there is no instance.
        ALog.e(TAG, "$containerID schema cannot be null if you want to load a lynx card")
    }

    /**
     * Goes on only if the load status is SUCCESS or the instance is running. It then passes the
     * lynx load config to onConfig when one exists, and passes the init data with "queryItems"
     * added to onParams.
     */
    fun fetchLoadConfig(
        bullet: CubeInternalSchemaModel?,
        onConfig: ((LynxLoadConfig) -> Unit)?,
        onParams: (MutableMap<String, Any>) -> Unit,
        onNotReady: () -> Unit
    ) {
        checkInstance()
        val state = cubeInst?.getCubeContext()?.getStatus()
        // With no instance, state is null and isRunning() is not true, so onNotReady is called.
        if (state != CubeLoadState.SUCCESS) {
            checkInstance()
            if (cubeInst?.isRunning() != true) {
                onNotReady()
                return
            }
        }
        cubeConfig?.also {
            val config = it.getLynxLoadConfig()
            if (config != null) {
                onConfig?.also { callable -> callable(config) }
            }
        }
        // Falls back to a new empty map when there is no config or no init data; "queryItems"
        // replaces any existing entry of that name.
        val initData = cubeConfig?.getLynxLoadConfig()?.getInitData() ?: mutableMapOf()
        val appData = CubeConfigHelper.buildQueryItems(bullet, cubeConfig)
        initData["queryItems"] = appData
        onParams(initData)
    }

    /**
     * Reuse returns early and leaves schemaModel and cubeConfig as they were. Otherwise it stores
     * the model, merges the config, obtains a delegate with the merged config (or context if
     * merging gave null) and attaches it.
     */
    private fun loadSchemaInternal(
        context: CubeConfig,
        bullet: CubeInternalSchemaModel,
        force: Boolean = false,
        openTime: Long = this.openTime
    ) {
        val schemaData = CubeConfigHelper.parseSchema(bullet.getSchema())
        if (cubeInst != null && CubeConfigHelper.canReuseInstance(schemaData)) {
            return
        }
        cubeInst = null
        schemaModel = bullet
        cubeConfig = CubeConfigHelper.mergeConfig(schemaData, context)
        cubeInst = CubePrefetchRegistry.obtainDelegate(cubeConfig ?: context, bullet, openTime)
        // bring the instance's lynx load config in line with the container's one
        if (force) {
            // Only with force, the instance's lynx load config is replaced by the container's when
            // the two differ.
            cubeConfig?.getLynxLoadConfig()?.let { lynxConfig ->
                if (cubeInst?.getCubeContext()?.config?.getLynxLoadConfig() != lynxConfig) {
                    cubeInst?.getCubeContext()?.config?.setLynxLoadConfig(lynxConfig)
                }
            }
        }
        attachInstance()
    }

    init {
        // Runs only when the view is inflated with attributes. Each index in the reads below is a
        // position in this array.
        attributeSet?.also {
            val attrs = context.obtainStyledAttributes(
                it,
                intArrayOf(
                    2130969414,
                    2130969415,
                    2130969416,
                    2130969417,
                    2130969418,
                    2130969419,
                    2130969420,
                    2130969421,
                    2130969422,
                    2130969423,
                    2130969424,
                    2130969425,
                    2130969426,
                    2130969427,
                    2130969428,
                    2130969429,
                    2130969430,
                    2130969431,
                    2130969432,
                ),
            )

            // configName and monitorScene both default to "Scene_CubeContainerView".
            val configName = attrs.getString(14) ?: "Scene_CubeContainerView"
            val monitorScene =
                attrs.getString(4) ?: "Scene_CubeContainerView"
            val widthMeasureMode = attrs.getString(9)
            val widthRatio = attrs.getFloat(5, -999f)
            val preload = attrs.getBoolean(3, false)
            val bundleName = attrs.getString(6)
            val lazyLoad = attrs.getBoolean(15, false)
            val enableGecko = attrs.getBoolean(0, false)
            val enablePassDataByJSB = attrs.getBoolean(1, false)
            val enableMemoryCache = attrs.getBoolean(2, false)
            val templateId = attrs.getResourceId(10, 0)
            // A resource id of 0 means the attribute is absent, so no string array is loaded.
            val templateIdValue =
                if (templateId != 0) resources.getStringArray(templateId) else null
            // The dimension is truncated to Int; an absent attribute gives -999.
            val widthDP = attrs.getDimension(17, -999f).toInt()
            val widthLayoutMode = attrs.getInt(18, 1)
            val heightDP = attrs.getDimension(7, -999f).toInt()
            val heightLayoutMode = attrs.getInt(8, 0)
            val enableMonitor = attrs.getBoolean(11, true)
            val threadStrategy =
                attrs.getInt(16, ThreadStrategyForRendering.MULTI_THREADS.id())
            val i_read_res_on_main_thread = attrs.getBoolean(12, false)
            val i_render_template_on_main_thread = attrs.getBoolean(13, false)
            // Recycled only after every read, because a TypedArray cannot be read after recycle.
            attrs.recycle()

            // Without an Activity, no config or instance is created here; loadSchema can create
            // one later.
            this.findActivity()?.apply {
                val contextConfig = CubeConfig(this, configName)
                CubeConfigBinder.bindMonitorConfig(
                    contextConfig,
                    CubeMonitorConfig(
                        monitorScene, widthMeasureMode
                    )
                )
                CubeConfigBinder.bindRenderOptions(
                    contextConfig,
                    CubeRenderOptions(
                        widthRatio,
                        preload,
                        bundleName,
                        lazyLoad,
                        enableGecko,
                        enablePassDataByJSB,
                        enableMemoryCache,
                        templateIdValue,
                        widthDP,
                        widthLayoutMode,
                        heightDP,
                        heightLayoutMode,
                        enableMonitor,
                        threadStrategy
                    )
                )
                CubeConfigBinder.bindLoadOptions(
                    contextConfig,
                    CubeLoadOptions(
                        i_read_res_on_main_thread, i_render_template_on_main_thread
                    )
                )
                if (cubeInst == null) {
                    cubeConfig = contextConfig
                    // Creates a delegate from the XML-built config with no schema model, then
                    // attaches it so its view fills the container.
                    cubeInst = CubePrefetchRegistry.createDelegate(contextConfig, null, 6)
                    attachInstance()
                }
            }
        }
    }

    fun clearState() {
        // Releases the delegate and resets the queues and size callback. schemaModel, cubeConfig
        // and the current child views are kept.
        CubePrefetchRegistry.releaseDelegate(cubeInst)
        cubeInst = null
        listeners.clear()
        pendingEvents.clear()
        pendingParams.clear()
        onLynxViewSizeChanged = null
    }

    companion object {
        private const val TAG = "Cube"
    }

}
