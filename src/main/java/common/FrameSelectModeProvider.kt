package common

/** A layer that puts the bar into frame-select mode. */
interface FrameSelectModeProvider {
    fun isFrameSelectMode(): Boolean

    fun isPreviewShown(): Boolean

    fun isFrameSelectFocusable(): Boolean
}
