package X

import com.ss.android.ugc.aweme.account.service.IAccountService
import com.ss.android.ugc.aweme.profile.model.User

/**
 * Hears a sign-in started with [IAccountService.LoginParamBuilder.setOnLoginAndLogoutResult]:
 * a sign-in that worked calls [onSuccess]; a failed one or a sign-out calls nothing.
 */
open class LoginCallback : IAccountService.ILoginOrLogoutListener {
    open fun onSuccess() {
    }

    override fun onAccountResult(action: Int, success: Boolean, code: Int, user: User?) {
        if (action == IAccountService.ACTION_LOGIN && success) {
            onSuccess()
        }
    }
}
