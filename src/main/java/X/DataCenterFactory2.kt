package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter

/** A Dito fragment's data center: the one its view model holds (the fragment's lazy `dataCenter`). */
class DataCenterFactory2(private val fragment: DitoFragment) : () -> DitoDataCenter {
    override fun invoke(): DitoDataCenter = fragment.ditoViewModel.dataCenter
}
