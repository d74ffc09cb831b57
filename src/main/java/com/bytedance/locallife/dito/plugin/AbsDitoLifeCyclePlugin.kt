package com.bytedance.locallife.dito.plugin

import X.DitoLifeCycleContext
import X.LifeCycleHost
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * The local-life Dito lifecycle plug-in: a page lifecycle plug-in told when it is created (the page
 * attaching it, with its params in place) and destroyed (the page's plug-in destroy), with the page
 * at hand.
 */
abstract class AbsDitoLifeCyclePlugin : com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin() {
    open fun onCreate(host: LifeCycleHost) {
    }

    open fun onDestroy(host: LifeCycleHost) {
    }

    fun getDitoFragment(): DitoFragment? = getFragment()

    fun getEventCenter(): DitoDataCenter = requireViewModel().getEventCenter()

    override fun onAttachViewModel(viewModel: DitoViewModel) {
        super.onAttachViewModel(viewModel)
        onCreate(DitoLifeCycleContext("create"))
    }

    override fun onPluginDestroy(ditoLifeCycleContext: DitoLifeCycleContext) {
        super.onPluginDestroy(ditoLifeCycleContext)
        onDestroy(ditoLifeCycleContext)
    }
}
