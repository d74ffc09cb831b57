package X

import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import io.reactivex.functions.Function

/** Takes the page out of each chunk of a Dito page's response; a chunk without one fails. */
object ChunkExtractorS : Function<DitoApiResponse, DitoPage> {
    override fun apply(response: DitoApiResponse): DitoPage =
        response.getDitoPage() ?: throw IllegalStateException("dito response has no page")
}
