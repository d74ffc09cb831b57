package shared

import java.util.concurrent.ConcurrentHashMap

/** The credential guide checkers by key; a rule names the checker that decides for it. */
object CredentialGuideCheckers {
    private val checkers = ConcurrentHashMap<String, CredentialGuideChecker>()

    @JvmStatic
    fun register(key: String, checker: CredentialGuideChecker) {
        checkers[key] = checker
    }

    @JvmStatic
    fun getChecker(key: String): CredentialGuideChecker? = checkers[key]
}
