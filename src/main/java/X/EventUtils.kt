package X

import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel
import com.ss.android.ugc.aweme.search.mob.BaseSearchMobEvent
import com.ss.android.ugc.aweme.search.mob.ItemMobParam

/** Fills a search filter event with the search's common parameters. */
object EventUtils {
    /**
     * Puts the search's enter_from, search_id and search_keyword (from the item's mob params) on
     * the event; a missing value is left out.
     */
    @JvmStatic
    fun fillCommonParams(event: BaseSearchMobEvent<*>, mobParam: ItemMobParam?, item: RenderItem?, viewModel: FilterViewModel?) {
        event.setEnterFrom(mobParam?.enterFrom)
        event.setParam("search_id", mobParam?.searchId)
        event.setParam("search_keyword", mobParam?.searchKeyword)
    }

    /** Fills the event with the search's common parameters (as [fillCommonParams]). */
    @JvmStatic
    fun fillEvent(event: BaseSearchMobEvent<*>, mobParam: ItemMobParam?, item: RenderItem?, viewModel: FilterViewModel?) {
        fillCommonParams(event, mobParam, item, viewModel)
    }
}
