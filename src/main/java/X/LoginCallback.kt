package X

import com.ss.android.ugc.aweme.account.service.IAccountService
import com.ss.android.ugc.aweme.profile.model.User

/**
 * Hears a sign-in started with [IAccountService.LoginParamBuilder.setOnLoginAndLogoutResult]:
 * a sign-in that worked calls [onSuccess]; a failed one or a sign-out calls nothing.
 */
open class LoginCallback() : IAccountService.ILoginOrLogoutListener, com.ss.android.ugc.aweme.account.AccountProxyService.OnLoginCallback {
    private var pending: Runnable? = null

    /** A sign-in asked for by a rating card's digg: once signed in, the card diggs (or buries) [item]. */
    constructor(
        position: Int,
        card: com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView,
        item: PoiUgcItem,
        source: String,
        isLongPressToBury: Boolean,
    ) : this() {
        pending = Runnable { card.toggleDigg(isLongPressToBury, item, source) }
    }

    open fun onSuccess() {
        pending?.run()
    }

    override fun onAccountResult(action: Int, success: Boolean, code: Int, user: User?) {
        if (action == IAccountService.ACTION_LOGIN && success) {
            onSuccess()
        }
    }
}
