package X

/** The loupe entry's experiment: widening the home page's touch area for it is off. */
object LoupeAbTest {
    class Config {
        fun isTouchDelegateEnabled(): Boolean = false
    }

    @JvmStatic
    fun isEnabled(): Boolean = false

    @JvmStatic
    fun getConfig(): Config = Config()
}
