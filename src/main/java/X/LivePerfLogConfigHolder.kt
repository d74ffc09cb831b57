package X

/** Holds the live avatar animation's performance-report config, made on first use. */
object LivePerfLogConfigHolder {
    @JvmField
    val CONFIG: Lazy<LivePerfLogConfig> = lazy { LivePerfLogConfig() }
}
