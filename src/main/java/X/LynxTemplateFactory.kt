package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** The initial data a preloaded template of a page renders with. */
object LynxTemplateFactory {
    /** The page adds nothing that is shown to [initData]; it is the data. */
    @JvmStatic
    fun create(viewModel: DitoViewModel, url: String, initData: Map<String, Any?>?): Map<String, Any?>? = initData
}
