package Y

import X.DitoLogger
import X.DitoRequestParams
import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Follows the stages of one Dito page request. Kinds 14 and 17: a response arrived (its page is
 * kept as the decoded page, its headers and quality params go to the view model); 15 and 18: a
 * response was decoded; 16 and 19: decoding failed (logged).
 */
class ChunkStageConsumer(
    private val viewModel: DitoViewModel,
    private val params: DitoRequestParams,
    private val decodePage: Ref.ObjectRef<DitoPage>,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            14, 17 -> {
                val response = value as? DitoApiResponse ?: return
                decodePage.element = response.getDitoPage()
                viewModel.ditoApiResponseHeaders.putAll(response.getHeader())
                viewModel.updateQualityParams(response)
            }
            15, 18 -> DitoLogger.d("page decoded: ${decodePage.element?.info?.refreshType}", "DitoViewModel")
            16, 19 -> DitoLogger.e("page decode failed: ${(value as? Throwable)?.message}", "DitoViewModel")
        }
    }
}
