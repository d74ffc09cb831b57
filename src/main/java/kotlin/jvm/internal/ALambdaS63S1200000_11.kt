/*
 * Holds three zero-argument actions behind one Function0, chosen by type on each invoke. Type 0
 * hands the card of an EvilView a lambda that holds this object. Type 1 puts a GroupWork into a
 * DelayWorkManager's groups map. Type 2 builds a log message. Any other type returns null.
 */
package kotlin.jvm.internal

import com.bytedance.ies.ugc.aweme.evil.EvilView
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.launch.DelayWorkManager
import X.HintInfo
import kotlin.coroutines.jvm.internal.ASLambdaS211S0100000_11

open class ALambdaS63S1200000_11(
    @JvmField var fieldVal: Any?,
    @JvmField var fieldVal_1: String,
    @JvmField var fieldVal_2: Any?,
    @JvmField val type: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    final override fun invoke(): Any? {
        return when (type) {
            0 -> { (fieldVal as EvilView).card?.runInLepusThreadWithGlobalScope(ASLambdaS211S0100000_11(this, null, 2)); Unit }
            1 -> {
                val manager = fieldVal as DelayWorkManager
                val groups = manager.groups
                val key = fieldVal_1
                val work = fieldVal_2 as DelayWorkManager.GroupWork
                // The put is made while holding a lock on the groups map, so it is serialized with
                // any other code that locks the same map.
                synchronized(groups) {
                    manager.groups[key] = work
                }
                Unit
            }
            2 -> StringBuilderCache.release(StringBuilderCache.get().append(fieldVal_1)
                    .append(", not fromManual & invisible, result is true, ").append("hint=")
                    .append((fieldVal as Ref.BooleanRef).element).append(", it.hint=").append((fieldVal_2 as HintInfo).hint))
            else -> null
        }
    }
}
