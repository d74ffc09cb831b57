package X

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.search.filter.component.panel.HeadLineFilterMultiSelectPanel

/** One column of the headline filter's multi-select panel: its list, the frame around it, and the list's adapter. */
class FilterColumnHolder(
    @JvmField val recyclerView: RecyclerView?,
    @JvmField val container: View,
    @JvmField val adapter: HeadLineFilterMultiSelectPanel.FilterMultiSelectAdapter?,
)
