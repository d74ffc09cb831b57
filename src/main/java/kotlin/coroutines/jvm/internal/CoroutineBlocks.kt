/*
 * Runs seventeen different suspend bodies from one SuspendLambda subclass, and the `$t` tag
 * chooses which body runs. The bodies cover these jobs: gesture detection, path loading, issue
 * reporting, lifecycle-repeated blocks, tab scroll tracking, four background flow pipelines,
 * loading a bitmap by URL, capturing a view into a bitmap, and registering a composition runner. A
 * caller invokes the lambda with a receiver and a completion. invoke passes these to create, whose
 * `create$N` helper copies the captured slots l0..l4 into a fresh instance and may put the
 * receiver into a slot. invoke then starts that copy with Result.success(Unit). The body stores
 * the next resume label in i5 before each suspending call and returns COROUTINE_SUSPENDED when
 * that call suspends. The next invokeSuspend with the call's outcome resumes at the stored label.
 * The companion object holds all the logic; the instance methods only dispatch on `$t`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.kmp.live.ug.livetab.skylight.tabs.SkylightTabsViewModel
import com.bytedance.kmp.live.ug.livetab.skylight.tabs.model.KMPTabUIInfo
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.converter.BaseImageUrlModel
import com.ss.android.ugc.aweme.services.share_story.tasks.ImageInfo
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ALambdaS214S0100000_1
import kotlin.jvm.internal.ALambdaS236S0100000_1
import kotlin.jvm.internal.ALambdaS258S0100000_1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import shared.AppDispatchers
import shared.BitmapInfoCallback
import shared.BitmapUtils
import shared.CaptureConfig
import shared.CaptureMode
import shared.CaptureSize
import shared.CompositionScheduler
import shared.FirstAwemeCollector
import shared.FirstJsonCollector
import shared.FrameClock
import shared.GestureCallbacks
import shared.InfoSet
import shared.IssueReporter
import shared.IssueSelection
import shared.Logger
import shared.ObserverHandle
import shared.PathLoader
import shared.PathSource
import shared.PointerGestureHandler
import shared.PointerGestures
import shared.PressGestureHandler
import shared.RunnerInfo
import shared.ScrollActions
import shared.SecondAwemeCollector
import shared.SecondJsonCollector
import shared.SnapshotObservers
import shared.SurfaceCaptureBlock
import shared.TabScrollCollector
import shared.TapGestures
import shared.ViewCapturer

/**
 * Several suspend lambdas sharing one class: `$t` selects the body, `i5` is the resume label
 * and `l0`..`l4` hold the captured values and the locals kept across suspension points.
 */
open class ASLambdaS13S0501000_1 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label. It is 0 on first entry, and each body sets it just before a suspending call so
     * the next invokeSuspend continues after that call. A label a body never assigns makes it
     * throw IllegalStateException. Each body has its own range: 0..1 for most, 0..2 for bodies 12
     * and 16, 0..3 for bodies 0 and 2, and 0..5 for body 1.
     */
    @JvmField
    var i5: Int = 0

    /**
     * Fixed at construction, and every dispatcher below switches on it. Each `create$N` passes its
     * own N, so the copy runs the same body as the template. Any value outside 0..16 falls to
     * super.create, to a null invoke result, or to AbstractMethodError in invokeSuspend.
     */
    @JvmField
    val `$t`: Int

    /**
     * First slot. For tags 3, 11, 13 and 14, create stores the lambda's receiver here. Bodies 0,
     * 1, 2 and 7 also reuse it to keep a local value across a suspension.
     */
    @JvmField
    var l0: Any? = null

    /**
     * Second slot. Tag 7 stores its CoroutineScope receiver here and later overwrites it with that
     * scope's Job. The capture bodies keep a View or a CaptureSize here while a step is pending.
     */
    @JvmField
    var l1: Any? = null

    /**
     * Third slot. Tag 2 stores its FlowCollector receiver here. Bodies 0 and 1 keep the
     * CaptureSize here while draw is pending.
     */
    @JvmField
    var l2: Any? = null

    /**
     * Fourth slot, and every constructor sets it. The two-value constructor fills only l3 and l4,
     * which is all that tags 0, 1 and 2 capture.
     */
    @JvmField
    var l3: Any? = null

    /**
     * Fifth slot, also set by every constructor. In bodies 0 and 1 it holds the Bitmap callback.
     * In bodies 5, 6, 8 and 9 it holds the function handed to the collector.
     */
    @JvmField
    var l4: Any? = null

    /**
     * Leaves l0..l2 null so that create or the body can fill them later. Tags 0, 1 and 2 use it.
     */
    constructor(fourth: Any?, fifth: Any?, continuation: Continuation<Any?>?, type: Int) : super(2, continuation) {
        `$t` = type
        l3 = fourth
        l4 = fifth
    }

    /**
     * Puts three captured values in l2..l4 and leaves l0 and l1 free. Tags 7 and 14 use it, then
     * store the receiver in l1 or l0.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, continuation: Continuation<Any?>?, type: Int) : super(2, continuation) {
        `$t` = type
        l2 = third
        l3 = fourth
        l4 = fifth
    }

    /**
     * Puts four captured values in l1..l4 and leaves l0 free. Tags 3, 11 and 13 use it and then
     * place the receiver in l0.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<Any?>?,
        type: Int
    ) : super(2, continuation) {
        `$t` = type
        l1 = second
        l2 = third
        l3 = fourth
        l4 = fifth
    }

    /**
     * Fills all five slots. Tags 4, 5, 6, 8, 9, 10, 12, 15 and 16 use it, and their create ignores
     * the receiver.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<Any?>?,
        type: Int
    ) : super(2, continuation) {
        `$t` = type
        l0 = first
        l1 = second
        l2 = third
        l3 = fourth
        l4 = fifth
    }

    /**
     * Builds a fresh instance for one run, so this instance stays an unchanged template that can
     * be invoked again. Tags whose body needs the receiver get it copied into a slot here. Every
     * constructor passes arity 2 to super.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (`$t`) {
            0 -> `create$0`(this, value, completion)
            1 -> `create$1`(this, value, completion)
            2 -> `create$2`(this, value, completion)
            3 -> `create$3`(this, value, completion)
            4 -> `create$4`(this, value, completion)
            5 -> `create$5`(this, value, completion)
            6 -> `create$6`(this, value, completion)
            7 -> `create$7`(this, value, completion)
            8 -> `create$8`(this, value, completion)
            9 -> `create$9`(this, value, completion)
            10 -> `create$10`(this, value, completion)
            11 -> `create$11`(this, value, completion)
            12 -> `create$12`(this, value, completion)
            13 -> `create$13`(this, value, completion)
            14 -> `create$14`(this, value, completion)
            15 -> `create$15`(this, value, completion)
            16 -> `create$16`(this, value, completion)
            else -> super.create(value, completion)
        }
    }

    /**
     * Entry point when the lambda is called as a two-argument function: value is the receiver and
     * completion is the caller's continuation. Each `invoke$N` creates a copy and runs it until it
     * first suspends or ends.
     */
    final override fun invoke(value: Any?, completion: Any?): Any? {
        return when (`$t`) {
            0 -> `invoke$0`(this, value, completion)
            1 -> `invoke$1`(this, value, completion)
            2 -> `invoke$2`(this, value, completion)
            3 -> `invoke$3`(this, value, completion)
            4 -> `invoke$4`(this, value, completion)
            5 -> `invoke$5`(this, value, completion)
            6 -> `invoke$6`(this, value, completion)
            7 -> `invoke$7`(this, value, completion)
            8 -> `invoke$8`(this, value, completion)
            9 -> `invoke$9`(this, value, completion)
            10 -> `invoke$10`(this, value, completion)
            11 -> `invoke$11`(this, value, completion)
            12 -> `invoke$12`(this, value, completion)
            13 -> `invoke$13`(this, value, completion)
            14 -> `invoke$14`(this, value, completion)
            15 -> `invoke$15`(this, value, completion)
            16 -> `invoke$16`(this, value, completion)
            else -> null
        }
    }

    /**
     * Called first with Result.success(Unit) from invoke. It is then called once per resume with
     * the outcome of the suspending call that returned COROUTINE_SUSPENDED.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (`$t`) {
            0 -> `invokeSuspend$0`(this, result)
            1 -> `invokeSuspend$1`(this, result)
            2 -> `invokeSuspend$2`(this, result)
            3 -> `invokeSuspend$3`(this, result)
            4 -> `invokeSuspend$4`(this, result)
            5 -> `invokeSuspend$5`(this, result)
            6 -> `invokeSuspend$6`(this, result)
            7 -> `invokeSuspend$7`(this, result)
            8 -> `invokeSuspend$8`(this, result)
            9 -> `invokeSuspend$9`(this, result)
            10 -> `invokeSuspend$10`(this, result)
            11 -> `invokeSuspend$11`(this, result)
            12 -> `invokeSuspend$12`(this, result)
            13 -> `invokeSuspend$13`(this, result)
            14 -> `invokeSuspend$14`(this, result)
            15 -> `invokeSuspend$15`(this, result)
            16 -> `invokeSuspend$16`(this, result)
            // The base implementation is abstract
            else -> throw AbstractMethodError()
        }
    }

    companion object {

        /**
         * Builds a PointerGestureHandler from the scope received in l0 and the function and
         * callback values in l2..l4. It passes the handler, with the pointer scope in l1, to
         * PointerGestures.process. The body ends once process returns. A failure from process
         * comes out through result.throwOnFailure at label 1.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$11")
        fun `invokeSuspend$11`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    val scope = lambda.l0 as CoroutineScope
                    val pointerScope = lambda.l1 as PointerInputScope
                    val handler = PointerGestureHandler(
                        scope,
                        lambda.l2 as Function3<*, *, *, *>,
                        lambda.l3 as Function1<*, *>,
                        lambda.l4 as GestureCallbacks,
                        null
                    )
                    // The label is set before the call so that a process call that suspends
                    // resumes into branch 1 rather than building a second handler.
                    lambda.i5 = 1
                    if (PointerGestures.process(pointerScope, handler, lambda) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Reads the path from the PathSource in l3 and passes it to the PathLoader in l2. The body
         * returns Unit whatever load produces, so only a thrown failure reaches the caller.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$14")
        fun `invokeSuspend$14`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    val scope = lambda.l0 as CoroutineScope
                    val loader = lambda.l2 as PathLoader
                    val path = (lambda.l3 as PathSource).path
                    lambda.l1 = scope
                    lambda.i5 = 1
                    if (loader.load(path, lambda) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Reports only when the IssueSelection in l0 has a group. With a null group the body ends
         * at label 0 without suspending and without touching l1..l4.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$10")
        fun `invokeSuspend$10`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    val group = (lambda.l0 as IssueSelection).group
                    if (group != null) {
                        val reporter = lambda.l1 as IssueReporter
                        val items = lambda.l2 as SnapshotStateList<*>
                        val firstState = lambda.l3 as MutableState<*>
                        val secondState = lambda.l4 as MutableState<*>
                        val id = group.id
                        // Both MutableState values are read once, here. The report gets the
                        // strings they hold at this moment, and a null state value passes through
                        // as null.
                        val firstValue = firstState.value as String?
                        val name = group.name
                        val secondValue = secondState.value as String?
                        lambda.i5 = 1
                        if (reporter.report(id, firstValue, name, secondValue, items, lambda) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Builds an inner block from l3, the receiver in l0 and l4. It runs that block each time
         * the Lifecycle in l1 reaches the state in l2. repeatOnLifecycle returns only when the
         * lifecycle is destroyed or this coroutine is cancelled, so label 1 is reached only then.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$13")
        fun `invokeSuspend$13`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    val lifecycle = lambda.l1 as Lifecycle
                    val state = lambda.l2 as Lifecycle.State
                    // The receiver from l0 is the second argument here. In `invokeSuspend$4` the
                    // inner block is built from l2, l4 and l3 instead.
                    val block = ASLambdaS23S0301000_1(lambda.l3, lambda.l0, lambda.l4, null, 83)
                    lambda.i5 = 1
                    // The suspend wrapper is started with this lambda as its continuation. When
                    // the wrapper completes, it resumes this body at label 1.
                    val outcome = suspend {
                        lifecycle.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)
                    }.startCoroutineUninterceptedOrReturn(lambda)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Watches the value read through l0 with snapshotFlow and drops repeated equal values.
         * Each change goes to a TabScrollCollector along with the view model in l1, the list state
         * in l0 and the states in l2..l4. A snapshotFlow does not complete on its own, so collect
         * normally returns only when this coroutine is cancelled.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$15")
        fun `invokeSuspend$15`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    // Starts true and is handed to the collector, which can read and change it
                    // across emissions. This body never reads it again.
                    val ref = Ref.BooleanRef()
                    ref.element = true
                    val scrollFlow = snapshotFlow(ALambdaS214S0100000_1(lambda.l0, 191) as () -> Any?)
                        .distinctUntilChanged()
                    val collector = TabScrollCollector<Any?>(
                        ref,
                        lambda.l1 as SkylightTabsViewModel,
                        lambda.l0 as LazyListState,
                        lambda.l2 as State<*>,
                        lambda.l3 as MutableState<*>,
                        lambda.l4 as MutableState<*>
                    )
                    lambda.i5 = 1
                    val outcome = suspend { scrollFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(lambda)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Detects taps on the PointerInputScope received in l0. A PressGestureHandler built from
         * the scope, MutableState and interaction source in l1..l3 handles presses. The tap
         * argument is built from l4.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$3")
        fun `invokeSuspend$3`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    val pointerScope = lambda.l0 as PointerInputScope
                    val handler = PressGestureHandler(
                        lambda.l1 as CoroutineScope,
                        lambda.l2 as MutableState<*>,
                        lambda.l3 as MutableInteractionSource,
                        null
                    )
                    val onTap = ALambdaS236S0100000_1(lambda.l4, 73)
                    lambda.i5 = 1
                    if (TapGestures.detect(pointerScope, handler, onTap, lambda) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Works like `invokeSuspend$13`, but calls repeatOnLifecycle on the LifecycleOwner in l0
         * with the state in l1. The inner block is built from l2, l4 and l3 in that order.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$4")
        fun `invokeSuspend$4`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    val owner = lambda.l0 as LifecycleOwner
                    val state = lambda.l1 as Lifecycle.State
                    val block = ASLambdaS23S0301000_1(lambda.l2, lambda.l4, lambda.l3, null, 35)
                    lambda.i5 = 1
                    val outcome = suspend {
                        owner.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)
                    }.startCoroutineUninterceptedOrReturn(lambda)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Builds a cold flow whose body comes from l0 and uses flowOn to move that upstream part
         * to the background dispatcher. It then attaches start, error and completion stages built
         * from l1, l2 and l3, and collects into FirstJsonCollector with the function in l4. flowOn
         * affects only what lies above it, so the later stages and the collector run in this
         * coroutine's context. catch sees failures from the flow body and onStart, not from the
         * collector. onCompletion runs last, with or without an error.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$5")
        fun `invokeSuspend$5`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    // The stage order matters. Because onStart sits below flowOn, its emissions
                    // come before any upstream value. Because catch sits above onCompletion,
                    // onCompletion is called with the error only when catch itself rethrows or the
                    // collector fails.
                    val requestFlow = flow(ASLambdaS53S0201000_1(lambda.l0, null, 120) as suspend FlowCollector<Any?>.() -> Unit)
                        .flowOn(AppDispatchers.background())
                        .onStart(ASLambdaS195S0100000_1(lambda.l1, null, 64) as suspend FlowCollector<Any?>.() -> Unit)
                        .catch(ASLambdaS170S0200000_1(lambda.l2, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                        .onCompletion(ASLambdaS213S0100000_1(lambda.l3, null, 1) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                    val collector = FirstJsonCollector<Any?>(lambda.l4 as (Any?) -> Unit)
                    lambda.i5 = 1
                    val outcome = suspend { requestFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(lambda)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Has the same pipeline shape as `invokeSuspend$5`. Only the numeric tags of the stages
         * differ, and it collects into SecondJsonCollector.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$6")
        fun `invokeSuspend$6`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    val requestFlow = flow(ASLambdaS53S0201000_1(lambda.l0, null, 121) as suspend FlowCollector<Any?>.() -> Unit)
                        .flowOn(AppDispatchers.background())
                        .onStart(ASLambdaS195S0100000_1(lambda.l1, null, 65) as suspend FlowCollector<Any?>.() -> Unit)
                        .catch(ASLambdaS170S0200000_1(lambda.l2, null, 2) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                        .onCompletion(ASLambdaS213S0100000_1(lambda.l3, null, 2) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                    val collector = SecondJsonCollector<Any?>(lambda.l4 as (Any?) -> Unit)
                    lambda.i5 = 1
                    val outcome = suspend { requestFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(lambda)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Has the same pipeline shape as `invokeSuspend$5`, but the flow body comes from
         * ASLambdaS58S0201000_7 and the pipeline collects into FirstAwemeCollector. Stage tags
         * differ from the JSON pipelines.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$8")
        fun `invokeSuspend$8`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    val requestFlow = flow(ASLambdaS58S0201000_7(lambda.l0, null, 4) as suspend FlowCollector<Any?>.() -> Unit)
                        .flowOn(AppDispatchers.background())
                        .onStart(ASLambdaS195S0100000_1(lambda.l1, null, 103) as suspend FlowCollector<Any?>.() -> Unit)
                        .catch(ASLambdaS170S0200000_1(lambda.l2, null, 5) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                        .onCompletion(ASLambdaS213S0100000_1(lambda.l3, null, 6) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                    val collector = FirstAwemeCollector<Any?>(lambda.l4 as (Any?) -> Unit)
                    lambda.i5 = 1
                    val outcome = suspend { requestFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(lambda)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Mirrors `invokeSuspend$8` with different stage tags and collects into
         * SecondAwemeCollector.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$9")
        fun `invokeSuspend$9`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    val requestFlow = flow(ASLambdaS58S0201000_7(lambda.l0, null, 5) as suspend FlowCollector<Any?>.() -> Unit)
                        .flowOn(AppDispatchers.background())
                        .onStart(ASLambdaS195S0100000_1(lambda.l1, null, 104) as suspend FlowCollector<Any?>.() -> Unit)
                        .catch(ASLambdaS170S0200000_1(lambda.l2, null, 6) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                        .onCompletion(ASLambdaS213S0100000_1(lambda.l3, null, 7) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                    val collector = SecondAwemeCollector<Any?>(lambda.l4 as (Any?) -> Unit)
                    lambda.i5 = 1
                    val outcome = suspend { requestFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(lambda)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * If the last visible item is the tab in l1, it scrolls by a distance built from the
         * visible item count. Otherwise, if the first visible index is 0, it calls LJIIIZ(0, 0) on
         * the state. In any other case it ends without suspending. last() throws
         * NoSuchElementException when no item is visible, and that exception propagates out of
         * invokeSuspend.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$12")
        fun `invokeSuspend$12`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    val listState = lambda.l0 as LazyListState
                    if (listState.layoutInfo.visibleItemsInfo.last().index == (lambda.l1 as KMPTabUIInfo).index) {
                        // Example: IntRef l2 = 100, 3 visible items, FloatRef l3 = 8f, IntRef l4 =
                        // 20 and a scroll offset of 15 give 100*3 + 8*2 - 20 - 15 = 281f. The
                        // FloatRef term makes the whole expression a Float.
                        val distance = (lambda.l2 as Ref.IntRef).element * listState.layoutInfo.visibleItemsInfo.size +
                            (lambda.l3 as Ref.FloatRef).element * (listState.layoutInfo.visibleItemsInfo.size - 1) -
                            (lambda.l4 as Ref.IntRef).element -
                            listState.firstVisibleItemScrollOffset
                        lambda.i5 = 1
                        if (ScrollActions.scrollBy(listState, distance, lambda) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (listState.firstVisibleItemIndex == 0) {
                        // Label 2 keeps this suspension point distinct from the scroll at label 1,
                        // even though branch 1, 2 treats both resumes the same way.
                        lambda.i5 = 2
                        val outcome = suspend { listState.LJIIIZ(0, 0) }.startCoroutineUninterceptedOrReturn(lambda)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                1, 2 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Uses the same steps and the same distance formula as `invokeSuspend$12`; only the tag
         * differs.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$16")
        fun `invokeSuspend$16`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    val listState = lambda.l0 as LazyListState
                    if (listState.layoutInfo.visibleItemsInfo.last().index == (lambda.l1 as KMPTabUIInfo).index) {
                        val distance = (lambda.l2 as Ref.IntRef).element * listState.layoutInfo.visibleItemsInfo.size +
                            (lambda.l3 as Ref.FloatRef).element * (listState.layoutInfo.visibleItemsInfo.size - 1) -
                            (lambda.l4 as Ref.IntRef).element -
                            listState.firstVisibleItemScrollOffset
                        lambda.i5 = 1
                        if (ScrollActions.scrollBy(listState, distance, lambda) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (listState.firstVisibleItemIndex == 0) {
                        lambda.i5 = 2
                        val outcome = suspend { listState.LJIIIZ(0, 0) }.startCoroutineUninterceptedOrReturn(lambda)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                1, 2 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * Emits one value to the FlowCollector receiver in l2. With a null or empty URL list in l3
         * it emits an empty ImageInfo at once. Otherwise it loads a bitmap from those URLs, using
         * the context in l4, and emits whatever the loader's callback resumes with. Label 1 marks
         * the empty emit, label 2 the load and label 3 the final emit.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$2")
        fun `invokeSuspend$2`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            val collector: FlowCollector<Any?>
            val value: Any?
            when (lambda.i5) {
                0 -> {
                    result.throwOnFailure()
                    collector = lambda.l2 as FlowCollector<Any?>
                    val urls = lambda.l3 as List<String>?
                    if (urls == null || urls.isEmpty()) {
                        // The empty case still emits one ImageInfo, built with zero width and
                        // height, instead of ending with no value.
                        val info = ImageInfo("", 0, 0)
                        lambda.i5 = 1
                        val outcome = suspend { collector.emit(info) }.startCoroutineUninterceptedOrReturn(lambda)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Returns right after the emit so the load below is skipped. If the emit
                        // suspended, label 1 resumes and ends the body.
                        return Unit
                    }
                    val context = lambda.l4 as Context
                    // Saved before suspending so the label-2 branch can restore the collector. The
                    // list and context are kept only while the load is pending.
                    lambda.l2 = collector
                    lambda.l0 = urls
                    lambda.l1 = context
                    lambda.i5 = 2
                    // Wraps this lambda's intercepted continuation so BitmapInfoCallback can
                    // resume it when the loader reports. initCancellability ties the wait to this
                    // coroutine's Job, so cancelling the coroutine also ends the wait.
                    val continuation = CancellableContinuationImpl<Any?>(lambda.intercepted(), 1)
                    continuation.initCancellability()
                    Lighten.load(BaseImageUrlModel(urls)).loadBitmap(BitmapInfoCallback(context, continuation))
                    // getResult returns the value directly if the callback already resumed during
                    // loadBitmap, and COROUTINE_SUSPENDED otherwise. probeCoroutineSuspended only
                    // notifies debug probes.
                    value = continuation.getResult()
                    if (value === COROUTINE_SUSPENDED) {
                        probeCoroutineSuspended(lambda)
                    }
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    result.throwOnFailure()
                    return Unit
                }
                2 -> {
                    // On resume at label 2, the loaded value arrives as result, and a failure
                    // reported through the callback is rethrown here.
                    collector = lambda.l2 as FlowCollector<Any?>
                    result.throwOnFailure()
                    value = result.getOrNull()
                }
                3 -> {
                    result.throwOnFailure()
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Slots are cleared before the final emit so the list, context and collector are not
            // referenced while it is pending. The collector survives in a local.
            lambda.l2 = null
            lambda.l0 = null
            lambda.l1 = null
            lambda.i5 = 3
            val outcome = suspend { collector.emit(value) }.startCoroutineUninterceptedOrReturn(lambda)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * Captures the ImageView weakly held in l3 into a Bitmap and ends each completed run by
         * calling the callback in l4. The callback gets null when the view is gone, the bitmap
         * cannot be made, the view is detached, draw reports false, or a later step throws. The
         * steps are measure (label 1), draw into a new bitmap (label 2), measure again (label 3),
         * then rescale if the second scale differs from the drawing scale.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$0")
        fun `invokeSuspend$0`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            val label = lambda.i5
            // The label is checked before any slot is cast, so an unknown label throws
            // IllegalStateException instead of a ClassCastException.
            if (label !in 0..3) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val callback = lambda.l4 as (Bitmap?) -> Any?
            lateinit var view: View
            lateinit var size: CaptureSize
            var bitmap: Bitmap? = null
            var value: Any?
            // Restore the locals kept across the suspension point being resumed
            when (label) {
                0 -> result.throwOnFailure()
                // Label 1 needs only the view. Label 3 restores no view because the remaining
                // steps use only the bitmap and the size.
                1 -> view = lambda.l0 as View
                2 -> {
                    size = lambda.l2 as CaptureSize
                    view = lambda.l1 as View
                    bitmap = lambda.l0 as Bitmap?
                }
                3 -> {
                    size = lambda.l1 as CaptureSize
                    bitmap = lambda.l0 as Bitmap?
                }
            }
            try {
                if (label == 0) {
                    // The view is read through a WeakReference. A view that was collected before
                    // the coroutine ran gives a null callback rather than an error.
                    val imageView = (lambda.l3 as WeakReference<*>).get() as ImageView?
                    if (imageView == null) {
                        callback(null)
                        return Unit
                    }
                    view = imageView
                    lambda.l0 = view
                    lambda.i5 = 1
                    value = ViewCapturer.measure(view, lambda)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    result.throwOnFailure()
                    value = result.getOrNull()
                }
                // Labels 0 and 1 continue here with the first measurement, while higher labels
                // skip ahead. Each resume rejoins the sequence at the step after its suspension.
                if (label <= 1) {
                    size = value as CaptureSize
                    // A rule keyed by the view's class name with mode NO_SCALE_VIEW replaces the
                    // measured size with the view's own size at scale 1.0. For example, a 300x200
                    // view then draws into a 300x200 bitmap whatever measure returned.
                    val rule = CaptureConfig.viewRules[view.javaClass.name]
                    if (rule != null && rule.mode == CaptureMode.NO_SCALE_VIEW) {
                        size = CaptureSize(view.width, view.height, 1.0f)
                    }
                    bitmap = BitmapUtils.create(size.width, size.height, Bitmap.Config.ARGB_8888)
                    if (bitmap == null) {
                        callback(null)
                        return Unit
                    }
                    // A detached view ends with a null callback before any drawing takes place.
                    if (!view.isAttachedToWindow) {
                        callback(null)
                        return Unit
                    }
                    // The bitmap, view and size are kept in l0..l2 because draw may suspend, and
                    // the label-2 resume restores them from there.
                    lambda.l0 = bitmap
                    lambda.l1 = view
                    lambda.l2 = size
                    lambda.i5 = 2
                    value = ViewCapturer.INSTANCE.draw(view, bitmap, size, lambda)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (label <= 2) {
                    // draw returns a Boolean, and false ends the run with a null callback.
                    if (!(value as Boolean)) {
                        callback(null)
                        return Unit
                    }
                    // The view is not read after this measure resumes, so l1 now holds the size
                    // and l2 is cleared.
                    lambda.l0 = bitmap
                    lambda.l1 = size
                    lambda.l2 = null
                    lambda.i5 = 3
                    value = ViewCapturer.measure(view, lambda)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Compares the second measurement's scale with the size used for drawing. For
                // example, with a drawing scale of 1.0 and a new scale of 0.5, BitmapUtils.scale
                // is called with 0.5. Equal scales keep the drawn bitmap as it is.
                val scale = (value as CaptureSize).scale
                if (scale != size.scale) {
                    bitmap = BitmapUtils.scale(bitmap, scale)
                }
                callback(bitmap)
                return Unit
            } catch (e: Throwable) {
                // Any throwable from the steps inside try, including a failure delivered through
                // result, is logged. The bitmap is recycled if it exists and is not yet recycled,
                // and the callback gets null. Nothing is rethrown, so the caller sees a normal
                // return.
                Logger.log("ImageCapture", "canvasBitmap error: " + e.message, null)
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                callback(null)
                return Unit
            }
        }

        /**
         * Extends `invokeSuspend$0` to any View weakly held in l3. A SurfaceView is captured in
         * one step on the main dispatcher by SurfaceCaptureBlock. Other views go through measure,
         * an optional delay, draw and a second measure. The labels are 1 for surface capture, 2
         * for the first measure, 3 for the delay, 4 for draw and 5 for the second measure. Every
         * completed run ends by calling the callback in l4.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$1")
        fun `invokeSuspend$1`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            val label = lambda.i5
            if (label !in 0..5) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val callback = lambda.l4 as (Bitmap?) -> Any?
            lateinit var view: View
            lateinit var size: CaptureSize
            var bitmap: Bitmap? = null
            var value: Any?
            // Restore the locals kept across the suspension point being resumed
            when (label) {
                0 -> result.throwOnFailure()
                // Label 1 restores nothing, because its result is the surface bitmap, which is
                // handled without a view or a size.
                2 -> view = lambda.l0 as View
                3, 4 -> {
                    size = lambda.l2 as CaptureSize
                    view = lambda.l1 as View
                    bitmap = lambda.l0 as Bitmap?
                }
                5 -> {
                    size = lambda.l1 as CaptureSize
                    bitmap = lambda.l0 as Bitmap?
                }
            }
            try {
                // Surface views are captured on the main thread in one step
                var fromSurface = label == 1
                if (label == 0) {
                    val target = (lambda.l3 as WeakReference<*>).get() as View?
                    if (target == null) {
                        callback(null)
                        return Unit
                    }
                    view = target
                    if (target is SurfaceView) {
                        lambda.i5 = 1
                        // withContext switches to Dispatchers.Main for the capture and returns its
                        // value. This body later casts that value to Bitmap? and passes it
                        // straight to the callback.
                        value = suspend {
                            withContext(Dispatchers.Main, SurfaceCaptureBlock(target, null) as suspend CoroutineScope.() -> Any?)
                        }.startCoroutineUninterceptedOrReturn(lambda)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        fromSurface = true
                    } else {
                        // Only the non-surface path stores the view, since the label-2 restore
                        // reads it from l0.
                        lambda.l0 = view
                        lambda.i5 = 2
                        value = ViewCapturer.measure(view, lambda)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    result.throwOnFailure()
                    value = result.getOrNull()
                }
                // fromSurface is true both when resuming at label 1 and when the surface capture
                // finished without suspending, so both cases share this early callback.
                if (fromSurface) {
                    bitmap = value as Bitmap?
                    callback(bitmap)
                    return Unit
                }
                if (label <= 2) {
                    size = value as CaptureSize
                    val rule = CaptureConfig.viewRules[view.javaClass.name]
                    if (rule != null && rule.mode == CaptureMode.NO_SCALE_VIEW) {
                        size = CaptureSize(view.width, view.height, 1.0f)
                    }
                    bitmap = BitmapUtils.create(size.width, size.height, Bitmap.Config.ARGB_8888)
                    if (bitmap == null) {
                        callback(null)
                        return Unit
                    }
                    // ASYNC_VIEW rules with a positive delayMillis wait before drawing; for
                    // example, a 200 ms rule suspends at label 3 for 200 ms. A zero or negative
                    // delay skips the wait.
                    if (rule != null && rule.mode == CaptureMode.ASYNC_VIEW) {
                        val delayMillis = rule.delayMillis
                        if (delayMillis > 0L) {
                            // These are stored before the delay because the label-3 restore reads
                            // the bitmap, view and size from l0..l2.
                            lambda.l0 = bitmap
                            lambda.l1 = view
                            lambda.l2 = size
                            lambda.i5 = 3
                            val outcome = suspend { delay(delayMillis) }.startCoroutineUninterceptedOrReturn(lambda)
                            if (outcome === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                // Labels up to 3 reach the draw, so a resume after the delay rejoins here. The
                // slots are written again because the path without a delay has not stored them
                // yet.
                if (label <= 3) {
                    lambda.l0 = bitmap
                    lambda.l1 = view
                    lambda.l2 = size
                    lambda.i5 = 4
                    value = ViewCapturer.INSTANCE.draw(view, bitmap, size, lambda)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (label <= 4) {
                    if (!(value as Boolean)) {
                        callback(null)
                        return Unit
                    }
                    lambda.l0 = bitmap
                    lambda.l1 = size
                    lambda.l2 = null
                    lambda.i5 = 5
                    value = ViewCapturer.measure(view, lambda)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // As in `invokeSuspend$0`, only a differing scale from the second measurement
                // leads to BitmapUtils.scale.
                val scale = (value as CaptureSize).scale
                if (scale != size.scale) {
                    bitmap = BitmapUtils.scale(bitmap, scale)
                }
                callback(bitmap)
                return Unit
            } catch (e: Throwable) {
                // Logs under its own tag. The recycle step and the null callback match
                // `invokeSuspend$0`.
                Logger.log("ViewCapture", "ViewCapture error: " + e.message, null)
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                callback(null)
                return Unit
            }
        }

        /**
         * Runs a composition runner. It registers the receiver scope's Job with the
         * CompositionScheduler in l2, registers a snapshot observer, adds the scheduler's
         * runnerInfo to the shared runningInfos set and invalidates all known compositions. It
         * then suspends in coroutineScope on a block built from the FrameClock in l4 and from l3.
         * Whether that block returns or throws, the body disposes the observer handle, clears
         * runnerJob if it still names this job, calls deriveState under stateLock and removes
         * runnerInfo again. A throwable is rethrown only after that cleanup.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$7")
        fun `invokeSuspend$7`(lambda: ASLambdaS13S0501000_1, result: Result<Any?>): Any? {
            val label = lambda.i5
            val job: Any?
            val handle: ObserverHandle
            if (label == 0) {
                result.throwOnFailure()
                // This Job is the value compared with scheduler.runnerJob during cleanup, so a
                // runner that replaced it in the meantime is not cleared.
                val parentJob = (lambda.l1 as CoroutineScope).coroutineContext.job
                job = parentJob
                (lambda.l2 as CompositionScheduler).registerRunnerJob(parentJob)
                val scheduler = lambda.l2 as CompositionScheduler
                handle = SnapshotObservers.register(ALambdaS258S0100000_1(scheduler, 34))
                val info = (lambda.l2 as CompositionScheduler).runnerInfo
                // Lock-free update. It reads the current InfoSet, builds one with info added, and
                // stops when add returns the same instance or compareAndSet installs the new set.
                // A concurrent writer causes another pass over that writer's newer set.
                do {
                    val runningFlow = CompositionScheduler.runningInfos as MutableStateFlow<Any?>
                    val current = runningFlow.value as InfoSet<RunnerInfo>
                    val updated = current.add(info)
                } while (current !== updated && !runningFlow.compareAndSet(current, updated))
            } else {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On resume at label 1, the handle and the job come back from l0 and l1, where
                // they were stored before suspending.
                handle = lambda.l0 as ObserverHandle
                job = lambda.l1
            }
            try {
                if (label == 0) {
                    val scheduler = lambda.l2 as CompositionScheduler
                    // knownCompositions is read under stateLock, and its entries are then
                    // invalidated outside the lock.
                    val compositions = synchronized(scheduler.stateLock) {
                        scheduler.knownCompositions()
                    }
                    val size = compositions.size
                    for (i in 0 until size) {
                        compositions[i].invalidateAll()
                    }
                    val block = ASLambdaS23S0301000_1(lambda.l4 as FrameClock, lambda.l3, null, 45)
                    // l1 now holds the job instead of the scope it was created with, because the
                    // resumed branch reads the job from l1.
                    lambda.l1 = job
                    lambda.l0 = handle
                    lambda.i5 = 1
                    val outcome = suspend {
                        coroutineScope(block as suspend CoroutineScope.() -> Any?)
                    }.startCoroutineUninterceptedOrReturn(lambda)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    result.throwOnFailure()
                }
            } catch (e: Throwable) {
                // The same cleanup as the normal exit below. It sits in both places so an
                // exception is rethrown only after the runner has been unregistered.
                handle.dispose()
                val scheduler = lambda.l2 as CompositionScheduler
                synchronized(scheduler.stateLock) {
                    // Identity check: a runnerJob set by another runner is left in place.
                    if (scheduler.runnerJob === job) {
                        scheduler.runnerJob = null
                    }
                    scheduler.deriveState()
                }
                val info = (lambda.l2 as CompositionScheduler).runnerInfo
                // Uses the same retry loop as the add above, but calls remove.
                do {
                    val runningFlow = CompositionScheduler.runningInfos as MutableStateFlow<Any?>
                    val current = runningFlow.value as InfoSet<RunnerInfo>
                    val updated = current.remove(info)
                } while (current !== updated && !runningFlow.compareAndSet(current, updated))
                throw e
            }
            // Normal exit after the block returns, whether it returned straight away or after
            // resuming at label 1.
            handle.dispose()
            val scheduler = lambda.l2 as CompositionScheduler
            synchronized(scheduler.stateLock) {
                if (scheduler.runnerJob === job) {
                    scheduler.runnerJob = null
                }
                scheduler.deriveState()
            }
            val info = (lambda.l2 as CompositionScheduler).runnerInfo
            do {
                val runningFlow = CompositionScheduler.runningInfos as MutableStateFlow<Any?>
                val current = runningFlow.value as InfoSet<RunnerInfo>
                val updated = current.remove(info)
            } while (current !== updated && !runningFlow.compareAndSet(current, updated))
            return Unit
        }

        /**
         * Every `invoke$N` has this shape: it creates a copy for this call and starts it with
         * Result.success(Unit) so that its label-0 branch runs. The result is Unit or
         * COROUTINE_SUSPENDED.
         */
        @JvmStatic
        fun `invoke$0`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$1`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$10`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$11`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$12`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$13`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$15`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$16`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$2`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$3`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$4`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$5`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$6`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$7`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$8`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$9`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }

        /**
         * Tags 0 and 1 copy only l3 and l4 and ignore value, so their receiver is not stored.
         * Their bodies read nothing from l0..l2 at label 0.
         */
        @JvmStatic
        fun `create$0`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return ASLambdaS13S0501000_1(lambda.l3, lambda.l4, continuation as Continuation<Any?>, 0)
        }

        @JvmStatic
        fun `create$1`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return ASLambdaS13S0501000_1(lambda.l3, lambda.l4, continuation as Continuation<Any?>, 1)
        }

        /**
         * Copies all five slots and ignores value. The same holds for tags 4, 5, 6, 8, 9, 12, 15
         * and 16.
         */
        @JvmStatic
        fun `create$10`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return ASLambdaS13S0501000_1(
                lambda.l0, lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 10
            )
        }

        /**
         * Copies l1..l4 as captured and places the receiver, which the body reads as a
         * CoroutineScope, in l0 after construction.
         */
        @JvmStatic
        fun `create$11`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            val created = ASLambdaS13S0501000_1(
                lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 11
            )
            created.l0 = value
            return created
        }

        @JvmStatic
        fun `create$12`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return ASLambdaS13S0501000_1(
                lambda.l0, lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 12
            )
        }

        /**
         * Puts the receiver in l0, and the body passes it as the second argument of the inner
         * block.
         */
        @JvmStatic
        fun `create$13`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            val created = ASLambdaS13S0501000_1(
                lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 13
            )
            created.l0 = value
            return created
        }

        /**
         * Only l2..l4 are captured, and the receiver goes to l0. l1 stays null until the body
         * copies the receiver into it.
         */
        @JvmStatic
        fun `create$14`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            val created = ASLambdaS13S0501000_1(lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 14)
            created.l0 = value
            return created
        }

        @JvmStatic
        fun `create$15`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return ASLambdaS13S0501000_1(
                lambda.l0, lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 15
            )
        }

        @JvmStatic
        fun `create$16`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return ASLambdaS13S0501000_1(
                lambda.l0, lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 16
            )
        }

        /**
         * Puts the receiver, the FlowCollector, in l2, the slot the body reads and later clears.
         */
        @JvmStatic
        fun `create$2`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            val created = ASLambdaS13S0501000_1(lambda.l3, lambda.l4, continuation as Continuation<Any?>, 2)
            created.l2 = value
            return created
        }

        /**
         * Puts the receiver, the PointerInputScope the body detects taps on, in l0.
         */
        @JvmStatic
        fun `create$3`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            val created = ASLambdaS13S0501000_1(
                lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 3
            )
            created.l0 = value
            return created
        }

        @JvmStatic
        fun `create$4`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return ASLambdaS13S0501000_1(
                lambda.l0, lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 4
            )
        }

        @JvmStatic
        fun `create$5`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return ASLambdaS13S0501000_1(
                lambda.l0, lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 5
            )
        }

        @JvmStatic
        fun `create$6`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return ASLambdaS13S0501000_1(
                lambda.l0, lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 6
            )
        }

        /**
         * Puts the receiver in l1, where the body reads it as a CoroutineScope at label 0 before
         * overwriting it with the job.
         */
        @JvmStatic
        fun `create$7`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            val created = ASLambdaS13S0501000_1(lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 7)
            created.l1 = value
            return created
        }

        @JvmStatic
        fun `create$8`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return ASLambdaS13S0501000_1(
                lambda.l0, lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 8
            )
        }

        @JvmStatic
        fun `create$9`(lambda: ASLambdaS13S0501000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return ASLambdaS13S0501000_1(
                lambda.l0, lambda.l1, lambda.l2, lambda.l3, lambda.l4, continuation as Continuation<Any?>, 9
            )
        }

        @JvmStatic
        fun `invoke$14`(lambda: ASLambdaS13S0501000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS13S0501000_1).invokeSuspend(Result.success(Unit))
        }
    }
}
