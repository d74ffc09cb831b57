package X

import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.discover.model.SearchIntermediateViewModel

/** The search page's intermediate-state view model of an activity. */
object SearchIntermediateViewModelProvider {
    @JvmStatic
    fun getInstance(activity: FragmentActivity): SearchIntermediateViewModel = SearchIntermediateViewModel.getInstance(activity)
}
