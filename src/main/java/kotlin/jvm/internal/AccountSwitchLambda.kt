/*
 * Holds two two-argument callbacks for the multi-account manager screen, and both ignore their own
 * arguments and act only on the activity and user captured at construction. Case 0 logs a
 * cancelled removal. Case 1 logs out the chosen user, starts the account removal, updates the
 * session, then drops the user from the adapter, the activity's user list and its login map before
 * logging the confirmed removal. param3 and param4 pass unchanged into logRemoveAction in both
 * cases.
 */
package kotlin.jvm.internal

import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.account.business.multiaccounts.MultiAccountsManagerActivity
import com.ss.android.ugc.aweme.account.business.multiaccounts.beans.MultiAccountsLoginIn
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.profile.api.SwitchUserInfoData
import kotlinx.coroutines.launch
import shared.AccountFlagUtil
import shared.AccountRemover
import shared.AccountRemoverHolder
import shared.AccountSessionUtil
import shared.EventParams2
import shared.PassportUrlBuilder
import shared.RemoveAccountCallback
import shared.SwitchAccountItem
import shared.SwitchUserWrapper
import kotlin.coroutines.jvm.internal.RemoveUserLambda
import kotlin.jvm.functions.Function2

/**
 * activity and data are stored untyped in param1 and param2 and cast back only at call time, so a
 * null activity or user fails when the lambda is invoked, not when it is built.
 */
class AccountSwitchLambda(
    activity: MultiAccountsManagerActivity?,
    data: SwitchUserInfoData?,
    @JvmField var param3: String?,
    @JvmField var param4: String?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @JvmField
    var param1: Any? = activity

    @JvmField
    var param2: Any? = data

    /* case 0 */
    private fun invokeCase0(p1: Any?, p2: Any?): Any {
        (param1 as MultiAccountsManagerActivity).logRemoveAction(
            (param2 as SwitchUserInfoData).getUserId(),
            param3,
            param4,
            "cancel",
        )
        return Unit
    }

    /* case 1 */
    private fun invokeCase1(p1: Any?, p2: Any?): Any {
        // account_cnt is the list size before this user is removed further down, so removing one
        // of three accounts reports 3.
        val multiAccountsManagerActivity = param1 as MultiAccountsManagerActivity
        val switchUserInfoData2 = param2 as SwitchUserInfoData
        val event = EventParams2()
        event.appendInt(
            (multiAccountsManagerActivity.userList as ArrayList<*>).size,
            "account_cnt",
        )
        event.appendString("user_id", switchUserInfoData2.getUserId())
        MobClickHelper.onEventV3("log_out", event.params)
        // One wrapper around the user serves as the callback for whichever removal path runs.
        val callback = SwitchUserWrapper(switchUserInfoData2)

        // With the flag on, removal runs as a coroutine in the activity's lifecycle scope and
        // receives the looked-up user even when that lookup returned null.
        if (AccountFlagUtil.isEnabled()) {
            val user = AccountProxyService.userService().findSignificanUserInfo(
                switchUserInfoData2.getUserId(),
            )

            multiAccountsManagerActivity.lifecycleScope.launch(
                block = RemoveUserLambda(
                    user,
                    callback,
                    null,
                    31,
                ),
            )
        } else {
            val userId = switchUserInfoData2.getUserId()
            val user = AccountProxyService.userService().findSignificanUserInfo(userId)
            // Without the flag, a user with a valid token is removed by posting to the passport
            // remove endpoint; a missing user or an invalid token goes to the AccountRemover held
            // by AccountRemoverHolder instead.
            if (user != null && !user.isTokenInvalid()) {
                // remove through the passport endpoint with the relation token
                val urlParams = LinkedHashMap<String, String>()
                // A null user id is sent as an empty string.
                urlParams.put("removed_user_id", userId ?: "")
                urlParams.put("relation_user_token", user.getRelationUserToken())
                val reqUrl = PassportUrlBuilder.build("/passport/account/remove/")
                BDAccountDelegate.getCommonRequestProxy().post(
                    reqUrl,
                    urlParams,
                    RemoveAccountCallback(callback),
                )
            } else {
                (AccountRemoverHolder.remover.value as AccountRemover).removeAccount(userId, callback)
            }
        }

        // The session update runs right after the removal has been started, without waiting for
        // its callback, and it also turns a null id into an empty string.
        AccountSessionUtil.update(switchUserInfoData2.getUserId() ?: "", false)

        val adapter = multiAccountsManagerActivity.switchAdapter
        if (adapter != null) {
            // Finds the first adapter item with the same user id, removes it at its position and
            // refreshes the adapter; when no item matches, the adapter is left unchanged.
            var index = 0

            for (elem in adapter.items as ArrayList<SwitchAccountItem>) {
                if (elem.userInfo.getUserId() == switchUserInfoData2.getUserId()) {
                    if (index >= 0) {
                        (adapter.items as ArrayList<*>).removeAt(index)
                        adapter.refresh(true)
                    }
                    break
                }
                index++
            }
        }

        (multiAccountsManagerActivity.userList as ArrayList<SwitchUserInfoData>).remove(switchUserInfoData2)
        (multiAccountsManagerActivity.loginInfoMap as MutableMap<String, MultiAccountsLoginIn>)
            .remove(switchUserInfoData2.getUserId())
        // The confirm log comes last, after the activity's local state no longer holds the user.
        multiAccountsManagerActivity.logRemoveAction(
            switchUserInfoData2.getUserId(),
            param3,
            param4,
            "confirm",
        )
        return Unit
    }

    /**
     * Any caseIndex other than 0 or 1 returns null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> return invokeCase0(p1, p2)
            1 -> return invokeCase1(p1, p2)
            else -> return null
        }
    }
}
