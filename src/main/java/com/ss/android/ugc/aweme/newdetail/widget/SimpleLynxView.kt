/*
 * Hosts one lazily created Cube delegate inside a FrameLayout and drives it from render(). Each
 * call extends the schema with global props and resolves it into a schema model. It then opens the
 * model with options, and either refreshes an already loaded delegate with lynxParams or loads the
 * schema with a callback. The delegate, its listener and its real view are reused across calls.
 * rawData and pageConfig from the latest call feed lynxParams, which subclasses may override.
 */
package com.ss.android.ugc.aweme.newdetail.widget

import common.CubeConfigBuilder
import common.CubeInitConfigs
import common.CubeInstanceManager
import common.CubeLoadState
import common.CubeSchemaResolver
import common.LynxCubeListener
import common.LynxEventSubscriber
import common.LynxLoadCallback
import common.PoiContainerType
import common.PoiEventType
import common.PoiPageConfig
import common.PoiRenderConfig
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bytedance.commerce.base.util.SchemaUtil
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.ies.xbridge.event.JsEventSubscriber
import com.ss.android.ugc.aweme.app.event.EventMapBuilder

/**
 * 渲染一个提供 schemaUrl 的 Lynx 模板
 */
internal open class SimpleLynxView(context: Context, attrs: AttributeSet) :
    FrameLayout(
        context,
        attrs
    ) {

    /**
     * Created on the first render that passes the null-schema check. It stays null if creation
     * throws or returns null, and in that case render stops early.
     */
    var delegate: IPoiLynxKitDelegate? = null
    private var rawData: String? = null
    private var pageConfig: PoiPageConfig? = null
    /**
     * Keeps repeated render calls from adding a second LynxCubeListener.
     */
    private var listenersRegistered = false

    private val eventSubscriber = LynxEventSubscriber(this)

    val jsEventSubscriber: JsEventSubscriber
        get() = eventSubscriber

    fun render(
        schema: String?,
        newRawData: String?,
        sessionId: String?,
        initGlobalProps: Map<String, Any?>?,
        tag: PoiRenderConfig?
    ) {
        if (schema == null) {
            return
        }

        // Falls back to the unmodified schema when appendOrSetParams returns null.
        val fullSchema = SchemaUtil.appendOrSetParams(schema, initGlobalProps) ?: schema

        // Stored before the delegate is touched, so the globalProps and lynxParams read later in
        // this call come from this call's arguments.
        pageConfig = tag
        rawData = newRawData

        val dataBundle: CubeInternalSchemaModel = CubeSchemaResolver.resolve(fullSchema)

        if (delegate == null) {
            // create
            delegate = kotlin.runCatching {
                // The cast requires the view's context to be an Activity. If it is not, the
                // exception is caught by runCatching and delegate stays null.
                val config: CubeConfig = CubeConfigBuilder.build(context as Activity, sessionId, CubeInitConfigs.get())
                var created = CubeInstanceManager.createDelegate(config, dataBundle, 4)
                // Retries only when the model has a non-blank optionalNewSchema and the first
                // delegate is neither SUCCESS nor INIT. The retry logs an error event and builds a
                // delegate with a null schema model and 6 instead of 4.
                if (!dataBundle.optionalNewSchema().isNullOrBlank() &&
                    created?.cubeContext?.status != CubeLoadState.SUCCESS &&
                    created?.cubeContext?.status != CubeLoadState.INIT
                ) {
                    ETKit.sendEvent(
                        "poi_recycler_perf_info",
                        EventMapBuilder.newBuilder()
                            .appendParam("type", PoiEventType.ERROR.value)
                            .appendParam("container_type", PoiContainerType.LYNX.value)
                            .appendParam("message", "poi_preload_status_error")
                            .builder()
                    )

                    created = CubeInstanceManager.createDelegate(config, null, 6)
                }
                created
            }.getOrNull()
        }

        if (delegate == null) {
            return
        }

        if (!listenersRegistered) {
            delegate?.addListener(LynxCubeListener(this))
            listenersRegistered = true
        }

        // prepare
        val options = mutableMapOf<String, Any?>().apply {
            put("appTheme", "light")
            pageConfig?.globalProps?.let { putAll(it) }
        }
        delegate?.openSchema(dataBundle, options)
        // A delegate that has already loaded gets fresh init data, including queryItems, and its
        // view is made visible. Any other status loads the schema through LynxLoadCallback.
        if (delegate?.cubeContext?.status == CubeLoadState.SUCCESS) {
            // update init data
            val params = lynxParams
            params["queryItems"] = CubeSchemaResolver.buildQueryItems(dataBundle, delegate?.cubeConfig)
            delegate?.openSchemaWithTarget(dataBundle, params, null)
            delegate?.realView()?.visibility = View.VISIBLE
        } else {
            delegate?.loadSchema(dataBundle, LynxLoadCallback(this))
        }

        // prepare view
        if (delegate?.realView()?.parent == null) {
            // On later renders the real view already has a parent, so it is added only once.
            addView(delegate?.realView())
        }
    }

    open val lynxParams: MutableMap<String, Any?>
        get() {
            val param: MutableMap<String, Any?> = mutableMapOf()
            // raw_data is always present, as an empty string when no data was given. pageConfig
            // params are copied afterwards and can overwrite it.
            param["raw_data"] = rawData ?: ""
            pageConfig?.let { param.putAll(it.params) }
            return param
        }
}
