package X

/** Whether groupon bubbles go through the message-reach service; not served, so off. */
object GrouponFeatureConfig {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
