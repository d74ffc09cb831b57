package Y

import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem

/**
 * Merged select callback, chosen by kind, told of the entry a filter tag has just selected or
 * cleared. Kind 2: the headline filter's multi-select panel (`HeadLineFilterMultiSelectPanel`); its
 * first-commit caller shows nothing it does beyond the tag's own selection, so it does nothing.
 */
class AreaFilterSelectCallback(private val kind: Int) : Function1<RenderItem, Unit> {
    override fun invoke(item: RenderItem) {
    }
}
