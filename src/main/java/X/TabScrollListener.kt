package X

import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView

/** Reports the tabs that a scroll of a POI detail page's tab strip brings into view. */
class TabScrollListener(private val view: PoiDetailTagDitoView, private val tabs: List<TabItem>) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        view.reportTabShown(view.layoutManager, tabs, view.shownFlags)
    }
}
