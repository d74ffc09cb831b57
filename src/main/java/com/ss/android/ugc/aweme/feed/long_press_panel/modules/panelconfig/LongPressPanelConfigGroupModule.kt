package com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig

import X.NavBarProvider
import X.PanelContext
import X.PanelViewModel
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.LongPressPanelAbsModule
import com.ss.android.ugc.aweme.feed.long_press_panel.panelconfig.api.LPPModuleStruct

/**
 * A group of the configured long-press panel: the module for one configured struct. Its view is
 * the view given for it (a view that already stands in the panel) or the one its nav bar provider
 * makes.
 */
class LongPressPanelConfigGroupModule(
    panelContext: PanelContext,
    panelViewModel: PanelViewModel,
    val moduleData: LPPModuleStruct,
    val specifiedView: View?,
) : LongPressPanelAbsModule() {

    var provider: NavBarProvider? = null

    init {
        setPanelContext(panelContext)
        setPanelViewModel(panelViewModel)
    }

    constructor(panelContext: PanelContext, panelViewModel: PanelViewModel, moduleData: LPPModuleStruct, provider: NavBarProvider) :
        this(panelContext, panelViewModel, moduleData, null as View?) {
        this.provider = provider
    }

    override fun createView(context: Context, parent: ViewGroup?): View? = specifiedView ?: provider?.createView()

    override fun moduleName(): String = "LongPressPanelConfigGroupModule"
}
