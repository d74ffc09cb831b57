package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

/** Ends a chunked Dito page request once its last chunk was applied. */
class ChunkCompletion(
    private val viewModel: DitoViewModel,
    private val params: DitoRequestParams,
    private val decodePage: Ref.ObjectRef<DitoPage>
) : Action {
    override fun run() {
        viewModel.shouldCheckFirstChunkValid = true
        DitoLogger.d("chunks of ${viewModel.page} complete", "DitoViewModel")
    }
}
