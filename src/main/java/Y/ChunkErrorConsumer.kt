package Y

import X.DitoLogger
import X.DitoRequestParams
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Logs a failed Dito page request (kind 6: chunked, 7: whole) with the page's name, before the
 * failure reaches the page.
 */
class ChunkErrorConsumer(
    private val viewModel: DitoViewModel,
    private val params: DitoRequestParams,
    private val decodePage: Ref.ObjectRef<DitoPage>,
    private val kind: Int
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.ditoExceptionExtData["request_error"] = error.message ?: error.javaClass.name
        DitoLogger.e("request of ${viewModel.page} failed ($kind): ${error.message}", "DitoViewModel")
    }
}
