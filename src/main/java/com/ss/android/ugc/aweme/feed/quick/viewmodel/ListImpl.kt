/*
 * A minimal lifecycle-aware boolean holder: observe wraps each observer in an InternalObserver,
 * stores it keyed by the observer and adds the wrapper to the owner's lifecycle. setValue notifies
 * every stored observer only when the new value differs from the stored one, whatever the owner's
 * current state, and observe never delivers the current value. Each wrapper removes itself from
 * both the lifecycle and the map once its owner is destroyed.
 */
package com.ss.android.ugc.aweme.feed.quick.viewmodel

import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class ListImpl : HolderOnRecycleOwner {

    /**
     * Starts false, so a first setValue(false) notifies no one, while setValue(true) notifies
     * every observer.
     */
    @JvmField
    var value = false

    @JvmField
    val observers = SafeIterableMap<Observer<Boolean>, InternalObserver>()

    /**
     * Null is ignored; the stored value is updated only after observers have been called, so a
     * listener that reads value during onChanged still sees the old one.
     */
    override fun setValue(value: Boolean?) {
        if (value == null) {
            return
        }
        if (value != this.value) {
            // Each registered observer is called directly rather than through its wrapper.
            observers.forEach {
                it.value.observer.onChanged(value)
            }
        }
        this.value = value
    }

    /**
     * Already-destroyed owners are ignored; registering the same observer again keeps the first
     * wrapper and its owner, and nothing is added to the second lifecycle.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<Boolean>) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val wrapper = InternalObserver(owner, observer)
        val oldWrapper: InternalObserver? =
            observers.putIfAbsent(observer, wrapper)
        if (oldWrapper == null) {
            owner.lifecycle.addObserver(wrapper)
        }
    }

    inner class InternalObserver(
        val owner: LifecycleOwner,
        val observer: Observer<Boolean>
    ) : Observer<Boolean>, LifecycleEventObserver {
        override fun onChanged(t: Boolean) = observer.onChanged(t)

        /**
         * Only the DESTROYED state triggers cleanup; every other lifecycle event leaves the
         * observer registered.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                owner.lifecycle.removeObserver(this)
                observers.remove(observer)
            }
        }
    }
}
