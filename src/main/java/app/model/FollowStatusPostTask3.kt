/*
 * Runnable handing its FollowStatus to IUserServiceHelper; construction accepts null, but run then
 * throws.
 */
package app.model

import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.userservice.api.IUserServiceHelper

class FollowStatusPostTask3(private val status: FollowStatus?) : Runnable {
    override fun run() {
        IUserServiceHelper.getInstance().postFollowStatusValue(status!!)
    }
}
