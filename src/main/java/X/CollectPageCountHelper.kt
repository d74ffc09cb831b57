package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** The "count" the collect page asks for: the same count as its pre-request ([RequestCounter]). */
object CollectPageCountHelper {
    @JvmStatic
    fun getCount(viewModel: DitoViewModel): Int = RequestCounter.countOf(viewModel)
}
