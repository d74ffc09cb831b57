package X

/** The visual search guide's settings; no settings reach this build, so the defaults hold. */
object VisualSearchGuideSettings {
    @JvmField
    val config: Lazy<VisualSearchGuide> = lazy { VisualSearchGuide() }
}
