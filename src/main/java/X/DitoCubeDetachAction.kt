package X

import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance
import com.bytedance.ies.ugc.aweme.dito.lynx.DitoCubeListener
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoCubeListenerPlugin

/** A cube card's view left its window: the Dito cube listeners of the plugin's page come off the card. */
class DitoCubeDetachAction(
    private val plugin: DitoCubeListenerPlugin,
    private val cubeInstance: CubeInstance
) : Runnable {
    override fun run() {
        val viewModel = plugin.requireViewModel()
        cubeInstance.cubeListeners
            .filter { it is DitoCubeListener && runCatching { it.ditoView.ditoViewModel }.getOrNull() === viewModel }
            .forEach { cubeInstance.removeListener(it) }
    }
}
