package shared

import com.ss.android.ugc.aweme.discover.ui.visionsearch.SearchFilterViewHelper

/** Told when the search page's background changes: the filter's bottom bar fades to match. */
class BackGroundCallback(private val helper: SearchFilterViewHelper) {
    fun onBackgroundChanged() {
        helper.startAnimatorIfNeeded(helper.chooseAnimator())
    }
}
