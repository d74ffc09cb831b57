package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.profile.model.User

/**
 * The live ring's colour rules: a user or an item may ask for the blue ring. Neither the user nor
 * the item model here carries that mark, so none asks for it; preparing a user's ring needs
 * nothing beforehand.
 */
object LiveRingHelper {
    @JvmStatic
    fun prepareRing(user: User?) {
    }

    @JvmStatic
    fun isBlueRingUser(user: User?): Boolean = false

    @JvmStatic
    fun isBlueRingAweme(aweme: Aweme?): Boolean = false
}
