package common

import android.view.View
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.profile.model.User

/**
 * What an ad landing page's real-user title bar shows: the ad's author ([user], its [avatar] and
 * [name]) and how many such bars the page asks for ([count]; none when 0 or less). [followNotifier]
 * tells the bar when the author is followed or unfollowed; [titleBarView] is the bar once it is shown.
 */
class UserTitleBarData @JvmOverloads constructor(
    @JvmField val user: User?,
    @JvmField val avatar: UrlModel? = user?.avatarThumb,
    @JvmField val name: String? = user?.nickname,
    @JvmField val count: Int = 1,
) {
    @JvmField
    var titleBarView: View? = null

    @JvmField
    val followNotifier: FollowNotifier? = FollowNotifier()

    /** Hands a change of the author's follow status to each listener, in the order they were added. */
    class FollowNotifier {
        private val listeners = ArrayList<Observer<FollowStatus>>()

        fun addListener(listener: Observer<FollowStatus>) {
            listeners.add(listener)
        }

        fun notifyChanged(status: FollowStatus?) {
            listeners.toList().forEach { it.onChanged(status) }
        }
    }
}
