/*
 * Fetches the activity-scoped VisualSearchViewModel; callers passing the same activity share one
 * instance.
 */
package X

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.search.visualsearch.vm.VisualSearchViewModel

/** The activity's VisualSearchViewModel. */
object VisualSearchViewModelProvider {
    /**
     * A null activity gives null; otherwise the model is created on first request.
     */
    @JvmStatic
    fun get(activity: FragmentActivity?): VisualSearchViewModel? =
        activity?.let { ViewModelProvider(it).get(VisualSearchViewModel::class.java) }
}
