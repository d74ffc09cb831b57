package X

import androidx.lifecycle.MutableLiveData
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode
import com.bytedance.ies.ugc.aweme.dito.log.error.IExceptionType
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Small helpers shared by the Dito page classes.
 */
object DitoPageUtils {

    /** True for a key that holds text (not null, not empty, not blank). */
    @JvmStatic
    fun hasValue(value: String?): Boolean = !value.isNullOrBlank()

    /** Runs [task] on the main thread for the page of [viewModel], after what is already queued there. */
    @JvmStatic
    fun post(viewModel: DitoViewModel, task: Runnable) = DitoMainThreadRunner.post(viewModel, task)

    /** The business the page is for ("dito_biz_code" of its mob params, else of its params); null when none. */
    @JvmStatic
    fun getBizCode(viewModel: DitoViewModel?): String? {
        viewModel ?: return null
        return viewModel.mobParamsMap["dito_biz_code"]?.takeIf { it.isNotEmpty() }
            ?: viewModel.paramsMap["dito_biz_code"]?.toString()?.takeIf { it.isNotEmpty() }
    }

    /** Whether [value] is a route's schema: a URI with a scheme ("sslocal://poi/dito?..."). */
    @JvmStatic
    fun isSchema(value: String?): Boolean {
        if (value.isNullOrBlank()) return false
        val uri = runCatching { android.net.Uri.parse(value) }.getOrNull() ?: return false
        return !uri.scheme.isNullOrEmpty() && !uri.host.isNullOrEmpty()
    }

    /** A page key (its scheme) is usable when it holds text. */
    @JvmStatic
    fun isValidPageKey(value: String?): Boolean = hasValue(value)

    @JvmStatic
    fun isValidKey(value: String?): Boolean = hasValue(value)

    /** Posts a page lifecycle event (with its saved state or arguments) to the data center's live data. */
    @JvmStatic
    fun <T> dispatchEvent(dataCenter: DitoDataCenter, liveData: MutableLiveData<T>, value: T) {
        liveData.value = value
    }

    /**
     * Reports an error of the page: it goes to the log with the error's type, the message and the
     * params, and to the error type's own report.
     */
    @JvmStatic
    @JvmOverloads
    fun reportError(
        viewModel: DitoViewModel?,
        type: IExceptionType,
        message: String? = null,
        params: Map<String, String>? = null,
        error: Throwable? = null,
        extra: Any? = null
    ) {
        DitoLogger.error("${type.type} ${message ?: ""} ${params ?: ""} ${error ?: ""}".trim(), "DitoError")
        type.report()
        // The page's plug-ins (the exception plug-in) take it from the data center.
        viewModel?.dataCenter?.errorEvent?.let { live ->
            val event = DitoEvent2(type, message, params, error)
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) live.value = event else live.postValue(event)
        }
    }

    /** The Java form of [reportError] whose last number says which of the values were given. */
    @JvmStatic
    fun reportError(
        viewModel: DitoViewModel?,
        type: IExceptionType,
        message: String?,
        params: Map<String, String>?,
        error: Throwable?,
        extra: Any?,
        given: Int
    ) {
        reportError(viewModel, type, message, params, error, extra)
    }

    /** The info of the page the view model shows, once its first chunk came. */
    @JvmStatic
    fun getPageInfo(viewModel: DitoViewModel): com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo? =
        viewModel.dataCenter.pageInfoLive.value

    @JvmStatic
    fun findPageInfo(viewModel: DitoViewModel): com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo? = getPageInfo(viewModel)

    /** The params that go with the page's tracking events. */
    @JvmStatic
    fun getMobParams(viewModel: DitoViewModel): Map<String, String> = HashMap(viewModel.mobParamsMap)

    /** A page is ready once its view model holds a node tree. */
    @JvmStatic
    fun isReady(viewModel: DitoViewModel): Boolean = viewModel.treeMap.isNotEmpty()

    /** Lazy nodes inflate only after the page's first load was shown. */
    @JvmStatic
    fun shouldInflate(viewModel: DitoViewModel): Boolean = viewModel.dataCenter.loadState.value != null

    /**
     * Runs a container update; one that fails is reported as a warning under [code] and does not
     * take the page down.
     */
    @JvmStatic
    fun runUpdate(viewModel: DitoViewModel, code: String, task: () -> Unit) {
        try {
            task()
        } catch (e: RuntimeException) {
            DitoLogger.warn("update $code failed: $e", "DitoError")
            viewModel.ditoExceptionExtData[code] = e.toString()
        }
    }

    /** Same as [runUpdate]. */
    @JvmStatic
    fun updateWithError(viewModel: DitoViewModel, code: String, task: () -> Unit) = runUpdate(viewModel, code, task)

    /** The page's body components, in order. */
    @JvmStatic
    fun pages(viewModel: DitoViewModel): List<BaseDitoModel<*>> = getModelList(viewModel)

    /** The page's body components, in order. */
    @JvmStatic
    fun getModelList(viewModel: DitoViewModel): List<BaseDitoModel<*>> = viewModel.getContainerModels("body")

    /**
     * Runs [callback] once the page's request has completed and what it brought has been laid
     * out: posted to the view model's handler.
     */
    @JvmStatic
    fun notifyComplete(viewModel: DitoViewModel, sceneId: String?, callback: () -> Unit) {
        DitoLogger.debug("request complete, scene $sceneId", "Dito")
        viewModel.handler.post(CallbackRunnable2(callback))
    }

    /** Runs the model's bind with the page: at once on the main thread, else posted to it. */
    @JvmStatic
    fun bindModel(viewModel: DitoViewModel, callback: Runnable) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            callback.run()
        } else {
            viewModel.handler.post(callback)
        }
    }

    /** Adds a node under [parentId] in the page's tree, as [key]; nothing when the parent is missing. */
    @JvmStatic
    fun addNode(viewModel: DitoViewModel, key: String, node: DitoNode, parentId: String) {
        val parent = viewModel.treeMap[parentId] ?: return
        viewModel.treeMap[key] = parent.createChildNode(node, key)
    }

    /** Shows again the component of the node with [tag]: its model is posted as updated. */
    @JvmStatic
    fun notifyNodeUpdated(viewModel: DitoViewModel, tag: String?) {
        tag ?: return
        for (models in viewModel.containerModelMap.values) {
            val model = models.firstOrNull { it.treeNode?.tag == tag } ?: continue
            viewModel.dataCenter.floatLoadLive.value = model
            return
        }
    }

    /** Every component of the page: each container's models (body, float, footer, background, header), in order. */
    @JvmStatic
    fun findModels(viewModel: DitoViewModel): List<BaseDitoModel<*>> =
        viewModel.containerModelMap.values.flatten()

    /** Shows again the component whose node id is [nodeId] (nothing for null or an id not on the page). */
    @JvmStatic
    fun notifyNodeChanged(viewModel: DitoViewModel, nodeId: String?) {
        nodeId ?: return
        val model = findModels(viewModel).firstOrNull { it.nodeId == nodeId } ?: return
        viewModel.dataCenter.floatLoadLive.value = model
    }

    /** Report params as text: strings as they are, every other value as its JSON (null values are left out). */
    @JvmStatic
    fun toJson(params: Map<String, Any?>): Map<String, String> {
        val gson = com.google.gson.Gson()
        val result = LinkedHashMap<String, String>()
        for ((key, value) in params) {
            if (value == null) continue
            result[key] = value as? String ?: gson.toJson(value)
        }
        return result
    }

    /** The models of the page body, in list order (empty before the page has data). */
    @JvmStatic
    fun getFlattenModelList(viewModel: DitoViewModel): List<com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<*>> =
        DitoMainThreadRunner.getModels(viewModel)
}
