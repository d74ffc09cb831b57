package shared

/** The nearby diamond (金刚位) settings and the Lynx schemas to preload. None are served here. */
class DiamondConfigProvider {
    @JvmField
    var settings: Settings? = null

    @JvmField
    var schemas: List<String>? = null

    class Settings(private val valid: Boolean) {
        fun isVailed(): Boolean = valid
    }

    companion object {
        private val instance = DiamondConfigProvider()

        @JvmStatic
        fun getInstance(): DiamondConfigProvider = instance
    }
}
