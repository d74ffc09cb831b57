/*
 * Fetches the activity-scoped VisualCirclePageViewModel; callers passing the same activity share
 * one instance.
 */
package X

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.search.visualsearch.vm.VisualCirclePageViewModel

/** The activity's VisualCirclePageViewModel. */
object VisualCirclePageViewModelProvider {
    /**
     * A null activity gives null; otherwise the model is created on first request.
     */
    @JvmStatic
    fun get(activity: FragmentActivity?): VisualCirclePageViewModel? =
        activity?.let { ViewModelProvider(it).get(VisualCirclePageViewModel::class.java) }
}
