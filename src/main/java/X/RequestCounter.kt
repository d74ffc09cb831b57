package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * The "count" a collection page's request asks for. The only count the collection page names is
 * its default, 0 (DitoCollectFragment.DEFAULT_COUNT), so that is what a pre-request sends.
 */
object RequestCounter {
    const val DEFAULT_COUNT = 0

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun countOf(viewModel: DitoViewModel): Int = DEFAULT_COUNT
}
