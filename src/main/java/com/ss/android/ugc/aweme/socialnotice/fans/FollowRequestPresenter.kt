/*
 * Runs follow-request notice actions through a model bound at construction. The outer sendRequest
 * takes three arguments (API type, uid, action), or four when the last is a PendingCallback, which
 * it keeps aside before forwarding the first three. In the bound model, type 1 deletes a notice
 * through NoticeApi. For type 2, action 1 commits a reject callable through TaskManager and action
 * 2 starts an Rx approve call. The stored apiType, mAction and targetUid are read back in
 * onSuccess and onFailed to notify the view, run or drop the callback, and push a follow status
 * for the target user.
 */
package com.ss.android.ugc.aweme.socialnotice.fans

import X.BaseRequestPresenter
import X.DeleteNoticeConsumer
import X.FollowRelation
import X.FollowRequestView
import X.NoticeApi
import X.PendingCallback

import Y.FollowRequestRejectCallable
import Y.FollowApproveConsumer
import Y.FollowRequestResultAction
import Y.ApproveAnswerLogAction

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.base.TaskManager
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.base.api.exceptions.ApiException
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException
import com.ss.android.ugc.aweme.common.BaseModel
import com.ss.android.ugc.aweme.profile.FollowRelationService
import com.ss.android.ugc.aweme.profile.ProfileService
import com.ss.android.ugc.aweme.userservice.api.IUserServiceHelper
import com.ss.android.ugc.aweme.utils.RelationLog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FollowRequestPresenter : BaseRequestPresenter() {
    /**
     * Set only by the four-argument sendRequest; onSuccess clears it after handing it off and
     * onFailed clears it unused, so it serves one request.
     */
    var pendingCallback: PendingCallback? = null
    val logTag: String = "follow_request_log"
    /**
     * Starts at Int.MIN_VALUE, so before any request the type 2 checks in onSuccess and onFailed
     * do not match.
     */
    var apiType: Int = Int.MIN_VALUE
    /**
     * Cleared on each accepted three-argument send and set only for type 2, so syncFollowStatus
     * returns early after a type 1 request.
     */
    var targetUid: String = ""

    init {
        bindModel(object : BaseModel<BaseResponse>() {
            override fun sendRequest(vararg objArr: Any?): Boolean {
                // Exactly three arguments are accepted; anything else returns false before any
                // state is changed.
                if (objArr.size != 3) {
                    RelationLog.i(this@FollowRequestPresenter.logTag, "sendRequest param count invalid")
                    return false
                }
                // These casts are unchecked, so a first argument that is not an Int throws
                // ClassCastException.
                this@FollowRequestPresenter.apiType = objArr[0] as Int
                this@FollowRequestPresenter.targetUid = ""
                val intValue = objArr[0] as Int
                if (intValue == 1) {
                    // For a notice delete, a null uid becomes "0".
                    val uid = objArr[1] as String? ?: "0"
                    val action = objArr[2] as Int
                    this@FollowRequestPresenter.mAction = action
                    Single.fromObservable(NoticeApi.instance.deleteNotice(uid, action)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(DeleteNoticeConsumer(this))
                    return true
                }
                // Types other than 1 and 2 return true but send nothing.
                if (intValue != 2) {
                    return true
                }
                val str = objArr[1] as String
                RelationLog.i(this@FollowRequestPresenter.logTag, "sendRequest real")
                this@FollowRequestPresenter.targetUid = str
                val action = objArr[2] as Int
                this@FollowRequestPresenter.mAction = action
                // Action 1 commits the reject work on mHandler through TaskManager; action 2
                // approves below, and any other action returns true without a request.
                if (action == 1) {
                    val weakHandler = this.mHandler
                    val followRequestApi = FollowRequestApiManager.api
                    TaskManager.inst().commit(weakHandler, FollowRequestRejectCallable(str, 1), 2)
                    return true
                }
                if (action != 2) {
                    return true
                }
                // The call runs on the io scheduler and delivers on the main thread; doOnNext
                // passes each emission to ApproveAnswerLogAction for this uid before the
                // subscriber's success consumer, while errors go to a separate
                // FollowRequestResultAction.
                FollowRequestApiManager.api.approveRequestAsync(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(FollowApproveConsumer(ApproveAnswerLogAction(str, 0), 51)).subscribe(FollowApproveConsumer(FollowRequestResultAction(this, 7), 52), FollowApproveConsumer(FollowRequestResultAction(this, 8), 53))
                return true
            }

            // No validation happens here; the only check is the argument count in sendRequest.
            override fun checkParams(vararg objArr: Any?): Boolean {
                return true
            }
        })
    }

    override fun sendRequest(vararg objArr: Any?): Boolean {
        // an optional fourth argument carries the callback to run once the request succeeds
        if (objArr.size == 4 && objArr[3] is PendingCallback) {
            this.pendingCallback = objArr[3] as? PendingCallback
            RelationLog.i(this.logTag, "sendRequest with 4->3 param")
            // Example: sendRequest(2, "42", 2, cb) stores cb and forwards (2, "42", 2). Four
            // arguments without a PendingCallback last are forwarded unchanged and fail the count
            // check.
            return super.sendRequest(objArr[0], objArr[1], objArr[2])
        }
        RelationLog.i(this.logTag, "sendRequest with 3 param")
        return super.sendRequest(*objArr)
    }

    override fun onSuccess() {
        RelationLog.i(this.logTag, StringBuilderCache.release(StringBuilderCache.get().append("onSuccess, apiType=").append(this.apiType).append(", mAction=").append(this.mAction)))
        // The view hears of success only while both view and model are still bound.
        if (this.mView != null && this.mModel != null) {
            this.mModel.data
            (this.mView as FollowRequestView).onFollowRequestSuccess()
        }
        // Handed off once and cleared so a later success cannot run it again.
        val callback = this.pendingCallback
        if (callback != null) {
            ProfileService.handlePendingCallback(callback)
            this.pendingCallback = null
        }
        // For type 2, action 1 (reject) records status 3 and action 2 (approve) records status 1;
        // other types and actions skip the sync.
        if (this.apiType == 2) {
            val i = this.mAction
            if (i == 1) {
                syncFollowStatus(3)
                return
            }
            if (i != 2) {
                return
            }
            syncFollowStatus(1)
        }
    }

    /**
     * Builds FollowRelation(targetUid, current user's uid or "" when no user, status), sends it to
     * the user service, then refreshes FollowRelationService.
     */
    fun syncFollowStatus(i: Int) {
        if (this.targetUid.length == 0) {
            return
        }
        val str = this.targetUid
        val curUser = AccountProxyService.userService().curUser
        val uid = curUser?.uid ?: ""
        val followRelation = FollowRelation(str, uid, i)
        IUserServiceHelper.getInstance().updateFollowRelation(followRelation)
        FollowRelationService.getService().refresh()
    }

    override fun onFailed(exc: Exception?) {
        RelationLog.i(this.logTag, StringBuilderCache.release(StringBuilderCache.get().append("onFailed, apiType=").append(this.apiType).append(", mAction=").append(this.mAction).append(", ").append(exc?.message)))
        if (this.mView != null && this.mModel != null) {
            (this.mView as FollowRequestView).onFollowRequestFailed(exc)
        }
        // A failed request drops the callback without running it.
        this.pendingCallback = null
        // Only a failed type 2 approve with an ApiServerException whose errorCode is 3078 records
        // status 2; every other failure leaves the follow relation untouched.
        if (this.apiType == 2 && this.mAction == 2 && exc is ApiServerException) {
            val apiException = exc as? ApiException
            if (apiException != null && apiException.errorCode == 3078) {
                syncFollowStatus(2)
            }
        }
    }
}
