package shared

import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.poi.ugc.adapter.UgcRateListAdapter
import java.util.concurrent.Callable

/**
 * The background job of the rate list's prefetch: makes [count] view holders of view type
 * [nodeId] for [adapter], with [recyclerView] as their parent.
 */
class PrefetchTask2(
    private val adapter: UgcRateListAdapter,
    private val recyclerView: RecyclerView,
    private val nodeId: Int,
    private val count: Int
) : Callable<Unit> {
    override fun call() {
        adapter.prefillViewHolders(nodeId, count, recyclerView)
    }
}
