package X

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** Hears the recently used mini-app rows: their binds, sights and clicks; gives their page and width. */
interface RecentlyAppListener {
    val lifeCycleOwner: LifecycleOwner

    /** The rows' width in dp; zero or less leaves the texts uncapped. */
    val maxWidthDp: Int

    fun getPageInfo(): SideBarPageInfo

    fun onAppBind(bean: RecentlyAppBean)

    fun onItemVisible(view: View)

    fun onAppClick(bean: RecentlyAppBean)
}
