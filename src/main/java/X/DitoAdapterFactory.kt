package X

import com.bytedance.ies.ugc.aweme.dito.core.adapter.DitoAdapter
import com.ss.android.ugc.aweme.poi.ugc.PoiUgcRateListFragment
import com.ss.android.ugc.aweme.poi.ugc.adapter.UgcRateListAdapter

/** Makes a rate list fragment's adapter (lazily, on first use) over its page's view model. */
class DitoAdapterFactory(private val fragment: PoiUgcRateListFragment) : () -> DitoAdapter {
    override fun invoke(): DitoAdapter = UgcRateListAdapter(fragment.ditoViewModel)
}
