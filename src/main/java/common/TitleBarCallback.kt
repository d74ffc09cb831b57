package common

import android.view.View
import com.ss.android.ugc.aweme.ad.container.profile.RealUserTitleBarHandler
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.profile.model.FollowStatus

/** The real-user title bar's follow listener: the author's new status goes into the bar's data and its follow icon. */
class TitleBarCallback(private val handler: RealUserTitleBarHandler, private val titleBarView: View) : Observer<FollowStatus> {
    override fun onChanged(status: FollowStatus?) {
        val user = handler.data?.user ?: return
        if (status == null || (status.userId != null && status.userId != user.uid)) {
            return
        }
        user.followStatus = status.followStatus
        handler.updateFollowIcon(titleBarView)
    }
}
