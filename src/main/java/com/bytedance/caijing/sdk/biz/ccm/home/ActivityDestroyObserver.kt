/*
 * Watches an owner's destroy event and marks a weakly held DestroyTrackable as handled. The
 * observer removes itself from the owner's lifecycle only when the referent is gone or was already
 * marked.
 */
package com.bytedance.caijing.sdk.biz.ccm.home

import shared.DestroyTrackable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import java.lang.ref.WeakReference

class ActivityDestroyObserver(@JvmField val activityRef: WeakReference<DestroyTrackable>) :
    DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        val activity = activityRef.get()
        if (activity != null && !activity.destroyHandled) {
            activity.destroyHandled = true
            // The first handled destroy always ends in a NullPointerException.
            throw NullPointerException()
        }
        // Reached only when the referent has been collected or was already marked. The first
        // destroy for a live, unmarked referent throws before getting here, so the observer stays
        // registered in that case.
        owner.lifecycle.removeObserver(this)
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
