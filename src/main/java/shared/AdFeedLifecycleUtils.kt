package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.ad.base.lifecycle.feed.AdFeedLifecycleVM

/** The ad feed lifecycle view model of a fragment. */
object AdFeedLifecycleUtils {
    /**
     * The fragment's [AdFeedLifecycleVM], or null without a fragment. [scene] names the caller's
     * scene; every scene shares the fragment's one view model.
     */
    @JvmStatic
    fun getLifecycleVM(fragment: Fragment?, scene: Int): AdFeedLifecycleVM? =
        fragment?.let { ViewModelProvider(it).get(AdFeedLifecycleVM::class.java) }
}
