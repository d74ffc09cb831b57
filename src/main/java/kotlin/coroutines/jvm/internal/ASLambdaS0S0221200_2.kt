/*
 * A two-argument suspend lambda that calls loadRange on its target with start, end, keepOld and a
 * RangeCallback built from isValid, the target and the panelStates map. Variant 0 treats target as
 * a DanmakuPanelState and variant 1 as a DanmakuLane, and that number is also the callback's last
 * argument. invoke gets a fresh copy from create and runs invokeSuspend with Unit. label is 0 on
 * first entry and 1 when resuming after loadRange suspended. The value loadRange returns is
 * discarded, and the lambda ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import X.DanmakuLane
import X.DanmakuPanelState

import Y.RangeCallback

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * target is cast according to variant and panelStates is cast to Map when the body starts, so a
 * mismatched value fails with ClassCastException there.
 */
open class ASLambdaS0S0221200_2(
    @JvmField var target: Any?,
    @JvmField var start: Long,
    @JvmField var end: Long,
    @JvmField var keepOld: Boolean,
    @JvmField var isValid: Boolean,
    @JvmField var panelStates: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before loadRange is started and 1 after. Any other value throws on entry.
     */
    @JvmField
    var label: Int = 0

    private fun loadPanelRange(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            // Label 1 is the resume after loadRange suspended. Only a failure matters, since its
            // value is unused.
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val panelState = target as DanmakuPanelState<*>
            // Fields are copied into locals before the call, so the block captures the values as
            // they were at this point.
            val rangeStart = start
            val rangeEnd = end
            val keep = keepOld
            val valid = isValid
            val states = panelStates as Map<*, *>
            // The last argument 0 marks the panel case, and loadLaneRange passes 1 together with
            // the lane.
            val callback = RangeCallback(valid, panelState, states, 0)
            label = 1
            // Started with this lambda as completion, so a later resume re-enters with the new label
            val loaded = (suspend { panelState.loadRange(rangeStart, rangeEnd, keep, callback) })
                .startCoroutineUninterceptedOrReturn(this)
            // A direct result means loadRange finished without suspending, and Unit is returned in
            // the same call.
            if (loaded === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * The same steps as loadPanelRange, with target cast to DanmakuLane.
     */
    private fun loadLaneRange(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val lane = target as DanmakuLane<*>
            val rangeStart = start
            val rangeEnd = end
            val keep = keepOld
            val valid = isValid
            val states = panelStates as Map<*, *>
            val callback = RangeCallback(valid, lane, states, 1)
            label = 1
            val loaded = (suspend { lane.loadRange(rangeStart, rangeEnd, keep, callback) })
                .startCoroutineUninterceptedOrReturn(this)
            if (loaded === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Copies target, range bounds, flags and map into a new instance with label 0 bound to
     * completion.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> ASLambdaS0S0221200_2(
                target, start, end, keepOld, isValid, panelStates, completion as Continuation<Any?>, 0
            )
            1 -> ASLambdaS0S0221200_2(
                target, start, end, keepOld, isValid, panelStates, completion as Continuation<Any?>, 1
            )
            else -> super.create(value, completion)
        }
    }

    final override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> (create(p1, p2 as Continuation<*>) as ASLambdaS0S0221200_2).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as ASLambdaS0S0221200_2).invokeSuspend(Result.success(Unit))
            else -> null
        }
    }

    /**
     * Runs on the first start and on the resume after loadRange. label inside each body decides
     * which branch is taken.
     */
    final override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            0 -> loadPanelRange(result)
            1 -> loadLaneRange(result)
            // Only variants 0 and 1 have a body
            else -> throw AbstractMethodError()
        }
    }
}
