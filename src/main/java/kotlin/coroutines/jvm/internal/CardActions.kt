/*
 * Runs one of seven card-related actions chosen by an integer kind, casting the two captured
 * values to whatever types that action needs. invoke is the only entry point. Most actions return
 * Unit, kind 5 returns the loaded stretch tree, and an unknown kind returns null. A captured value
 * of the wrong type throws ClassCastException when it is cast.
 */
package kotlin.coroutines.jvm.internal

import X._0DUO
import X._0LRd
import X._0LRl
import X._0LRm
import X._0LS3

import com.bytedance.ies.ugc.aweme.evil.Card
import com.bytedance.ies.ugc.aweme.evil.NativeCard
import com.bytedance.ies.ugc.aweme.evil.pipeline.task.NativeStreeTask
import com.bytedance.ies.ugc.aweme.evil.pipeline.task.PreCreateNodeView
import com.bytedance.ies.ugc.aweme.script.core.FunctionToken

import java.util.LinkedHashMap

// Card related suspend actions; [kind] selects which one runs on the two captured values.
class CardActions(private val kind: Int, private val captured: kotlin.Any?, private val capturedContext: kotlin.Any?) {
    /**
     * Kinds 3 and 4 share one method and differ only in the boolean handed to the token. Any kind
     * outside 0 to 6 does nothing.
     */
    suspend fun invoke(): kotlin.Any? {
        return when (kind) {
            0 -> runToken()
            1 -> putJData()
            2 -> putLifeCycleData()
            3 -> invokeActive(false)
            4 -> invokeActive(true)
            5 -> loadStretch()
            6 -> loadParams()
            else -> null
        }
    }

    private fun runToken(): kotlin.Any? {
        val obj = captured as _0LRm
        val binding = obj.LIZIZ.get()
        val card = (binding?.LJ as? Card)
        // The token runs only when the binding's LJ is a Card that reports itself active. A
        // cleared reference or an inactive card skips it without error.
        if (card != null && card.isActive()) {
            obj.LIZ.get()?.invoke(*arrayOf<kotlin.Any?>(capturedContext.let { (it as _0DUO?)?.let {
                // Only non-null values become keys: a name with null params gives a map holding
                // just name. A null context passes one null argument instead of a map.
                val map = LinkedHashMap<String, kotlin.Any?>()
                it.LIZ?.let { map["name"] = it }
                it.LIZIZ?.let { map["params"] = it }
                map
            } }))
        }
        return Unit
    }

    private fun putJData(): kotlin.Any? {
        // A null context returns null and leaves jData untouched, while putLifeCycleData casts its
        // map with no null fallback.
        val param = capturedContext as Map<kotlin.Any?, kotlin.Any?>? ?: return null
        val obj = captured as NativeCard
        obj.jData.putAll(param)
        return Unit
    }

    private fun putLifeCycleData(): kotlin.Any? {
        val obj = captured as NativeCard
        val param = capturedContext as Map<kotlin.Any?, kotlin.Any?>
        obj.jLifeCycleData.putAll(param)
        return Unit
    }

    private fun invokeActive(active: Boolean): kotlin.Any? {
        val obj = captured as _0LRl?
        val card = obj?.LJ
        if (card is Card) {
            if (card.isActive()) {
                val token = capturedContext as FunctionToken?
                token?.invoke(active)
            }
        }
        return Unit
    }

    private fun loadStretch(): kotlin.Any? {
        return NativeStreeTask.loadStretchTree(captured as NativeCard, capturedContext as PreCreateNodeView)
    }

    private fun loadParams(): kotlin.Any? {
        val obj = captured as _0LS3
        // Replaces LIZ with a value built from three of the object's own fields plus the captured
        // card.
        obj.LIZ = _0LRd.LIZ(obj.LJFF, capturedContext as NativeCard, obj.LJIIJ, obj.LJIIL)
        return Unit
    }
}
