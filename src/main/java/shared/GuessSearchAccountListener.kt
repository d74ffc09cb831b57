package shared

import com.ss.android.ugc.aweme.account.service.IAccountService
import com.ss.android.ugc.aweme.discover.presenter.SearchGuessSearchCacheManager
import com.ss.android.ugc.aweme.profile.model.User

/** Clears the guess-search caches when another user signs in or the user signs out. */
class GuessSearchAccountListener : IAccountService.ILoginOrLogoutListener {
    override fun onAccountResult(action: Int, success: Boolean, code: Int, user: User?) {
        if (!success) {
            return
        }
        SearchGuessSearchCacheManager.memoryCache.value.evictAll()
        SearchGuessSearchCacheManager.diskCache.value.clear()
    }
}
