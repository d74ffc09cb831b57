package X

/** A seek-bar component that styles the bar's single bars (frames) as they are drawn. */
interface FrameSelectFeature {
    fun applyBarStyle(index: Int, progress: Float, style: BarStyle)
}
