package X

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.ss.android.ugc.aweme.poi.ugc.PoiUgcRateListFragment

/** Picks a rate list's tag header (its view type is the one its adapter warms up). */
class RateTagListener(val fragment: PoiUgcRateListFragment) : DitoModelMatcher {
    override fun matches(model: BaseDitoModel<*>): Boolean = model is PoiUgcCommentViewModel
}
