package com.ss.android.ugc.aweme.profile

import androidx.lifecycle.MutableLiveData
import com.ss.android.ugc.aweme.friends.ui.IFollowPresenter
import com.ss.android.ugc.aweme.userservice.api.RegisterConfig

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

    /** The follow-relation listeners registered so far, with their configs. */
    val registered = mutableListOf<Pair<RegisterConfig, Any?>>()

    @JvmStatic
    fun register(config: RegisterConfig, callback: Any?) {
        registered += config to callback
    }

    fun refresh() {
        refreshEvent.postValue(System.currentTimeMillis())
    }
}
