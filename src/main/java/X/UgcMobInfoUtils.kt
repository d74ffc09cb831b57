package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** The rate list's mob info across its refreshes. */
object UgcMobInfoUtils {
    /**
     * On a refresh ([event]) the ratings recorded for the list's previous load are dropped: the
     * page gets a new [UgcMobInfoManager] for the refreshed list.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun bind(viewModel: DitoViewModel, event: DitoStateEvent) {
        (viewModel.paramsMap["ugc_mob_info_manager"] as? UgcMobInfoManager)?.clear()
    }
}
