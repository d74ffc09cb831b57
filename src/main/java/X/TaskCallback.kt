package X

import com.bytedance.ies.popviewmanager.PopViewState
import com.ss.android.ugc.aweme.bizmodule.guide.bubble.base.NearbyBaseBubbleTask

/** Hands a bubble's state changes to its task's pop-view state hook. */
class TaskCallback(val task: NearbyBaseBubbleTask) {
    fun onStateChanged(oldState: PopViewState, newState: PopViewState) {
        task.onPopViewStateChanged(oldState, newState)
    }
}
