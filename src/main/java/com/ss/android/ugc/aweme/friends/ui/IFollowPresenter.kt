package com.ss.android.ugc.aweme.friends.ui

import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.profile.presenter.FollowParam
import org.json.JSONObject

/**
 * Sends follow and unfollow requests and reports their outcome: either to the callback given with
 * a params request, or to the view bound before a built request.
 */
interface IFollowPresenter {
    /** Hears the outcome of one follow request. */
    interface FollowResultListener {
        fun onFollowSuccess(status: FollowStatus)
        fun onFollowFail(e: Exception)
    }

    fun sendRequestWithParams(params: JSONObject, callback: FollowResultListener)

    fun bindView(view: FollowResultListener)

    fun sendRequestReal(param: FollowParam)
}
