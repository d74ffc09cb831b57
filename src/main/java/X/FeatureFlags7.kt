package X

/**
 * The switch of the e-commerce search grid's newer look (token padding, red gradient). Its setting
 * key is not in the first commit, so it stays off.
 */
object FeatureFlags7 {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
