/*
 * Keeps the host's displayed user in step with follow-status broadcasts. When a status arrives for
 * the same uid with a different value, it updates the user, marks the uid in the host's recorder,
 * then refreshes the name and the remark view.
 */
package com.ss.android.ugc.aweme.relation.view

import X.RelationUserNameHost
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.profile.model.FollowStatus

class FollowStatusObserver<T>(
    private val block: RelationUserNameHost) : Observer<FollowStatus> {
    override fun onChanged(followStatus: FollowStatus?) {
        followStatus?.let {
            val user = block.user ?: return
            // An unchanged status is ignored, so repeated broadcasts cause no refresh and add no
            // recorder entry.
            if (user.uid == followStatus.userId && user.followStatus != followStatus.followStatus) {
                user.followStatus = followStatus.followStatus
                followStatus.userId?.let { uid -> block.followStatusRecorder.changedUsers.put(uid, true) }
                block.refreshName(user)
                block.remarkEditView?.bindUser(user)
            }
        }
    }
}
