package com.ss.android.ugc.aweme.utils

import com.ss.android.ugc.aweme.profile.model.User

/** True when the current user follows this user (follow status 1, or 2 for mutual follows). */
fun User.hasFollowed(): Boolean = followStatus == 1 || followStatus == 2
