package shared

/**
 * One credential guide rule of a scene: the guide's title and text, shown when the checker
 * registered under its checker key allows it.
 */
class CredentialGuideRule(private val checkerKey: String?, val title: String, val content: String) {
    fun checkerKey(): String? = checkerKey
}
