/*
 * Holds five two-argument lambda bodies behind one Function2, with the index fixed at construction
 * selecting the body. The companion's instance method caches one object per index in an atomic
 * array. Three bodies are string predicates (prefix, suffix, contained text) that return the
 * imported helpers' result. The other two trigger a service fetch for a valid tab id or attach a
 * view to a container, and both return Unit.
 */
package kotlin.jvm.internal

import app.IdValidator
import app.ServiceHolder
import android.view.View
import android.view.ViewGroup
import com.bytedance.rts.foundation.endsWith
import com.bytedance.rts.foundation.includes
import com.bytedance.rts.foundation.startsWith
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.jvm.functions.Function2

class IndexedLambda12(@JvmField val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val arr = AtomicReferenceArray<IndexedLambda12>(5)

        // Returns the shared instance for the given index, creating it on first use.
        @JvmStatic
        fun instance(index: Int): IndexedLambda12 {
            // A lost compareAndSet race is harmless: the follow-up get returns whichever object
            // was stored first, so an index never maps to two objects; indexes outside 0..4 throw
            // from the array.
            val existing = arr.get(index)
            if (existing == null) {
                arr.compareAndSet(index, null, IndexedLambda12(index))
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
            3 -> invoke3(p1, p2)
            4 -> invoke4(p1, p2)
            else -> null
        }
    }
    
    private fun invoke0(serializedFrames: Any?, tabId: Any?): Any {
        CheckNpeV2.throwNpe1(serializedFrames, 0)
        
        // Only the tab id decides whether the fetch runs; the first argument is checked but
        // otherwise unused.
        if (IdValidator.isValid(tabId as String)) {
            ServiceHolder.instance.fetch()
        }
        return Unit
    }
    
    private fun invoke1(value: Any?, prefix: Any?): Any? {
        // Both arguments must be non-null Strings, or the casts fail before the helper runs; the
        // same holds for the suffix and contains bodies below.
        CheckNpeV2.throwNpe2(value as String, prefix as String, 0, 0)
        return value.startsWith(prefix)
    }
    
    private fun invoke2(value: Any?, suffix: Any?): Any? {
        CheckNpeV2.throwNpe2(value as String, suffix as String, 0, 0)
        return value.endsWith(suffix)
    }
    
    private fun invoke3(value: Any?, cue: Any?): Any? {
        CheckNpeV2.throwNpe2(value as String, cue as String, 0, 0)
        return value.includes(cue)
    }
    
    private fun invoke4(source: Any?, view: Any?): Any {
        CheckNpeV2.throwNpe2(source as ViewGroup, view as View, 0, 0)
        
        (source as android.view.ViewGroup).addView(view as android.view.View)
        return Unit
    }
    
}
