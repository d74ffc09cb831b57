package com.ss.android.ugc.aweme.profile

import com.ss.android.ugc.aweme.friends.ui.IFollowPresenter

/**
 * The relation module's entry: the follow presenter that pages send follow requests through. The
 * relation module (and its follow server) is not part of this app, so no presenter is available
 * and callers skip the request.
 */
object FollowRelationService {
    @JvmStatic
    fun getFollowPresenter(): IFollowPresenter? = null
}
