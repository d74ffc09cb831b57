package X

import com.ss.android.ugc.aweme.newdetail.component.PoiFloatTagDitoView

/** A tag picked on the floating tag row. No first-commit code tells what the pick sends, so it does nothing. */
class TagSelectCallback(
    private val view: PoiFloatTagDitoView,
    private val options: List<PoiUgcSortFilterOption>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
