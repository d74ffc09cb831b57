package shared

import com.ss.android.ugc.aweme.account.AccountProxyService
import java.util.concurrent.ConcurrentHashMap

/**
 * The credential guide rules of the signed-in user, by scene, in the order they are tried.
 * No rule server is here: a refresh keeps the rules held and answers whether any are held; with
 * nobody signed in there is no account to guide, so the rules are dropped and the answer is no.
 */
object CredentialGuideManager {
    private val rules = ConcurrentHashMap<String, List<CredentialGuideRule>>()

    /** The guide on the personal homepage takes the profile's style. */
    @JvmStatic
    @Volatile
    var profileStyleEnabled = false

    @JvmStatic
    fun getRules(scene: String): List<CredentialGuideRule>? = rules[scene]

    @JvmStatic
    fun setRules(scene: String, sceneRules: List<CredentialGuideRule>) {
        rules[scene] = sceneRules
    }

    /** Refreshes the rules (from: what asked for it) and tells the callback whether any hold. */
    @JvmStatic
    fun refreshRules(from: String, callback: CredentialPopCallback) {
        if (!AccountProxyService.userService().isLogin()) {
            rules.clear()
        }
        callback.onRefreshed(rules.values.any { it.isNotEmpty() })
    }
}
