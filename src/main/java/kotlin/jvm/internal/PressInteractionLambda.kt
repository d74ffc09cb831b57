/*
 * Provides two one-argument callbacks whose six untyped constructor fields mean different things
 * in each case. Case 0 handles key events: on key down for one of three key codes it records a
 * PressInteraction in the map from param1 and emits it through a coroutine. On key up it removes
 * that entry, emits a second interaction if one was pending, and runs the param5 callback. Case 1
 * fills a ChipState with the index lookup, a scroll range, optional scroll actions and list info.
 */
package kotlin.jvm.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ScrollAxisRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.ChipState
import shared.CollectorWrapper
import shared.ConfigKeys
import shared.KeyCodeUtil
import shared.KeyEventTypeUtil
import shared.KeyEventWrapper
import shared.KeyPressKey
import shared.ListInfo
import shared.PressInteraction
import shared.PropertyKeys
import kotlin.coroutines.jvm.internal.InteractionEmitter
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class PressInteractionLambda(
    @JvmField var param1: Any?,
    @JvmField var param2: Boolean,
    @JvmField var param3: Any?,
    @JvmField var param4: Any?,
    @JvmField var param5: Any?,
    @JvmField var param6: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // ---- Case 0: key events ----
    private fun invokeCase0(it: Any?): Any? {
        // param2 gates both branches, so when it is false every key event returns false.
        val keyEvent = (it as KeyEventWrapper).nativeKeyEvent

        if (param2) {
            val type = KeyEventTypeUtil.getType(keyEvent)
            if (type == 2) { // KeyDown
                // Only the upper 32 bits of the key value are compared; a key value of 66 shifted
                // left by 32 gives 66 here.
                val kIC = (KeyCodeUtil.toKey(keyEvent.getKeyCode()) shr 32).toInt()

                if (kIC == 23 || kIC == 66 || kIC == 160) {
                    val key = KeyPressKey(KeyCodeUtil.toKey(keyEvent.getKeyCode()))
                    val map = param1 as MutableMap<KeyPressKey, PressInteraction>
                    // A repeated key down for a key already in the map creates nothing and falls
                    // through to return false, so only the first press records an interaction; the
                    // new interaction takes the current offset from the param3 State.
                    if (!map.containsKey(key)) {
                        val interaction = PressInteraction(
                            (param3 as State<Offset>).value.packedValue,
                        )
                        val key2 = KeyPressKey(KeyCodeUtil.toKey(keyEvent.getKeyCode()))
                        map.put(key2, interaction)
                        (param4 as CoroutineScope).launch(
                            block = InteractionEmitter(
                                param6 as MutableInteractionSource,
                                interaction,
                                null,
                                4,
                            ),
                        )
                        return true
                    }
                }
            }
        }

        if (param2) {
            val type = KeyEventTypeUtil.getType(keyEvent)
            if (type == 1) { // KeyUp
                val kIC = (KeyCodeUtil.toKey(keyEvent.getKeyCode()) shr 32).toInt()

                if (kIC == 23 || kIC == 66 || kIC == 160) {
                    val key = KeyPressKey(KeyCodeUtil.toKey(keyEvent.getKeyCode()))
                    val map = param1 as MutableMap<KeyPressKey, PressInteraction>
                    // The param5 callback runs and true is returned even when no press was
                    // recorded for this key, for example on a key up with no matching key down.
                    val pressed = map.remove(key)
                    if (pressed != null) {
                        (param4 as CoroutineScope).launch(
                            block = InteractionEmitter(
                                param6 as MutableInteractionSource,
                                pressed,
                                null,
                                5,
                            ),
                        )
                    }
                    (param5 as Function0<*>).invoke()
                    return true
                }
            }
        }
        return false
    }

    // ---- Case 1: semantics ----
    private fun invokeCase1(it: Any?): Any? {
        val sse = it as ChipState
        sse.put(PropertyKeys.flagKey, true)
        // param1 is cast to a nullable function and stored as the index lookup.
        sse.put(PropertyKeys.indexLookupKey, param1 as Function1<*, *>?)

        // param2 picks the axis: true stores param3 as the vertical scroll range and false as the
        // horizontal one.
        if (param2) {
            sse.put(PropertyKeys.verticalScrollRange, param3 as ScrollAxisRange?)
        } else {
            sse.put(PropertyKeys.horizontalScrollRange, param3 as ScrollAxisRange?)
        }

        // The scroll-by and scroll-to-index actions are added only when their functions are
        // present, and each is wrapped with a null first argument.
        if (param4 != null) {
            sse.put(ConfigKeys.scrollByAction, CollectorWrapper(null, param4 as Function2<*, *, *>))
        }
        if (param5 != null) {
            sse.put(ConfigKeys.scrollToIndexAction, CollectorWrapper(null, param5 as Function1<*, *>))
        }
        sse.put(PropertyKeys.listInfoKey, param6 as ListInfo?)
        return Unit
    }

    /**
     * Any caseIndex other than 0 or 1 returns null.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> return invokeCase0(p1)
            1 -> return invokeCase1(p1)
            else -> return null
        }
    }
}
