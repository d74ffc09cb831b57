package X

import android.os.CountDownTimer
import com.ss.android.ugc.aweme.poi.ugc.UgcRateListToolTipsPlugin

/** Hides a rate list's tooltip [DURATION_MS] after it shows. */
class ToolTipsHideTimer(private val plugin: UgcRateListToolTipsPlugin) : CountDownTimer(DURATION_MS, DURATION_MS) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        ToolTipsHelper.hide(plugin)
    }

    companion object {
        const val DURATION_MS = 5000L
    }
}

/** The tooltip of a rate list's tooltip plug-in: shown over an item's view, hidden on scroll, touch or time. */
object ToolTipsHelper {
    /** Dismisses the plug-in's tooltip, when one shows, and forgets its views. */
    @JvmStatic
    fun hide(plugin: UgcRateListToolTipsPlugin) {
        val popover = plugin.popover ?: return
        runCatching { if (popover.isShowing) popover.dismiss() }
        plugin.popover = null
        plugin.anchorView = null
        plugin.arrowView = null
        plugin.highlightView = null
    }
}
