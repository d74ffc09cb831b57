package X

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.ss.android.ugc.aweme.poi.ugc.PoiUgcRateListFragment

/** Picks a rate list's rating items (their view type is the one its adapter warms up). */
class RateItemListener(val fragment: PoiUgcRateListFragment) : DitoModelMatcher {
    override fun matches(model: BaseDitoModel<*>): Boolean = model is PoiUgcFlowModel
}
