package X

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Set on the page under a part-show page when the part-show page finishes after pausing its video. */
class SearchPartShowActivityFinishVMHelper : ViewModel() {
    var finishFlag: Boolean = false

    companion object {
        @JvmStatic
        fun find(activity: FragmentActivity?): SearchPartShowActivityFinishVMHelper? =
            activity?.let { ViewModelProvider(it).get(SearchPartShowActivityFinishVMHelper::class.java) }
    }
}
