package X

import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import io.reactivex.functions.Function

/** Takes the page out of a Dito page's whole response; a response without one fails. */
object ChunkExtractorT : Function<DitoApiResponse, DitoPage> {
    override fun apply(response: DitoApiResponse): DitoPage = ChunkExtractorS.apply(response)
}
