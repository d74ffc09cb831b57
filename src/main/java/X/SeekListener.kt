package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.seekbar.ProSeekBarMobComponent

/**
 * Records on the mob component where a touch on the bar starts and ends: dragging, the touch state,
 * the touched ratio and the times, which the component's reports read.
 */
class SeekListener(val component: ProSeekBarMobComponent) : SeekBarViewBase.Listener {
    override fun onStartTrackingTouch(ratio: Float) {
        component.dragging = true
        component.store.touchLiveData.value = true
        component.touchRatio = ratio
        component.startTime = System.currentTimeMillis()
    }

    override fun onProgressChanged(ratio: Float, fromUser: Boolean) {
        if (fromUser) {
            component.touchRatio = ratio
            component.lastUpdateTime = System.currentTimeMillis()
        }
    }

    override fun onStopTrackingTouch(ratio: Float) {
        component.dragging = false
        component.store.touchLiveData.value = false
        component.touchRatio = ratio
        component.endTime = System.currentTimeMillis()
    }
}
