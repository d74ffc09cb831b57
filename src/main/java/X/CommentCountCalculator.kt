package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail

/**
 * Counts of a POI page's comments, as its comment header and floating tag row report them, and the
 * counts of a rate list's current tag.
 */
object CommentCountCalculator {
    /**
     * The number of comment tiles (rating components) under the page's body; 0 without a POI or a
     * body node.
     */
    @JvmStatic
    fun calculate(viewModel: DitoViewModel, poiDetail: PoiDetail?): Int {
        if (poiDetail == null) return 0
        val body = viewModel.treeMap["body"] ?: return 0
        val tiles = ArrayList<DitoTreeNode>()
        DitoTreeNode.collectNodes(tiles, { it.ditoNode?.rawData is PoiUgcItem }, body)
        return tiles.size
    }

    private fun header(viewModel: DitoViewModel): PoiUgcCommentData? =
        viewModel.containerModelMap["body"]?.filterIsInstance(PoiUgcCommentViewModel::class.java)?.getOrNull(0)?.data

    /**
     * The text of the tag that [option] selects: its impression, or its sort or filter option; ""
     * when the header holds no such tag.
     */
    @JvmStatic
    fun getCurTagName(viewModel: DitoViewModel, option: PoiUgcSearchOption?): String {
        val data = header(viewModel) ?: return ""
        option ?: return ""
        val text = when (option.optionType) {
            PoiUgcOptionType.IMPRESSION.value -> data.impressions?.firstOrNull { it.id == option.impressionId }?.text
            PoiUgcOptionType.SORT_BY.value -> data.sortFilterOptions?.firstOrNull {
                it.optionType == PoiUgcOptionType.SORT_BY.value && it.sortBy == option.sortBy
            }?.text
            PoiUgcOptionType.FILTER_BY.value -> data.sortFilterOptions?.firstOrNull {
                it.optionType == PoiUgcOptionType.FILTER_BY.value && it.filterBy == option.filterBy
            }?.text
            else -> null
        }
        return text ?: ""
    }

    /**
     * After more ratings load, the current tag's count would be updated; the first commit holds no
     * request for the server's count nor a rule for it, so nothing is changed.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun requestAndUpdate(viewModel: DitoViewModel, option: PoiUgcSearchOption?, poiBundle: PoiBundle?, poiId: String?, moduleType: String?) {
    }

    /** Whether a rating counts as a valid comment ("1"): it has text or photos; else "0". */
    @JvmStatic
    fun isValidComment(item: PoiUgcItem): String =
        if (!item.content.isNullOrEmpty() || !item.imageList.isNullOrEmpty()) "1" else "0"

    /** [getCurTagName] under the name the POI rating card calls it by. */
    @JvmStatic
    fun buildTagName(viewModel: DitoViewModel, option: PoiUgcSearchOption?): String = getCurTagName(viewModel, option)
}
