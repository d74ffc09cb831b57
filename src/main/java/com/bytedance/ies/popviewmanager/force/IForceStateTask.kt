package com.bytedance.ies.popviewmanager.force

import com.bytedance.ies.popviewmanager.PopViewState

/** A forced pop view task that follows its own pop view's state changes. */
interface IForceStateTask {
    fun onPopViewStateChanged(oldState: PopViewState, newState: PopViewState)
}
