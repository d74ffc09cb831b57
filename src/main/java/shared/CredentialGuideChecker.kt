package shared

/** Decides whether a credential guide rule may show now; null when it cannot tell. */
fun interface CredentialGuideChecker {
    fun shouldShow(): CredentialCheckResult?
}

/** A checker's answer. */
class CredentialCheckResult(@JvmField val canShow: Boolean)
