package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.adapter.DitoAdapter

/**
 * Makes a Dito fragment's body adapter (the fragment's lazy `adapter`); items keep to one span, so
 * a page with several columns lays its components out as a grid.
 */
class DitoAdapterFactory2(private val fragment: DitoFragment) : () -> DitoAdapter {
    override fun invoke(): DitoAdapter = DitoAdapter(fragment.ditoViewModel, false)
}
