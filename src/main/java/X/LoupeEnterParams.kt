package X

import android.view.View

/** How search is entered through the loupe: from which source, as a caption search or entry, from the half-screen top, anchored at which view. */
class LoupeEnterParams {
    var source: LoupeSource? = null
    var isCaptionSearch = false
    var isHalfScreenTop = false
    var isCaptionEntry = false
    var anchorView: View? = null
}
