package X

/** The experiment that draws danmaku through the render host and a compose view (DDanmaku) instead of a surface renderer; off unless set. */
object DDanmakuExperiment {
    const val GROUP_A: Int = 1

    @JvmField @Volatile var enabled: Boolean = false
}
