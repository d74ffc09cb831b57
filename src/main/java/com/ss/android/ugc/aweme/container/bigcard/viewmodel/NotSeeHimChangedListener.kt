package com.ss.android.ugc.aweme.container.bigcard.viewmodel

import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.profile.model.User

internal class NotSeeHimChangedListener : Observer<User> {
    override fun onChanged(user: User) {
        // Users whose userNotSee is not 1, or who have no uid, return quietly.
        if (user.userNotSee != 1) return
        user.uid ?: return
        // A hidden user with an id always ends in an error here
        throw NullPointerException()
    }
}
