/*
 * Holds star-atlas state for the whole process: a value read once from a preference cache when the
 * object is first used, a flag that AnchorFetchCallback sets, and an entry check based on the
 * current user.
 */
package app.model

import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.SharePrefCache
import com.ss.android.ugc.aweme.profile.model.CommerceUserInfo
import com.ss.android.ugc.aweme.profile.model.User

object StarAtlasEntryUtils {
    @JvmField
    val cachedValue: String

    init {
        // Read once in init, so later changes to the cache are not seen. A value that is not a
        // String fails the cast.
        cachedValue = SharePrefCache.inst().getStarAtlasCache().cache as String
    }

    @JvmField
    var hasStarAtlasAnchors = false

    /**
     * A user with starAtlas == 1 always gets false. Otherwise the result is true when there is no
     * user or the user lacks withStarAtlasEntry.
     */
    @JvmStatic
    fun isStarAtlasEntryAllowed(): Boolean {
        val curUser: User? = AccountProxyService.userService().curUser
        val commerceUserInfo: CommerceUserInfo? = curUser?.commerceUserInfo
        if (commerceUserInfo == null || commerceUserInfo.starAtlas != 1) {
            if (AccountProxyService.userService().curUser == null) {
                return true
            }
            if (!AccountProxyService.userService().curUser.withStarAtlasEntry) {
                return true
            }
        }
        return false
    }
}
