package com.bytedance.ies.ugc.aweme.dito.plugin

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * Carries the tracking position a Dito page was opened from (its "btm" argument) in the page's
 * mob params, so every event the page reports names it.
 */
class DitoBtmV2Plugin : AbsDitoPlugin() {

    override fun attachViewModel(viewModel: DitoViewModel) {
        super.attachViewModel(viewModel)
        getFragment()?.arguments?.getString("btm")?.takeIf { it.isNotEmpty() }?.let {
            viewModel.mobParamsMap["btm"] = it
        }
    }
}
