package X

import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.partshow.helper.delegate.viewmodel.SearchPartShowViewModel

/** The part-show page's view model, one per activity. */
object SearchPartShowViewModelProvider {
    @JvmStatic
    fun getInstance(activity: FragmentActivity?): SearchPartShowViewModel? = SearchPartShowViewModel.find(activity)
}
