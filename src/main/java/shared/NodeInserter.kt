package shared

import X.DitoPageUtils
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** Runs a component's step with its page: at once on the main thread, else posted to it ([DitoPageUtils.bindModel]). */
object NodeInserter {
    @JvmStatic
    fun insert(viewModel: DitoViewModel, step: Runnable) {
        DitoPageUtils.bindModel(viewModel, step)
    }
}
