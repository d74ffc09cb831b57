package shared

import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.profile.model.User

/** The signed-in user as the account service reports it. */
object AccountHelper {
    fun getUserInfo(): User? = AccountProxyService.userService().curUser

    fun isLoggedIn(): Boolean = AccountProxyService.userService().isLogin
}
