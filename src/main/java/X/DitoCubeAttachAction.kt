package X

import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance
import com.bytedance.ies.ugc.aweme.dito.lynx.DitoCubeListener
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoCubeListenerPlugin

/**
 * A cube card's view entered its window: when the card sits in a Dito view of the plugin's page,
 * the card gets that view's Dito cube listener (once per view).
 */
class DitoCubeAttachAction(
    private val plugin: DitoCubeListenerPlugin,
    private val cubeInstance: CubeInstance
) : Runnable {
    override fun run() {
        val ditoView = DitoCubeListenerPlugin.findDitoView(cubeInstance.realView()) ?: return
        val viewModel = runCatching { ditoView.ditoViewModel }.getOrNull() ?: return
        if (viewModel !== plugin.requireViewModel()) return
        if (cubeInstance.cubeListeners.any { it is DitoCubeListener && it.ditoView === ditoView }) return
        cubeInstance.addListener(DitoCubeListener(ditoView))
    }
}
