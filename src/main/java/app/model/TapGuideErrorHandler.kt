package app.model

import io.reactivex.functions.Consumer

/** Error end of the tap guide's timer: logs the error, and no guide shows. */
class TapGuideErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        GuideLogger.log("KMPGuideGestureComponent", "tap guide timer failed: $t")
    }

    companion object {
        @JvmField
        val INSTANCE = TapGuideErrorHandler()
    }
}
