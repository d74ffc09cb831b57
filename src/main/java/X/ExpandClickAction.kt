package X

import com.ss.android.ugc.aweme.poi.ugc.ui.RateContentView

/** Unfolds a folded rating's text: [state] no longer folded, and [view] shows [item] again. */
class ExpandClickAction(
    private val state: PoiUgcItem.FoldState,
    private val view: RateContentView,
    private val item: PoiUgcItem,
) : Runnable {
    override fun run() {
        state.folded = false
        view.bindContent(item)
    }
}
