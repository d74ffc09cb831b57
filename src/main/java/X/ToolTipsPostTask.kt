package X

import com.ss.android.ugc.aweme.poi.ugc.UgcRateListToolTipsPlugin

/**
 * Run after each load of the rate list, once the list has laid out: a tooltip whose anchor is no
 * longer among the visible items is hidden.
 */
class ToolTipsPostTask(private val plugin: UgcRateListToolTipsPlugin) : Runnable {
    override fun run() {
        val anchor = plugin.anchorView ?: return
        var visible = false
        plugin.forEachVisibleHolder { view ->
            visible = view === anchor
            visible
        }
        if (!visible) ToolTipsHelper.hide(plugin)
    }
}
