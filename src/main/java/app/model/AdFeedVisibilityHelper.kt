/*
 * Pushes a feed visibility flag into the fragment's AdFeedLifecycleVM, doing nothing when no view
 * model exists or the value is unchanged.
 */
package app.model

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.ad.base.lifecycle.feed.AdFeedLifecycleVM

object AdFeedVisibilityHelper {
    fun setAdFeedVisible(fragment: Fragment, visible: Boolean) {
        val adFeedLifeCycleVM = AdFeedLifecycleVM.get(fragment, null, false) ?: return
        if (adFeedLifeCycleVM.feedVisible.value == visible) {
            return
        }
        adFeedLifeCycleVM.feedVisible.value = visible
    }
}
