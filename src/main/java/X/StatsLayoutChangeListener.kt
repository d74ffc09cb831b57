package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoComponentStaticsPlugin

/**
 * Waits for a rendered component's view, hidden when it was rendered, to become visible: at its
 * first layout while visible its statistics reach COMPLETE_SHOW and the listener takes itself off.
 */
class StatsLayoutChangeListener(private val plugin: DitoComponentStaticsPlugin) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (!ViewUtils.isVisible(v)) return
        val nodeId = (v as? BaseDitoView<*>)?.model?.nodeId
        nodeId?.let { plugin.stats[it]?.updateLongestStage(StatsState.COMPLETE_SHOW) }
        v.removeOnLayoutChangeListener(this)
        plugin.layoutListeners.remove(v)
    }
}
