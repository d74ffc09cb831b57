package common

/** What the frame-select presenter asks of the layer it works for. */
interface FrameSelectSession {
    fun isFrameSelectActive(): Boolean

    fun isSeekEnabled(): Boolean
}
