package X

import com.ss.android.ugc.aweme.poi.ugc.ui.RateContentView

/** Unfolds a folded rating's text. */
class ExpandClickAction(state: PoiUgcItem.FoldState, view: RateContentView, item: PoiUgcItem) :
    FoldClickAction(state, view, item, false)
