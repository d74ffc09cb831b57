/*
 * Wraps two suspend calls: one passes the card render parameters to EvilCardRenderer unchanged,
 * the other fetches a font by name through an optional global fetcher.
 */
package kotlin.coroutines.jvm.internal

import X.EvilCardRenderParams
import X.EvilCardRenderer
import X.FontFetcherHolder
import X.FontRequest
import X.FontResourceType

class FontPreloadLambda {

    suspend fun renderCard(params: EvilCardRenderParams) {
        EvilCardRenderer.render(
            params.context,
            params.card,
            params.view,
            params.loadParams,
            params.extras,
            params.callback
        )
    }

    suspend fun fetchFont(request: FontRequest): Any? {
        // With no fetcher set, the result is null and no fetch is tried.
        val fetcher = FontFetcherHolder.fetcher ?: return null
        return fetcher.fetch(request.fontName, FontResourceType.FONT)
    }

}
