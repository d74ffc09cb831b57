package X

import android.os.Handler
import android.os.Looper
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Main-thread helpers of a Dito page's plug-ins: the models of the page body, removing the body's
 * models of one type, the page's info, and posting work to the main thread.
 */
object DitoMainThreadRunner {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The models of the page body, in list order (empty before the page has data). */
    @JvmStatic
    fun getModels(viewModel: DitoViewModel): List<BaseDitoModel<*>> =
        viewModel.dataCenter.bodyDataLive.value.orEmpty()

    /** Takes the body's models whose node is of [type] (sub type or id) out of the page body. */
    @JvmStatic
    fun removeModelByType(viewModel: DitoViewModel, type: String) {
        val models = getModels(viewModel)
        val kept = models.filter { it.ditoNode?.subType != type && it.nodeId != type }
        if (kept.size != models.size) {
            viewModel.dataCenter.bodyDataLive.value = kept
        }
    }

    @JvmStatic
    fun getPageInfo(viewModel: DitoViewModel): DitoPageInfo? = viewModel.dataCenter.pageInfoLive.value

    /** Reports an error of the page ([DitoPageUtils.reportError]); params without a value are left out. */
    @JvmStatic
    fun reportError(
        viewModel: DitoViewModel,
        type: com.bytedance.ies.ugc.aweme.dito.log.error.IExceptionType,
        message: String?,
        params: Map<String, String?>
    ) {
        val given = LinkedHashMap<String, String>()
        params.forEach { (key, value) -> if (value != null) given[key] = value }
        DitoPageUtils.reportError(viewModel, type, message, given)
    }

    /** Whether a stuck node names a component ([componentId]) that bounds its stick. */
    @JvmStatic
    fun isStickUntilComponent(componentId: String?): Boolean = !componentId.isNullOrEmpty()

    /** Runs [task] on the main thread, after what is already queued there. */
    @JvmStatic
    fun post(viewModel: DitoViewModel, task: Runnable) {
        mainHandler.post(task)
    }
}
