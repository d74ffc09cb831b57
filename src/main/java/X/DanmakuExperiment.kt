package X

/** The danmaku close-all experiment: whether closing danmaku on videos can close them for all; off. */
object DanmakuExperiment {
    @JvmField @Volatile var closeAllEnabled: Boolean = false
}
