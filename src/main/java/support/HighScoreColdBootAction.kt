package support

/** Fills the high-score device locate's cold-boot time with the time the process started. */
class HighScoreColdBootAction private constructor() : () -> Unit {
    override fun invoke() = LocateUtils.recordColdBootTime(com.ss.android.ugc.aweme.location.locate.ColdBootHighScoreDeviceLocate::class.java)

    companion object {
        @JvmField
        val INSTANCE = HighScoreColdBootAction()
    }
}
