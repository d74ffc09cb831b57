package X

import com.ss.android.ugc.aweme.newdetail.component.PoiFloatTagDitoView
import org.json.JSONObject

/**
 * A tag picked on the floating tag row: like the comment header's own selectTag, it tells the page
 * ("on_select_ugc_tag", the index as "data"), so the header and its list follow. An index outside
 * [options] is dropped.
 */
class TagSelectCallback(
    private val view: PoiFloatTagDitoView,
    private val options: List<PoiUgcSortFilterOption>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index !in options.indices) return
        view.dataCenter.getLiveData<JSONObject>(1, "on_select_ugc_tag").value = JSONObject().put("data", index)
    }
}
