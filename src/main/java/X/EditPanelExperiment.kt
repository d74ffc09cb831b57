package X

/**
 * The edit panel's experiment: whether the entries' divider is a drag handle too, drawn at [scale]
 * of its size. No experiment server is here: off, at full size.
 */
object EditPanelExperiment {
    @JvmField
    val enabled: Lazy<Boolean> = lazyOf(false)

    @JvmField
    val scale: Lazy<Float> = lazyOf(1f)
}
