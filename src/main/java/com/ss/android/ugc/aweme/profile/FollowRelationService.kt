package com.ss.android.ugc.aweme.profile

import androidx.lifecycle.MutableLiveData
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.friends.ui.IFollowPresenter
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.profile.presenter.FollowParam
import com.ss.android.ugc.aweme.userservice.api.RegisterConfig
import org.json.JSONObject
import server.RelationServer

/**
 * The relation module's entry: the follow presenter that pages send follow requests through, one
 * for each request; it sends them to the relation server (stubs/server) as the current user's.
 * [refresh] says the user's relations changed on the server, so the pages that observe
 * [refreshEvent] load them again.
 */
object FollowRelationService {
    /** The time of the last change, posted from any thread. */
    @JvmStatic
    val refreshEvent = MutableLiveData<Long>()

    @JvmStatic
    fun getFollowPresenter(): IFollowPresenter? = FollowPresenter()

    /**
     * Sends a follow (action 1) or unfollow (0) of a user, by uid or else sec uid, and tells the
     * listener the relation that the server answers, or why it refused.
     */
    private class FollowPresenter : IFollowPresenter {
        private var view: IFollowPresenter.FollowResultListener? = null

        override fun bindView(view: IFollowPresenter.FollowResultListener) {
            this.view = view
        }

        override fun sendRequestReal(param: FollowParam) {
            send(param.userId, param.secUserId, param.followAction, view)
        }

        override fun sendRequestWithParams(params: JSONObject, callback: IFollowPresenter.FollowResultListener) {
            send(params.optString("uid"), params.optString("sec_user_id"), params.optInt("action"), callback)
        }

        private fun send(uid: String?, secUid: String?, action: Int, listener: IFollowPresenter.FollowResultListener?) {
            val user = if (uid.isNullOrEmpty()) secUid.orEmpty() else uid
            val me = AccountProxyService.userService().curUserId.orEmpty()
            val status = try {
                RelationServer.follow(me, user, action)
            } catch (e: IllegalArgumentException) {
                listener?.onFollowFail(e)
                return
            }
            refresh()
            listener?.onFollowSuccess(FollowStatus(user, status).apply {
                followerStatus = if (RelationServer.relation(user, me) == RelationServer.NOT_FOLLOWED) 0 else 1
            })
        }
    }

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
