package X

import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.api.tab.TabContext

/**
 * A guide bubble component of a home tab: built with the tab's context, it finds the activity
 * through the tab's fragment, tries its main scene and sets up once the tab's view is ready.
 */
abstract class BaseBubbleComponent(val tabContext: TabContext) {
    /** The activity of the tab's fragment; null once the fragment is gone or detached. */
    fun getActivity(): FragmentActivity? = tabContext.fragment?.activity

    abstract fun tryTriggerMainScene()

    abstract fun onContainerViewReady()
}
