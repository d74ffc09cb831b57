/*
 * Logs each Cube/Lynx page lifecycle callback for one BaseDitoView under the DitoLynxView tag, and
 * feeds model data into the page: a default-view flag into template params, init data and extra
 * info, plus btm params and node details. Start, shown, attached, error and failure callbacks go
 * through recordLoadResult, which writes into the model's btmRecorder.
 */
package com.bytedance.ies.ugc.aweme.dito.lynx

import X.DitoDrawableLoader
import X.DitoLogger
import X.ServiceLocator5
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeListener
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeLynxError
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

open class DitoCubeListener(val ditoView: BaseDitoView<*>) : ICubeListener.Base() {

    /**
     * Getter, not a stored value: every use reads ditoView.model again, so it can be null or
     * change between callbacks.
     */
    val model: BaseDitoModel<*>? get() = ditoView.model

    /**
     * Evaluated once at construction; if the model has no url then, log lines show null even if
     * one appears later.
     */
    val url: String? = model?.ditoNode?.template?.get("url")

    val fromDefaultView = false

    /**
     * Read from settings once per listener; a later settings change does not affect an existing
     * listener.
     */
    val btmEnabled: Boolean = ServiceLocator5.getSettings().btmServiceAvailable

    final override fun onRenderStart() {
        DitoLogger.i("beforeRender:" + url, "DitoLynxView")
    }

    final override fun onRenderEnd() {
        DitoLogger.i("afterRender:" + url, "DitoLynxView")
    }

    final override fun onResume() {
        DitoLogger.i("beforeLoadTemplate:" + url, "DitoLynxView")
    }

    final override fun onDestroy() {
        DitoLogger.d("onLynxViewAndJSRuntimeDestroy url:" + url, "DitoLynxView")
    }

    final override fun onReady() {
        DitoLogger.d("onLynxViewClientDestroy:" + url, "DitoLynxView")
    }

    final override fun onFirstScreen() {
        DitoLogger.i("beforeReadTemplate:" + url, "DitoLynxView")
    }

    final override fun onResourceLoaded(info: ResourceInfo) {
        DitoLogger.i("loadTemplateReady:" + url, "DitoLynxView")
    }

    override fun onContextStop(context: CubeContext) {
        DitoLogger.d("onFirstScreen url:" + url, "DitoLynxView")
    }

    final override fun onContextCreated(context: CubeContext) {
        DitoLogger.i("onRuntimeReady url:" + url, "DitoLynxView")
    }

    final override fun onContextReleased(context: CubeContext) {
        DitoLogger.i(
                "onFirstLoadPerfReady url:" + url,
                "DitoLynxView"
        )
    }

    override fun onContextHidden(context: CubeContext) {
        DitoLogger.i("onPageUpdate url:" + url, "DitoLynxView")
    }

    final override fun onTemplateParams(map: MutableMap<String, Any?>) {
        // The flag is false, not absent, when model is null, because null == true is false.
        if (!fromDefaultView) {
            map["dito_is_create_from_default_view"] =
                    model?.let { DitoDrawableLoader.isCreateFromDefaultView(it) } == true
        }
        if (btmEnabled) {
            // Added only when the setting is on and the node has btm params.
            model?.ditoNode?.btmModelParams?.let {
                map["btmParams"] = it
            }
        }
    }

    final override fun onContextStart(context: CubeContext) {
        DitoLogger.i("onDataUpdated url:" + url, "DitoLynxView")
        recordLoadResult(context, null, null)
    }

    final override fun onLoadConfig(config: LynxLoadConfig) {
        if (!fromDefaultView) {
            val isCreateFromDefaultView = model?.let { DitoDrawableLoader.isCreateFromDefaultView(it) } ?: false
            // A null initData is left null; otherwise a new map replaces it, with the flag added
            // or overriding an existing entry.
            config.initData?.run {
                config.initData = this + ("dito_is_create_from_default_view" to isCreateFromDefaultView)
            }
        }
    }

    /**
     * Open, unlike most callbacks: a subclass overriding this without calling super skips
     * recordLoadResult.
     */
    override fun onContextShown(context: CubeContext) {
        DitoLogger.d("onLoadSuccess url:" + url, "DitoLynxView")
        recordLoadResult(context, null, null)
    }

    final override fun onExtraInfo(map: MutableMap<String, Any?>) {
        if (!fromDefaultView) {
            // Sticky OR: once a previous call stored true, the key stays true even if the model is
            // no longer from the default view.
            map["dito_is_ever_create_from_default_view"] =
                    map["dito_is_ever_create_from_default_view"] == true ||
                    DitoDrawableLoader.isCreateFromDefaultView(model)
        }
        model?.run {
            // This local map shadows the callback's map; the page entity id is an empty string
            // when no page columns exist.
            val map = mutableMapOf(
                    "dito_node_tag" to treeNode.tag,
                    "dito_is_create_from_default_view" to DitoDrawableLoader.isCreateFromDefaultView(this),
                    "dito_page_entity_id" to (viewModel.getPageColumnsOrDefault()?.id.orEmpty())
            )
            if (fromDefaultView) {
                map.remove("dito_is_create_from_default_view")
                map.remove("dito_is_ever_create_from_default_view")
            }
            map
        }?.let {
            // Merged only when model is non-null; putAll overwrites any same-named keys the caller
            // already put in the map.
            map.putAll(it)
        }
    }

    final override fun onContextAttached(s: String, context: CubeContext) {
        DitoLogger.d("onLoadUriSucceed uri:$s", "DitoLynxView")
        recordLoadResult(context, null, null)
    }

    final override fun onContextUpdate(s: String?, context: CubeContext) {
        DitoLogger.i("onPageStart url:$s", "DitoLynxView")
    }

    final override fun onContextLoaded(
            context: CubeContext,
            map: MutableMap<String, Any?>?,
            map1: Map<String, Long?>?,
            s: String?) {
        DitoLogger.i("onTimingUpdate url:" + url, "DitoLynxView")
    }

    override fun onTimingSetup(context: CubeContext, map: MutableMap<String, Any?>?) {
        DitoLogger.d("onTimingSetup url:" + url, "DitoLynxView")
    }

    /**
     * The error is a CubeLynxError, so recordLoadResult takes its lynx_ branch and the lynx_error
     * category is not used.
     */
    override fun onLynxError(context: CubeContext, e: CubeLynxError) {
        DitoLogger.e("onReceivedError url:" + e.message, "DitoLynxView")
        recordLoadResult(context, "lynx_error", e)
    }

    final override fun onResourceBytes(url: String, data: ByteArray, lifeCycle: IBulletLifeCycle) {
        DitoLogger.i("afterReadTemplate:$url", "DitoLynxView")
    }

    override fun onContextFailed(context: CubeContext, s: String, e: Throwable) {
        DitoLogger.w("onLoadUriFailed uri:$s,cause:${e.message}", "DitoLynxView")
        recordLoadResult(context, "load_uri_failed", e)
    }

    /**
     * Each write goes through the model's btmRecorder and is skipped when model or recorder is
     * null.
     */
    fun recordLoadResult(
            context: CubeContext,
            errorCategory: String?,
            throwable: Throwable?
    ) {
        val params = model?.btmRecorder?.params
        // Resource version and source are recorded only once.
        if (params?.containsKey("geckoId") != true) {
            val resourceInfo = context.resourceInfo
            model?.btmRecorder?.recordParams(
                    mapOf(
                            "geckoId" to resourceInfo?.version,
                            "resFrom" to resourceInfo?.statisticFrom
                    )
            )
        }
        // A null throwable means success: nothing beyond the resource params is recorded.
        throwable?.run {
            when (this) {
                is CubeLynxError -> model
                        ?.btmRecorder
                        ?.let {
                            it.setErrorMessage(message.orEmpty())
                            it.recordFailed()
                            // The error code is folded into the type: errorCode 100 gives
                            // lynx_100, and errorCategory is ignored in this branch.
                            it.setErrorType("lynx_${errorCode}")
                        }
                else -> model
                        ?.btmRecorder
                        ?.let {
                            it.setErrorMessage(message.orEmpty())
                            it.recordFailed()
                            // The caller's category becomes the type verbatim, e.g.
                            // load_uri_failed; a null category is passed through as null.
                            it.setErrorType(errorCategory)
                        }
            }
        }
    }

}
