package dito

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter

/** Gives a plug-in the data center of the view model it is attached to. */
class DataCenterFactory(private val plugin: AbsDitoPlugin) : () -> DitoDataCenter {
    override fun invoke(): DitoDataCenter = plugin.requireViewModel().dataCenter
}
