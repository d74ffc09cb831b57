package shared

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The tabs of a search page's feed, in order, by key. */
class TabFeedRepository : ViewModel() {
    class TabItem(val tabKey: String?)

    private val tabItems = ArrayList<TabItem>()

    fun getTabItems(): List<TabItem> = tabItems

    companion object {
        @JvmStatic
        fun get(activity: FragmentActivity): TabFeedRepository = ViewModelProvider(activity).get(TabFeedRepository::class.java)
    }
}
