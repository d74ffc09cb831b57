package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoVirtualRefreshPagePlugin
import com.bytedance.ies.ugc.aweme.dito.plugin.VirtualRefreshPageTask

/**
 * Links a virtual refresh to the plug-in that started it: the page's own listener may show the
 * target itself, and the plug-in lets go of the task once it has ended.
 */
class RefreshCallback(private val plugin: DitoVirtualRefreshPagePlugin) {

    /**
     * True when the page's listener shows [target] itself (and calls [callback] once it is shown);
     * false when the task switches the pages.
     */
    fun beforeOpenTarget(from: DitoFragment, target: DitoFragment, pageIndex: Int, callback: DitoPageCallback): Boolean =
        (plugin.refreshConfig as? DitoFragmentListener2)
            ?.beforeOpenVirtualRefreshTargetPage(from, target, pageIndex, callback) ?: false

    fun onFinish(task: VirtualRefreshPageTask) {
        if (plugin.refreshTask === task) {
            plugin.refreshTask = null
        }
    }
}
