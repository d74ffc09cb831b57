package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * A service that says how a Dito page delivers the chunks of its response: [Config.enableFlag] 1
 * turns the experiment on; [Config.mode] 2 only moves delivery to the priority main scheduler,
 * any other mode delivers the first chunk at once and the rest after it.
 */
interface ChunkExpProvider {
    fun getConfig(viewModel: DitoViewModel): Config?

    interface Config {
        fun enableFlag(): Int

        fun mode(): Int
    }
}
