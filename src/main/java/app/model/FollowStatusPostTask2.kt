/*
 * Runnable posting a captured FollowStatus to IUserServiceHelper; null status throws
 * NullPointerException in run.
 */
package app.model

import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.userservice.api.IUserServiceHelper

class FollowStatusPostTask2(private val status: FollowStatus?) : Runnable {
    override fun run() {
        IUserServiceHelper.getInstance().postFollowStatusValue(status!!)
    }
}
