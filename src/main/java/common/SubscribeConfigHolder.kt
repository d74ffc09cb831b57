package common

/** Holds the common-subscribe settings, read once on first use (off: nothing sets them). */
object SubscribeConfigHolder {
    @JvmField
    var config: Lazy<SubscribeConfig> = lazy { SubscribeConfig(false, 0) }
}
