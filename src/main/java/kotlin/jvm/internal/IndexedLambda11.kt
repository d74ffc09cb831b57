/*
 * Groups three unrelated two-argument lambda bodies in one Function2 class, and the index given at
 * construction picks which body invoke runs. Callers get objects through the companion's instance
 * method, which keeps one object per index in a shared atomic array. The bodies return Unit or a
 * Boolean, and invoke returns null for an index with no body.
 */
package kotlin.jvm.internal

import com.bytedance.android.annie.service.bridge.JSBridgeService
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.plugin.common.trace.PluginTraceInterruptionTracker
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import io.reactivex.Emitter
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.jvm.functions.Function2

class IndexedLambda11(@JvmField val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val arr = AtomicReferenceArray<IndexedLambda11>(3)

        // Returns the shared instance for the given index, creating it on first use.
        @JvmStatic
        fun instance(index: Int): IndexedLambda11 {
            // When two threads race here, only one compareAndSet stores its object and both read
            // back that winner, so callers share one object per index; an index outside 0..2
            // throws from the array.
            val existing = arr.get(index)
            if (existing == null) {
                arr.compareAndSet(index, null, IndexedLambda11(index))
                return arr.get(index)
            }
            return existing
        }
    }

    // Dispatches to the lambda body selected by index.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(index) {
            0 -> invoke0(p1, p2)
            1 -> invoke1(p1, p2)
            2 -> invoke2(p1, p2)
            else -> null
        }
    }
    
    private fun invoke0(source: Any?, str: Any?): Any {
        CheckNpeV2.throwNpe1(source as Emitter<Any?>, 0)
        // A null value is skipped rather than emitted.
        if (str != null) {
            source.onNext(str)
        }
        return Unit
    }
    
    private fun invoke1(traceId: Any?, key: Any?): Any {
        CheckNpeV2.throwNpe1(traceId as String, 0)
        
        val sb1 = StringBuilderCache.get()
        val packageName = PluginTraceInterruptionTracker.lazyValue
        val prefix = PluginTraceInterruptionTracker.keyPrefix
        val uri = PluginTraceInterruptionTracker.keyIndex
        var sb = sb1.append(prefix).append('|').append(uri).append('|')
        // Returns true only when the trace id does not begin, case-sensitively, with prefix, '|',
        // key index, '|'; e.g. prefix "p" and index 3 give "p|3|", so "p|3|abc" yields false and
        // "q|3|abc" yields true.
        return !traceId.startsWith(StringBuilderCache.release(sb), false)
        
    }
    
    private fun invoke2(event: Any?, message: Any?): Any {
        CheckNpeV2.throwNpe2(event, message, 0, 0)
        
        // The message is passed on as given, with no cast, so its type is left to the bridge
        // service.
        JSBridgeService.sendEventToAllJsBridges(event as String, message)
        return Unit
    }
    
}
