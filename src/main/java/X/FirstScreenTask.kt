package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.locallife.dito.data.DitoPage

/** The first-screen load run on an io thread ([startTime]: when it was scheduled); skipped once cancelled. */
class FirstScreenTask(
    private val loader: FirstScreenLoader,
    private val ditoPage: DitoPage,
    private val viewModel: DitoViewModel,
    private val engine: LynxEmbeddedEngine,
    @JvmField val startTime: Long
) : Runnable {
    override fun run() {
        if (!loader.cancelled) {
            loader.load(ditoPage, viewModel, engine)
        }
    }
}
