/*
 * Ties several nativeHolders entries to one lifecycle. On the owner's destroy, each key is passed
 * in list order with the shared map to ViewUtils2.removeKey, and other events are ignored.
 */
package com.bytedance.android.ec.hybrid.list

import X.ViewUtils2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver

class NativeHoldersObserver(private val keys: List<String>) : ByteXGenericLifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // An empty key list makes destroy do nothing.
        keys.forEach {
            ViewUtils2.removeKey(ECHybridListEngine.nativeHolders, it)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> destroy()
            else -> {
            }
        }
    }
}
