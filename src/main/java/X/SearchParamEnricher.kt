package X

import com.ss.android.ugc.aweme.discover.model.SearchIntermediateViewModel
import com.ss.android.ugc.aweme.search.model.SearchResultParam

/** Fills the builder part of a search's params (what the result tabs refresh with) from the search itself. */
object SearchParamEnricher {
    @JvmStatic
    fun enrich(param: SearchResultParam, viewModel: SearchIntermediateViewModel) {
        param.paramBuilder.keyword = param.keyword
        param.paramBuilder.source = param.source
    }
}
