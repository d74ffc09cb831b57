package app.model

import io.reactivex.functions.Consumer

/** Error end of the slide guide's timer: logs the error, and no guide shows. */
class SlideGuideErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        GuideLogger.log("KMPGuideGestureComponent", "slide guide timer failed: $t")
    }

    companion object {
        @JvmField
        val INSTANCE = SlideGuideErrorHandler()
    }
}
