package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

/**
 * Ends a whole (not chunked) Dito page request: a request that completed without a page (nothing
 * was decoded) is logged as one that brought nothing.
 */
class ChunkErrorHandler(
    private val viewModel: DitoViewModel,
    private val params: DitoRequestParams,
    private val decodePage: Ref.ObjectRef<DitoPage>
) : Action {
    override fun run() {
        if (decodePage.element == null) {
            DitoLogger.w("request of ${viewModel.page} completed without a page", "DitoViewModel")
        }
    }
}
