package com.ss.android.ugc.aweme.container.bigcard.viewmodel

import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.profile.model.FollowStatus

class FollowStatusChangedListener : Observer<FollowStatus> {
    /**
     * A null status, or one without a user id, returns quietly.
     */
    override fun onChanged(followStatus: FollowStatus?) {
        followStatus ?: return
        followStatus.userId ?: return
        // Any status that carries a user id ends in an error here
        throw NullPointerException()
    }

}
