package X

import com.ss.android.ugc.aweme.poi.ugc.ui.RateContentView

/** Sets a rating's text to [folded] ([state]) and has [view] show [item] again. */
open class FoldClickAction(
    private val state: PoiUgcItem.FoldState,
    private val view: RateContentView,
    private val item: PoiUgcItem,
    private val folded: Boolean,
) : Runnable {
    override fun run() {
        state.folded = folded
        view.bindContent(item)
    }
}
