package X

/** The danmaku layer's controller: whether the layer has been shown since it last became visible. */
open class DanmakuController {
    @Volatile
    private var shownNow: Boolean = false

    fun setShown(shown: Boolean) {
        shownNow = shown
    }

    fun isShown(): Boolean = shownNow
}
