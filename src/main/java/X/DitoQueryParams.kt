package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** The query params a Dito page passes on to the pages it opens. */
object DitoQueryParams {
    /** The query items the page was opened with. */
    @JvmStatic
    fun queryOf(viewModel: DitoViewModel): Map<String, Any?> = viewModel.pageQueryItems

    /** The query params the page adds to the pages it opens (its Lynx query params), to add to. */
    @JvmStatic
    fun getQueryParams(viewModel: DitoViewModel): MutableMap<String, Any> = viewModel.lynxQueryParams
}
