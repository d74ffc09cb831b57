/*
 * Runnable posting a captured FollowStatus to IUserServiceHelper; a null status throws when run.
 */
package app.model

import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.userservice.api.IUserServiceHelper

class FollowStatusPostTask(private val status: FollowStatus?) : Runnable {
    override fun run() {
        IUserServiceHelper.getInstance().postFollowStatusValue(status!!)
    }
}
