package support

/** Fills the cold-boot locate's cold-boot time with the time the process started. */
class ColdBootAction private constructor() : () -> Unit {
    override fun invoke() = LocateUtils.recordColdBootTime(com.ss.android.ugc.aweme.location.locate.ColdBootLocateManager::class.java)

    companion object {
        @JvmField
        val INSTANCE = ColdBootAction()
    }
}
