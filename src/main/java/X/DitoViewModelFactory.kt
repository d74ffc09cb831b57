package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** Makes a Dito fragment's view model (the fragment's lazy `ditoViewModel`). */
class DitoViewModelFactory(private val fragment: DitoFragment) : () -> DitoViewModel {
    override fun invoke(): DitoViewModel = DitoViewModel(fragment)
}
