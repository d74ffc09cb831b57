/*
 * Ties one nativeHolders entry to a lifecycle. When the owner is destroyed, the key given at
 * construction is passed with the shared map to ViewUtils2.removeKey, and other events are
 * ignored.
 */
package com.bytedance.android.ec.hybrid.list

import X.ViewUtils2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver

class NativeHolderObserver(private val key: String) : ByteXGenericLifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        ViewUtils2.removeKey(ECHybridListEngine.nativeHolders, key)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> destroy()
            else -> {
            }
        }
    }
}
