/*
 * Holds one QLiveData slot shared by an activity's feed items. of() fetches the activity-scoped
 * instance, so every caller for the same activity gets the same model.
 */
package X

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData

/** The danmaku state an activity's feed items share. */
class DanmakuSharedViewModel : ViewModel() {
    @JvmField val state = QLiveData<Any?>()

    companion object {
        // Casts the activity to FragmentActivity, so passing any other Activity throws
        // ClassCastException.
        @JvmStatic
        fun of(activity: android.app.Activity): DanmakuSharedViewModel =
            ViewModelProviders.of(activity as FragmentActivity).get(DanmakuSharedViewModel::class.java)
    }
}
