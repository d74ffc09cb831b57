package shared

/**
 * Switches of the running environment: the sec-link check is off when the
 * "cj.seclink.disabled" system property is "true".
 */
object EnvFlags {
    @JvmStatic
    fun isSecLinkDisabled(): Boolean = System.getProperty("cj.seclink.disabled") == "true"
}
