/*
 * Decides whether a broadcast should be handled for a listener that this object holds only through
 * a WeakReference. shouldHandle first unregisters this object from EventBusWrapper once the weak
 * target has been collected. It then treats the broadcast as self when the key equals the string
 * form of the object wrapped by the ListenerWrapper. Subclasses supply the name used in every log
 * line.
 */
package app.model

import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

abstract class WeakBroadcastListener(val listenerRef: WeakReference<*>) {
    /**
     * Nothing in this class sets this flag to true; it is only reset from true to false when a
     * self broadcast arrives.
     */
    val handling = AtomicBoolean(false)
    abstract fun getBroadcastName(): String

    // Unregisters once the listener is gone; returns false for broadcasts sent by the listener itself.
    fun shouldHandle(key: String?): Boolean {
        // There is no early return after unregistering, so this last broadcast still reaches the
        // key comparison below and gets a result.
        if (listenerRef.get() == null) {
            BulletLogger.printLog(
                StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("Broadcast: ")
                        .append(getBroadcastName())
                        .append(" unregister listener ")
                        .append(listenerRef.get())
                        .append(" , ")
                        .append((listenerRef.get() as ListenerWrapper?)?.ref?.get())
                ), tag = "PreserveData"
            )
            EventBusWrapper.unregister(this)
        }
        // With the wrapper or its target gone, the safe-call chain yields null, which toString
        // turns into "null". A non-null target that is not a ListenerWrapper makes the cast throw
        // ClassCastException.
        return if (key == (listenerRef.get() as ListenerWrapper?)?.ref?.get().toString()) {
            BulletLogger.printLog(
                StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("Broadcast: ")
                        .append(getBroadcastName())
                        .append(" receive self, skip ")
                        .append(listenerRef.get())
                        .append(" , ")
                        .append((listenerRef.get() as ListenerWrapper?)?.ref?.get())
                ), tag = "PreserveData"
            )
            handling.compareAndSet(true, false)
            false
        } else {
            BulletLogger.printLog(
                StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("Broadcast: ")
                        .append(getBroadcastName())
                        .append(" EventBus handle ")
                        .append(listenerRef.get())
                        .append(" , ")
                        .append((listenerRef.get() as ListenerWrapper?)?.ref?.get())
                ), tag = "PreserveData"
            )
            true
        }
    }
}
