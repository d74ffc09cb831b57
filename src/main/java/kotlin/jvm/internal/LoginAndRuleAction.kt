/*
 * Runs one of four no-argument actions chosen by index: finishing a login or account switch on a
 * login activity, evaluating a video-type rule for pendant videos or for feed videos, or showing a
 * float layer. The fields arg and target are untyped, and flag means something different in each
 * branch. invoke casts them to the types that branch expects, so an index paired with the wrong
 * objects fails with a ClassCastException. The login branch writes the account, session and bundle
 * state first, then finishes the activity, and only then hands the bundle to onLoginResult.
 */
package kotlin.jvm.internal

import X.AccountService
import X.AccountLogger
import X.AccountSessionUtil
import X.FloatLayerHelper
import X.FloatLayerListener
import X.LoginConfig
import X.LoginRouter
import X.PendantVideoChange
import X.PrefetchManager2
import X.ServiceContainer
import X.ServiceLocator3
import X.SessionCleaner
import X.SessionManager
import X.ToastGate
import X.TriggerRequest
import X.UserInfoBuilder
import X.VideoChange
import X.ViewUtils2

import android.os.Bundle

import com.bytedance.dux.toast.DuxToastV2
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.account.business.login.BaseDYLoginActivity
import com.ss.android.ugc.aweme.account.service.flavor.AccountFlavorService
import com.ss.android.ugc.aweme.task.commontask.videotask.rule.VideoTypeRule
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.pendant.atom.impl.task.PendantVideoTypeRule

import kotlin.jvm.functions.Function0

// No-argument callbacks merged into one class; index selects the body.
class LoginAndRuleAction(val arg: Any?, val target: Any?, val flag: Boolean, private val index: Int) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Stores the listener as arg and the request as target, and fixes flag to true. An instance
     * built this way and run as branch 2 therefore always shows the layer with style 2.
     */
    constructor(request: TriggerRequest?, listener: FloatLayerListener?, index: Int) : this(listener, request, true, index)

    override fun invoke() {
        when (index) {
            // handleLoginSuccess
            0 -> {
                // In this branch flag means an account switch rather than a first login.
                val activity = target as BaseDYLoginActivity
                val data = arg as Bundle
                val switchAccount = flag
                val obj = PrefetchManager2.currentUser()
                val name = obj.nickname
                val url = obj.avatarThumb
                // The saved avatar is the first thumb URL passed through atLeastEmptyString. It is
                // "" when there is no thumb, or when its URL list is null or empty.
                val string = if (url != null) {
                    val list = url.urlList
                    if (list == null || list.isEmpty()) {
                        ""
                    } else {
                        val str = obj.avatarThumb?.urlList?.get(0)
                        atLeastEmptyString(str)
                    }
                } else {
                    ""
                }
                AccountSessionUtil.saveAccountInfo(name, string)
                activity.applyLoginArgs(data)

                // If no account service is found, the user-info update is skipped. A null uid is
                // sent as "".
                val accountService = ServiceLocator3.find(ServiceContainer::class)?.getService(AccountService::class) as AccountService?
                if (accountService != null) {
                    val uid = obj.uid ?: ""
                    val request = UserInfoBuilder.buildUserInfo(obj, null)
                    accountService.updateUserInfo(uid, request)
                }
                activity.afterServiceSync(data)
                // On a switch the current user is flagged. On a plain login the pending login is
                // cleared instead.
                if (switchAccount) {
                    PrefetchManager2.setUserFlag(PrefetchManager2.currentUser(), true)
                } else {
                    BaseDYLoginActivity.clearPendingLogin()
                }
                val mgr = LoginConfig.instanceLazy
                // The session is always reset first. It is then marked pending unless the bundle
                // sets need_restart to true.
                SessionManager.instance().session.reset()
                if (!data.getBoolean("need_restart")) {
                    SessionManager.instance().session.setPending(true)
                }
                if (!switchAccount) {
                    // The bundle flag is inverted and written back into the activity intent under
                    // the same key. For example, if the key is missing, the value read is false,
                    // showToast becomes true, and the intent extra is set to true.
                    val showToast = !data.getBoolean("not_login_success_toast", false)
                    activity.getIntent().putExtra("not_login_success_toast", showToast)
                    // The toast needs showToast and ToastGate must not suppress it. A null
                    // nickname is formatted as "".
                    if (showToast && !(ToastGate.suppressToast.value as Boolean)) {
                        val format = activity.getString(2131821732)
                        val text = String.format(format, PrefetchManager2.currentUser().nickname ?: "")
                        DuxToastV2.makeShowSystemToast(activity, text)
                    }
                } else {
                    // When the bundle marks a sub-account creation and the flavor config is
                    // enabled, no switch_account_toast is written. is_add_account is still set
                    // below.
                    if (data.getBoolean("is_sub_account_create", false) && AccountFlavorService.instance.getConfig().enabled) {
                        // skip
                    } else {
                        val oldUid = data.getString("multi_current_uid", "")
                        val switchList = data.getStringArrayList("switch_user_list")
                        var targetName = ""
                        val meta = AccountSessionUtil.findSignificantUser(PrefetchManager2.currentUid())
                        val currentName = PrefetchManager2.currentUser().nickname
                        // targetName is the current nickname if it is non-empty. Otherwise it is
                        // the nickname from findSignificantUser for the current uid. If neither
                        // exists it stays "".
                        if (currentName == null || currentName.length == 0) {
                            if (meta != null) {
                                val fallback = meta.getNickname()
                                if (fallback != null) {
                                    targetName = fallback
                                }
                            }
                        } else {
                            targetName = PrefetchManager2.currentUser().nickname
                        }
                        // The named message is chosen when the uid from before the switch equals
                        // the current uid, or when the current uid is in switch_user_list.
                        // Otherwise the generic message is used. Example: multi_current_uid "a",
                        // current uid "b", list ["b"] gives the named message.
                        if (oldUid == PrefetchManager2.currentUid() || (switchList != null && ViewUtils2.containsUid(PrefetchManager2.currentUid(), switchList))) {
                            data.putString("switch_account_toast", activity.getString(2131820758, targetName))
                        } else {
                            data.putString("switch_account_toast", activity.getString(2131820923))
                        }
                        // This log reports only the direct uid comparison, not the switch-list
                        // check.
                        AccountLogger.log("DYLoginActivity", "handleSuccess() switchAccount, isSameUid: " + (oldUid == PrefetchManager2.currentUid()))
                    }
                    data.putBoolean("is_add_account", true)
                }
                // Teardown runs in this order: clear the session, signal completion, finish the
                // activity and login flow, reset the router, and mark the activity handled.
                // onLoginResult then receives the bundle, including the toast and is_add_account
                // keys written above.
                SessionCleaner.clearSession()
                BaseDYLoginActivity.onLoginComplete()
                activity.finish()
                val helper = LoginRouter.lazyHelper
                activity.finishLoginFlow()
                LoginRouter.resetState()
                activity.handled = true
                activity.onLoginResult(data)
                return
            }
            // applyPendantRule
            1 -> {
                val rule = target as PendantVideoTypeRule
                val change = arg as PendantVideoChange?
                val flag2 = flag
                // A null change gives defaultValue. Empty allowedTypes gives emptyValue. Otherwise
                // the result is membership of change.type, inverted when flag is true. Example:
                // allowedTypes {1, 2}, type 3, flag true gives true.
                val result = if (change == null) {
                    rule.defaultValue
                } else if (rule.allowedTypes.isEmpty()) {
                    rule.emptyValue
                } else if (flag2) {
                    !rule.allowedTypes.contains(change.type)
                } else {
                    rule.allowedTypes.contains(change.type)
                }
                rule.applyChange(result)
                val tag = rule.tag
                // The debug log records the change and the allowed types after the result has been
                // applied.
                val sb = StringBuilder()
                sb.append("video change ")
                sb.append(change)
                sb.append(", rule ")
                sb.append(rule.allowedTypes)
                ALog.d(tag, sb.toString())
            }
            // showFloatLayer
            2 -> {
                val request = target as TriggerRequest
                val listener = arg as FloatLayerListener
                val _styleFlag = flag
                // flag true selects style 2, and false selects style 1.
                val style = if (_styleFlag) 2 else 1
                FloatLayerHelper.showLayer(request, listener, style)
            }
            // applyVideoRule
            3 -> {
                val rule = target as VideoTypeRule
                val change = arg as VideoChange?
                val negate = flag
                // Uses the same decision order as branch 1, here on VideoTypeRule and VideoChange.
                // A null change never reaches the type lookup.
                val result = if (change == null) {
                    rule.defaultValue
                } else if (rule.allowedTypes.isEmpty()) {
                    rule.emptyValue
                } else if (negate) {
                    !rule.allowedTypes.contains(change.type)
                } else {
                    rule.allowedTypes.contains(change.type)
                }
                rule.applyChange(result)
                val tag = rule.tag
                val sb = StringBuilder()
                sb.append("video change ")
                sb.append(change)
                sb.append(", rule ")
                sb.append(rule.allowedTypes)
                ALog.d(tag, sb.toString())
            }
        }
    }
}
