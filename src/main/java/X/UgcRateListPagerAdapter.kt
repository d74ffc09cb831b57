package X

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.ugc.model.UgcPageTab

/**
 * The pages of a grouped rate list: one rate list per tab, of the tab's module type, for the
 * current brand. The tab opened first ([selectedTab]) starts with the page's search option; the
 * others with the server's default sort.
 */
class UgcRateListPagerAdapter(
    val tabs: List<UgcPageTab>,
    val poiBundle: PoiBundle?,
    val barParams: PoiRateParams?,
    val activityCreateTimestamp: Long,
    val searchOption: PoiUgcSearchOption,
    fragmentManager: FragmentManager,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var selectedTab: String = ""

    var currentBrandId: String? = null
        private set

    fun setCurrentBrandId(brandId: String?) {
        currentBrandId = brandId
    }

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        val tab = tabs[position]
        val option = if (tab.moduleType == selectedTab || (selectedTab.isEmpty() && position == 0)) {
            searchOption
        } else {
            PoiUgcSearchOption(PoiUgcOptionType.SORT_BY.value, PoiUgcSortType.SERVER_DEFAULT.value)
        }
        return PoiRateConfig.create(
            activityCreateTimestamp,
            poiBundle,
            poiBundle?.poiId,
            brandId = currentBrandId ?: barParams?.brandId,
            moduleType = tab.moduleType,
            searchOption = option,
        )
    }

    override fun getPageTitle(position: Int): CharSequence? = tabs[position].title
}
