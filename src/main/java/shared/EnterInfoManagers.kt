package shared

/** How the user came to a nearby page: from where and by what method. None is recorded in this build. */
object EnterInfoManagers {
    class EnterInfo(@JvmField val enterFrom: String?, @JvmField val enterMethod: String?)

    class Manager {
        @Volatile
        private var enterInfo: EnterInfo? = null

        fun getEnterInfo(): EnterInfo? = enterInfo
    }

    @JvmStatic
    fun get(page: Any?): Manager? = null
}
