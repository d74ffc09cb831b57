/*
 * Decides whether a broadcast should be handled for a PreserveDataHolder that this object reaches
 * only through a WeakReference. shouldHandle unregisters this object from EventBusWrapper once the
 * holder has been collected. It then treats the broadcast as self when the key equals the string
 * form of the holder's view. The handling flag is cleared only on that self path, and
 * getBroadcastName labels every log line.
 */
package app.model

import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

abstract class WeakBroadcastReceiver(val listenerRef: WeakReference<*>) {
    /**
     * This class never sets the flag to true; its only change here is the true-to-false reset when
     * a self broadcast is recognised.
     */
    val handling = AtomicBoolean(false)
    abstract fun getBroadcastName(): String

    // Unregisters once the holder is gone; returns false for broadcasts sent by the holder's own view.
    fun shouldHandle(key: String?): Boolean {
        // Unregistering does not end the call, so this final broadcast still goes through the key
        // check and returns its result.
        if (listenerRef.get() == null) {
            BulletLogger.printLog(
                StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("Broadcast: ")
                        .append(getBroadcastName())
                        .append(" unregister listener ")
                        .append(listenerRef.get())
                        .append(" , ")
                        .append((listenerRef.get() as PreserveDataHolder?)?.viewRef?.get())
                ), tag = "PreserveData"
            )
            EventBusWrapper.unregister(this)
        }
        // If the holder or its viewRef target is gone, the chain yields null and the key is
        // compared with "null". A target that is not a PreserveDataHolder makes the cast throw
        // ClassCastException.
        return if (key == (listenerRef.get() as PreserveDataHolder?)?.viewRef?.get().toString()) {
            BulletLogger.printLog(
                StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("Broadcast: ")
                        .append(getBroadcastName())
                        .append(" receive self, skip ")
                        .append(listenerRef.get())
                        .append(" , ")
                        .append((listenerRef.get() as PreserveDataHolder?)?.viewRef?.get())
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
                        .append((listenerRef.get() as PreserveDataHolder?)?.viewRef?.get())
                ), tag = "PreserveData"
            )
            true
        }
    }
}
