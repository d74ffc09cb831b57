/*
 * The activity's ViewModelProvider keeps the model in that activity's store, so repeated calls
 * return the same instance until the activity finally ends.
 */
package X

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.ss.android.ugc.aweme.feed.AutoPlayViewModel

/** Gives each activity its one [AutoPlayViewModel]. */
object AutoPlayViewModelProvider {
    @JvmStatic
    fun getAutoPlayViewModel(activity: FragmentActivity): AutoPlayViewModel =
        ViewModelProviders.of(activity).get(AutoPlayViewModel::class.java)
}
