package X

import com.ss.android.ugc.aweme.poi.ugc.ui.RateContentView

/** Folds an unfolded rating's text again. */
class CollapseClickAction(state: PoiUgcItem.FoldState, view: RateContentView, item: PoiUgcItem) :
    FoldClickAction(state, view, item, true)
