package X

import com.ss.android.ugc.aweme.poi.ugc.ui.RateContentView

/** Folds an unfolded rating's text again: [state] folded, and [view] shows [item] again. */
class CollapseClickAction(
    private val state: PoiUgcItem.FoldState,
    private val view: RateContentView,
    private val item: PoiUgcItem,
) : Runnable {
    override fun run() {
        state.folded = true
        view.bindContent(item)
    }
}
