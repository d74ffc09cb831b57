/*
 * Looks up a feed item fragment's view model through the view-model providers wrapper, with that
 * fragment as the owner.
 */
package X

import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragment
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM

/** The view model of a feed item's fragment. */
object FeedItemFragmentVMProvider {
    @JvmStatic
    fun get(fragment: FeedItemFragment): FeedItemFragmentVM? =
        ViewModelProvidersWrapper.of(fragment).get(FeedItemFragmentVM::class.java)
}
