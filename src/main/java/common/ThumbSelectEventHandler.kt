package common

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarThumbSelectComponent

/** Takes the layer out of frame-select mode when a ThumbSelectEvent comes. */
class ThumbSelectEventHandler(val component: ProSeekBarThumbSelectComponent) : (ThumbSelectEvent) -> Unit {
    override fun invoke(event: ThumbSelectEvent) {
        component.exitFrameSelectMode()
    }
}
