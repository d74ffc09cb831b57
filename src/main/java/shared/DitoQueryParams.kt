package shared

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** The params of a Dito page's component events. */
object DitoQueryParams {
    /** The page's common (mob) params, which every report of the page carries. */
    @JvmStatic
    fun buildEventParams(viewModel: DitoViewModel): Map<String, Any> = HashMap(viewModel.getCommonParams())
}
