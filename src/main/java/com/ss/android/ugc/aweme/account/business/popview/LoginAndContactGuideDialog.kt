package com.ss.android.ugc.aweme.account.business.popview

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.bytedance.ies.popviewmanager.PopViewStateWrapper
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.account.AccountProxyService

/**
 * The login and contact guide: logging in lets the user find friends from the contacts. Its login
 * button opens the login as the guide's info says (entered from "find_friend"), its close button
 * only closes it; either way the pop view's state turns dismissed.
 */
class LoginAndContactGuideDialog(private val stateWrapper: PopViewStateWrapper, private val activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_contact_guide_dialog)
        setCanceledOnTouchOutside(false)
        setOnDismissListener { stateWrapper.onDismissed() }
        findViewById<TextView>(R.id.login_guide_login)!!.setOnClickListener {
            val info = LoginAndContactGuideAsyncTask.loginGuidePopInfo
            val extras = Bundle(info.extras ?: Bundle.EMPTY)
            extras.putString("login_type", info.loginType)
            extras.putBoolean("full_screen", info.fullScreen)
            AccountProxyService.showLogin(activity, info.enterFrom, info.enterMethod, extras, null)
            dismiss()
        }
        findViewById<TextView>(R.id.login_guide_close)!!.setOnClickListener { dismiss() }
    }
}
