/*
 * Resumes one of several suspend routines, chosen by tag. For most tags, invokeSuspend stores the
 * resumed value and re-enters that routine with this object as its continuation. For tag 2, it
 * instead steps a small state machine around a stored function. The label field carries state
 * between resumptions, and the caller's continuation given to the constructors is passed on to the
 * base class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package kotlin.coroutines.jvm.internal

import X.FlowCollectHelper
import com.bytedance.ies.ugc.aweme.category.utils.CoroutinesUtilsKt
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DelayKt
import kotlinx.coroutines.channels.ReceiveChannel

open class ACImplS46S0101000_1 : ContinuationImpl {
    /**
     * Holds state between resumptions. Tag 2 steps it through 0, 1 and 2, while the other tags
     * only OR in Int.MIN_VALUE.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val tag: Int

    /**
     * Holds the last value this continuation was resumed with. The four-argument constructor first
     * stores here the function that tag 2 calls.
     */
    @JvmField
    var result: Any? = null

    constructor(continuation: Continuation<Any?>?, tag: Int) : super(continuation) {
        this.tag = tag
    }

    constructor(
        continuation: Continuation<Any?>,
        context: CoroutineContext?,
        function: Function1<*, *>?,
        tag: Int
    ) : super(continuation, context) {
        this.tag = tag
        this.result = function
    }

    final override fun invokeSuspend(obj: Result<Any?>): Any? {
        return when (this.tag) {
            0 -> {
                this.result = obj.value
                // ORing in Int.MIN_VALUE sets only the top bit, so the lower bits stay as the
                // re-entered routine left them.
                this.label = this.label or Int.MIN_VALUE
                val obj2 = CoroutinesUtilsKt.suspendCoroutineSafely(null, this)
                // A returned value is wrapped in Result, while the suspension marker passes
                // through unchanged.
                if (obj2 === COROUTINE_SUSPENDED) obj2 else Result<Any?>(obj2)
            }
            1 -> {
                this.result = obj.value
                this.label = this.label or Int.MIN_VALUE
                val obj2 = CoroutinesUtilsKt.suspendForResult(null, this)
                if (obj2 === COROUTINE_SUSPENDED) obj2 else Result<Any?>(obj2)
            }
            // On the first resume, tag 2 rethrows any failure and runs the stored function with
            // this object as its continuation. The second resume rethrows a failure or returns the
            // function's result, and any later resume is an error.
            2 -> when (this.label) {
                0 -> {
                    this.label = 1
                    obj.getOrThrow()
                    @Suppress("UNCHECKED_CAST")
                    (this.result as (Continuation<Any?>) -> Any?).invoke(this)
                }
                1 -> {
                    this.label = 2
                    obj.getOrThrow()
                }
                else -> error("This coroutine had already completed")
            }
            3 -> {
                this.result = obj.value
                this.label = this.label or Int.MIN_VALUE
                DelayKt.awaitCancellation(this)
            }
            4 -> {
                this.result = obj.value
                this.label = this.label or Int.MIN_VALUE
                ReceiveChannel.DefaultImpls.LIZ(null, this)
            }
            5 -> {
                this.result = obj.value
                this.label = this.label or Int.MIN_VALUE
                FlowCollectHelper.collect(0, this)
            }
            6 -> {
                this.result = obj.value
                this.label = this.label or Int.MIN_VALUE
                FlowCollectHelper.collectAll(null, null, null, null, null, this)
            }
            // The inherited implementation is abstract.
            else -> throw AbstractMethodError()
        }
    }

    companion object {
        // Tells whether the object is a continuation of this class created for the given tag.
        @JvmStatic
        fun isInstance(obj: Any?, tag: Int): Boolean =
            obj is ACImplS46S0101000_1 && obj.tag == tag
    }
}
