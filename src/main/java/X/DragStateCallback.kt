package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.seekbar.ProSeekBarMobComponent

/** Keeps the mob component's dragging flag in step with the drags the view model reports. */
class DragStateCallback(val component: ProSeekBarMobComponent) : Function1<DragCallbackKey, Unit> {
    override fun invoke(key: DragCallbackKey) {
        component.dragging = key.dragging
    }
}
