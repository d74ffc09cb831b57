/*
 * Fetches the activity-scoped VisualSearchResultViewModel; callers passing the same activity share
 * one instance.
 */
package X

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.search.visualsearch.vm.VisualSearchResultViewModel

/** The activity's VisualSearchResultViewModel. */
object VisualSearchResultViewModelProvider {
    /**
     * A null activity gives null; otherwise the model is created on first request.
     */
    @JvmStatic
    fun get(activity: FragmentActivity?): VisualSearchResultViewModel? =
        activity?.let { ViewModelProvider(it).get(VisualSearchResultViewModel::class.java) }
}
