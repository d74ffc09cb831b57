package X

import com.bytedance.ies.uikit.base.AbsActivity
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.shortvideo.CreateBaseAwemeResponse
import com.ss.android.ugc.aweme.shortvideo.event.PublishStatus

/**
 * What the pop views after a publish ask of the modules that own them (coupons, the fans tools,
 * material authorisation). A module registers its implementation as a service; without one, the
 * default shows nothing and every request answers "no".
 */
interface PublishPopViewService {
    /** Shows the coupon the publish earned, if it earned one; the dialog shown, or null. */
    fun showCouponGotDialogIfAvailable(activity: AbsActivity, response: CreateBaseAwemeResponse, config: CouponGotDialogConfig): Any? = null

    /** Asks whether the user has fans-tools flow info; the callback gets the answer. */
    fun requestFansToolUserFlowInfo(callback: FansToolsFlowCallback) = callback.onResult(false)

    fun shouldShowFansToolsDialog(status: PublishStatus, aweme: Aweme): Boolean = false

    /** Fetches the user's material-authorisation setting; the callback gets whether to ask. */
    fun requestUserMaterialAuthSetting(activity: AbsActivity, callback: UserMaterialAuthCallback) = callback.onResult(false)

    fun checkUMADialogCondition(): Boolean = false

    /** Shows the material-authorisation dialog; the dialog shown, or null. */
    fun showUMADialog(activity: AbsActivity): Any? = null

    companion object {
        @JvmField
        val NONE: PublishPopViewService = object : PublishPopViewService {}
    }
}
