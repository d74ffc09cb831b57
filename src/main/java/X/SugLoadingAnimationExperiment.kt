package X

/** The suggested-words loading animation experiment; no experiment settings reach this build, so it is off. */
object SugLoadingAnimationExperiment {
    @JvmField
    val enabled: Lazy<Boolean> = lazy { false }
}
