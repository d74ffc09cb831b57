/*
 * Runs one of four single-argument suspend bodies, picked by `$t`, over three captured values held
 * in l0, l1 and l2. Calling invoke makes a fresh copy through create, bound to the caller's
 * continuation, then starts that copy with a success Unit result. Bodies 0 and 1 run a
 * ChatSessionWorker on the dispatcher from ViewUtils2. Body 2 sets a view-model value and then
 * collects repository changes. Body 3 calls LIZ on an LruMap, calls a loader only when LIZ gives
 * null, and passes the loaded value to LIZIZ. A body that suspends keeps its step number in i3,
 * and it finishes when the inner coroutine resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import X.ChatMessageAction
import X.ChatRepository
import X.ChatSession
import X.ChatSessionWorker
import X.ChatViewModel
import X.ViewUtils2
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig
import io.github.alexzhirkevich.compottie.LruMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ALambdaS215S0100000_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Four single-argument coroutine bodies share this class; `$t` selects the one that runs.
open class ASLambdaS36S0301000_2(
    captured2: Any?,
    captured1: Any?,
    captured0: Any?,
    continuation: Continuation<Any?>?,
    id: Int,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * Step number: 0 means the body has not started, 1 means it is waiting for the inner call it
     * started. Any other value makes invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var i3: Int = 0

    /**
     * Picks the body that create, invoke and invokeSuspend dispatch to. Values outside 0 to 3 fall
     * back to the base create, make invoke return null, and make invokeSuspend throw
     * AbstractMethodError.
     */
    @JvmField
    val `$t`: Int = id

    /**
     * The constructor takes its captures in reverse order, so captured0 lands in l0. Each create$N
     * passes l2, l1, l0 back into those parameters, so every value stays in the same slot in the
     * copy.
     */
    @JvmField
    var l0: Any? = captured0

    @JvmField
    var l1: Any? = captured1

    @JvmField
    var l2: Any? = captured2

    companion object {
        /**
         * Builds a new instance bound to completion and runs its first step with
         * Result.success(Unit). The instance invoke is called on keeps i3 at 0, so it can start
         * many independent runs.
         */
        @JvmStatic
        fun `invoke$0`(lambda: ASLambdaS36S0301000_2, completion: Any?): Any? =
            (lambda.create(completion as Continuation<*>) as BaseContinuationImpl).invokeSuspend(Result.success(Unit))

        @JvmStatic
        fun `invoke$1`(lambda: ASLambdaS36S0301000_2, completion: Any?): Any? =
            (lambda.create(completion as Continuation<*>) as BaseContinuationImpl).invokeSuspend(Result.success(Unit))

        @JvmStatic
        fun `invoke$2`(lambda: ASLambdaS36S0301000_2, completion: Any?): Any? =
            (lambda.create(completion as Continuation<*>) as BaseContinuationImpl).invokeSuspend(Result.success(Unit))

        /**
         * Same as invoke$0 for body 3. It returns the cached or loaded value, or
         * COROUTINE_SUSPENDED if the loader suspends.
         */
        @JvmStatic
        fun `invoke$3`(lambda: ASLambdaS36S0301000_2, completion: Any?): Any? =
            (lambda.create(completion as Continuation<*>) as BaseContinuationImpl).invokeSuspend(Result.success(Unit))

        /**
         * The first call starts the worker. If the worker suspends, a later resume with i3 == 1
         * returns the worker's result as it was delivered.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$0")
        fun `invokeSuspend$0`(lambda: ASLambdaS36S0301000_2, result: Result<Any?>): Any? {
            val coroutineSuspended = COROUTINE_SUSPENDED
            val value: Any?
            val state = lambda.i3
            // Resuming with a step other than 0 or 1 means the step number was corrupted or
            // invokeSuspend ran out of order, so it fails at once.
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value = result.getOrThrow()
            } else {
                // Rethrows a failure passed into the first step, so a cancelled start never
                // reaches the casts below.
                result.getOrThrow()
                val session = lambda.l0 as ChatSession
                val action = lambda.l1 as ChatMessageAction
                val config = lambda.l2 as DanmakuConfig
                // Set before starting, because the inner coroutine gets this instance as its
                // completion. If it suspends and later resumes, this method must take the step 1
                // branch rather than start the worker again.
                lambda.i3 = 1
                // startCoroutineUninterceptedOrReturn either returns the worker's result directly
                // or returns COROUTINE_SUSPENDED. In that case the worker resumes this instance
                // when withContext completes.
                value = (suspend {
                    withContext(
                        ViewUtils2.getDispatcher(),
                        ChatSessionWorker(config, action, session, null) as suspend CoroutineScope.() -> Any?
                    )
                }).startCoroutineUninterceptedOrReturn(lambda)
                // Passing COROUTINE_SUSPENDED up tells the caller that the result will arrive
                // later through this continuation.
                if (value === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            return value
        }

        /**
         * Same steps as body 0 on the same three slots: session in l0, action in l1, config in l2.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$1")
        fun `invokeSuspend$1`(lambda: ASLambdaS36S0301000_2, result: Result<Any?>): Any? {
            val coroutineSuspended = COROUTINE_SUSPENDED
            val value: Any?
            val state = lambda.i3
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                val session = lambda.l0 as ChatSession
                val action = lambda.l1 as ChatMessageAction
                val config = lambda.l2 as DanmakuConfig
                lambda.i3 = 1
                value = (suspend {
                    withContext(
                        ViewUtils2.getDispatcher(),
                        ChatSessionWorker(config, action, session, null) as suspend CoroutineScope.() -> Any?
                    )
                }).startCoroutineUninterceptedOrReturn(lambda)
                if (value === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            return value
        }

        /**
         * l0 is an LruMap, l1 the key and l2 a suspending loader that takes this instance as its
         * continuation. A non-null LIZ result is returned without touching the loader or LIZIZ.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$3")
        fun `invokeSuspend$3`(lambda: ASLambdaS36S0301000_2, result: Result<Any?>): Any? {
            val coroutineSuspended = COROUTINE_SUSPENDED
            var value: Any?
            val state = lambda.i3
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                value = (lambda.l0 as LruMap<Any?>).LIZ(lambda.l1)
                if (value != null) {
                    return value
                }
                val loader = lambda.l2 as Function1<Any?, Any?>
                // After this point, both the direct loader result and a resumed result fall
                // through to LIZIZ(l1, value). So a value that arrives after suspension is also
                // passed in before it is returned.
                lambda.i3 = 1
                value = loader.invoke(lambda)
                if (value === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            (lambda.l0 as LruMap<Any?>).LIZIZ(lambda.l1, value)
            return value
        }

        /**
         * Body 2 returns Unit both when collection completes at once and after a resume. The
         * resumed value is checked for failure and then dropped.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$2")
        fun `invokeSuspend$2`(lambda: ASLambdaS36S0301000_2, result: Result<Any?>): Any? {
            val coroutineSuspended = COROUTINE_SUSPENDED
            val state = lambda.i3
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
            } else {
                result.getOrThrow()
                val viewModel = lambda.l0 as ChatViewModel
                val value = lambda.l1
                // The view model's state is set to l1 before collection starts, so any change the
                // collector sees comes after this value.
                viewModel.valueState.value = value
                // The source wraps the view model with the selector 138. The collector combines
                // the Function4 in l2 with the same view model under selector 13.
                val source = ALambdaS215S0100000_2(lambda.l0 as ChatViewModel, 138)
                val collector = ASLambdaS24S0301000_2(
                    lambda.l2 as Function4<*, *, *, *, *>,
                    lambda.l0 as ChatViewModel,
                    null,
                    13
                )
                // Must be 1 before collectChanges runs, so a later resume lands in the step 1
                // branch.
                lambda.i3 = 1
                if ((suspend { ChatRepository.collectChanges(source, collector) })
                        .startCoroutineUninterceptedOrReturn(lambda) === coroutineSuspended
                ) {
                    return coroutineSuspended
                }
            }
            return Unit
        }

        /**
         * Copies all three captures into a new instance with the same `$t`. The copy starts with
         * i3 at 0.
         */
        @JvmStatic
        fun `create$0`(lambda: ASLambdaS36S0301000_2, continuation: Continuation<*>): Continuation<Any?> =
            ASLambdaS36S0301000_2(lambda.l2, lambda.l1, lambda.l0, continuation as Continuation<Any?>, 0)

        @JvmStatic
        fun `create$1`(lambda: ASLambdaS36S0301000_2, continuation: Continuation<*>): Continuation<Any?> =
            ASLambdaS36S0301000_2(lambda.l2, lambda.l1, lambda.l0, continuation as Continuation<Any?>, 1)

        @JvmStatic
        fun `create$2`(lambda: ASLambdaS36S0301000_2, continuation: Continuation<*>): Continuation<Any?> =
            ASLambdaS36S0301000_2(lambda.l2, lambda.l1, lambda.l0, continuation as Continuation<Any?>, 2)

        @JvmStatic
        fun `create$3`(lambda: ASLambdaS36S0301000_2, continuation: Continuation<*>): Continuation<Any?> =
            ASLambdaS36S0301000_2(lambda.l2, lambda.l1, lambda.l0, continuation as Continuation<Any?>, 3)
    }

    /**
     * The create$N helpers ignore completion's type apart from the cast. The copy they return is
     * what invoke then drives.
     */
    final override fun create(completion: Continuation<*>): Continuation<Unit> =
        when (`$t`) {
            0 -> `create$0`(this, completion)
            1 -> `create$1`(this, completion)
            2 -> `create$2`(this, completion)
            3 -> `create$3`(this, completion)
            else -> super.create(completion)
        }

    /**
     * Returns the body's result, COROUTINE_SUSPENDED, or null for an unknown `$t`.
     */
    final override fun invoke(completion: Any?): Any? =
        when (`$t`) {
            0 -> `invoke$0`(this, completion)
            1 -> `invoke$1`(this, completion)
            2 -> `invoke$2`(this, completion)
            3 -> `invoke$3`(this, completion)
            else -> null
        }

    /**
     * Called by the coroutine machinery for the first step and for each resume; it routes to the
     * body that `$t` names.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? =
        when (`$t`) {
            0 -> `invokeSuspend$0`(this, result)
            1 -> `invokeSuspend$1`(this, result)
            2 -> `invokeSuspend$2`(this, result)
            3 -> `invokeSuspend$3`(this, result)
            else -> throw AbstractMethodError()
        }
}
