package X

import com.ss.android.ugc.aweme.account.AccountProxyService

/** The signed-in user's id ("" while nobody is signed in), read once. */
object CurrentUserIdHolder {
    @JvmField
    val userId: Lazy<Any?> = lazy { AccountProxyService.userService().getCurUserId() ?: "" }

    /** Whether profile collect pages also wait for the permission queue; no first-commit file turns it on. */
    @JvmField
    val queueForProfileEnabled: Lazy<Boolean> = lazy { false }
}
