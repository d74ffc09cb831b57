package com.ss.android.ugc.aweme.profile

import androidx.lifecycle.MutableLiveData
import com.ss.android.ugc.aweme.friends.ui.IFollowPresenter

/**
 * The relation module's entry: the follow presenter that pages send follow requests through. The
 * relation module (and its follow server) is not part of this app, so no presenter is available
 * and callers skip the request. [refresh] says the user's relations changed on the server, so the
 * pages that observe [refreshEvent] load them again.
 */
object FollowRelationService {
    /** The time of the last change, posted from any thread. */
    @JvmStatic
    val refreshEvent = MutableLiveData<Long>()

    @JvmStatic
    fun getFollowPresenter(): IFollowPresenter? = null

    @JvmStatic
    fun getService(): FollowRelationService = this

    fun refresh() {
        refreshEvent.postValue(System.currentTimeMillis())
    }
}
