package X

/** The message host's settings; [selfApiCompletely] fetches even while the host is not running. */
open class MessageHostConfig(private val selfApiCompletely: Boolean = false) {
    open fun useSelfApiCompletely(): Boolean = selfApiCompletely
}
