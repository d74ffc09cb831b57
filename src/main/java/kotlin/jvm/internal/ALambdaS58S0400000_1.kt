/*
 * Bundles eleven single-argument callbacks into one function object, with the constructor's
 * caseIndex choosing which body runs and the four captured slots holding that body's inputs. Cases
 * 1 to 5 react to a badge dismissal or a bubble failure through a BadgeController. Case 0 fills a
 * list scope with keyed items plus a trailing full-width footer, cases 8 to 10 drive animations
 * frame by frame, and cases 6 and 7 apply property getters or log a filtered tab. Each body casts
 * the captured slots to the types it expects, so a slot holding the wrong type fails with a
 * ClassCastException only when that body is invoked.
 */
package kotlin.jvm.internal

import X.AnimatedValue
import X.AnimationClock
import X.AnimationConfig
import X.AnimationResult
import X.AnimationScope
import X.AnimationTiming
import X.AnimationUtils
import X.BadgeController
import X.BadgeItem
import X.BadgeState
import X.BubbleListener
import X.ChangeReason
import X.DebugFlags3
import X.EntityReporter
import X.EventLogger
import X.FrameEvent
import X.ItemContent
import X.ItemKeys
import X.ItemSpec
import X.ItemState
import X.KeyedItem
import X.KevaHolder
import X.KevaStore
import X.ListModel
import X.ListScope
import X.Modifier2
import X.ReachSource
import X.SpanResolver
import X.SpanSize
import X.StateValue3
import X.TabFilter
import X.BubbleFailure

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt

import com.bytedance.keva.Keva
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.homepage.touch.MsgReachEntity

import kotlin.coroutines.jvm.internal.ASLambdaS23S0301000_1
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.reflect.KProperty1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Several single-argument lambdas sharing one class; caseIndex selects the body.
class ALambdaS58S0400000_1(
    @JvmField var captured: Any?,
    @JvmField var capturedContext: Any?,
    @JvmField var capturedThird: Any?,
    @JvmField var capturedFourth: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Every branch returns Unit except case 6, which returns whatever the captured function
     * yields, and the else branch, which returns null for any caseIndex outside 0 to 10.
     */
    override operator fun invoke(_arg: Any?): Any? {
        return when (caseIndex) {
            1 -> {
                val it = _arg as ChangeReason
                val controller = captured as BadgeController
                val item = capturedContext as BadgeItem
                // The item's own entity wins, and capturedThird is read only when entity() returns
                // null, so it must be a MsgReachEntity in that case.
                val entity = item.entity() ?: (capturedThird as MsgReachEntity)
                controller.dismissBadge(entity, it)
                item.stateListener.emit(BadgeState.BadgeDismiss)
                // This is an identity check, so the second listener hears the dismissal only when
                // this item is the controller's current one; dismissing any other item updates
                // just that item's own listener.
                if (item === controller.currentItem) {
                    (capturedFourth as BubbleListener<BadgeState>).emit(BadgeState.BadgeDismiss)
                }
                Unit
            }

            2 -> {
                val it = _arg as ChangeReason
                val controller = captured as BadgeController
                val item = capturedContext as BadgeItem
                val entity = item.entity() ?: (capturedThird as MsgReachEntity)
                controller.dismissBadge(entity, it)
                item.stateListener.emit(BadgeState.BadgeDismiss)
                // Same body as case 1 with the operands of the identity comparison swapped, which
                // gives the same result.
                if (controller.currentItem === item) {
                    (capturedFourth as BubbleListener<BadgeState>).emit(BadgeState.BadgeDismiss)
                }
                Unit
            }

            3 -> {
                // The order is fixed: the item is released first, then the holder is updated for
                // the controller's sceneKey, the failure is reported with its code, message and
                // extra, the controller is told, and BubbleFailed is emitted to capturedFourth
                // last.
                val failure = _arg as BubbleFailure
                (captured as BadgeController).releaseItem(capturedContext as BadgeItem)
                val holder: Lazy<Keva> = KevaStore.keva
                KevaHolder.instance().update(null, (captured as BadgeController).sceneKey)
                val entity = capturedThird as MsgReachEntity
                val code = failure.errorCode()
                val errorMessage = failure.error
                // The message is passed as null when failure.error is null, because the safe call
                // skips toString.
                EntityReporter.reportBubble(entity, 14, code, null, errorMessage?.toString(), failure.extra, false, 36)
                (captured as BadgeController).onBubbleFailed(entity, failure)
                (capturedFourth as BubbleListener<BadgeState>).emit(BadgeState.BubbleFailed)
                // Only this extra logging depends on the debug flag; the reporting and
                // notifications above run regardless.
                if (DebugFlags3.isEnabled()) {
                    EventLogger.logBubble(false, null, entity.reachSource)
                }
                Unit
            }

            4 -> {
                val it = _arg as ChangeReason
                val controller = captured as BadgeController
                val item = capturedContext as BadgeItem
                val entity = item.entity() ?: (capturedThird as MsgReachEntity)
                controller.dismissBadge(entity, it)
                item.stateListener.emit(BadgeState.BadgeDismiss)
                // The follow-up coroutine is launched on GlobalScope, so it is not tied to any
                // caller's scope and this lambda returns without waiting for it.
                GlobalScope.launch(block = ASLambdaS23S0301000_1(controller, capturedFourth, item, null, 18))
                Unit
            }

            5 -> {
                val it = _arg as ChangeReason
                val controller = captured as BadgeController
                val item = capturedContext as BadgeItem
                val entity = item.entity() ?: (capturedThird as MsgReachEntity)
                controller.dismissBadge(entity, it)
                item.stateListener.emit(BadgeState.BadgeDismiss)
                // Differs from case 4 only in the selector passed to the coroutine body.
                GlobalScope.launch(block = ASLambdaS23S0301000_1(controller, capturedFourth, item, null, 19))
                Unit
            }

            // Reads three properties from the argument, in the order capturedContext,
            // capturedThird, capturedFourth, and passes them as the three arguments of the
            // captured function, returning its result.
            6 -> {
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(
                    (capturedContext as KProperty1<Any?, *>).get(_arg),
                    (capturedThird as KProperty1<Any?, *>).get(_arg),
                    (capturedFourth as KProperty1<Any?, *>).get(_arg)
                )
            }

            0 -> {
                val listScope = _arg as ListScope
                val state = (captured as State<*>).value as StateValue3
                val entities = state.items
                val header = state.footer
                val model = capturedContext as ListModel
                val spanResolvers = model.spanResolvers
                val spec = capturedThird as ItemSpec
                val defaultSpanSize = spec.defaultSpan
                val config = model.style.footerStyle
                val cardContext = capturedFourth as ItemState
                // With no entities nothing is added at all, not even the footer item below.
                if (entities.isNotEmpty()) {
                    var ordinal = 0
                    for (entity in entities) {
                        // indexOrdinal keeps the zero-based position before the increment; three
                        // entities get positions 0, 1 and 2, followed by one footer, four items in
                        // all.
                        val indexOrdinal = ordinal
                        ordinal++
                        val itemKey: Any? = ItemKeys.keyFor(indexOrdinal, entity, spanResolvers)
                        val itemContentType: Any? = ItemKeys.contentTypeFor(entity, spanResolvers)
                        // The first resolver whose supports accepts the entity decides the span;
                        // with no match, or a null spanOf, the span falls back to
                        // SpanSize.DEFAULT.
                        val spanResolver = spanResolvers.firstOrNull { res -> (res as SpanResolver).supports(entity) } as SpanResolver?
                        val span = spanResolver?.spanOf(entity) ?: SpanSize.DEFAULT
                        // Only a FULL_LINE span gets Modifier2.FULL_WIDTH; every other span uses
                        // the spec's defaultSpan.
                        listScope.item(
                            itemKey,
                            itemContentType,
                            if (span == SpanSize.FULL_LINE) Modifier2.FULL_WIDTH else defaultSpanSize,
                            ComposableLambdaKt.composableLambdaInstance(-339386507, true, ItemContent(spanResolvers, entity, indexOrdinal, cardContext))
                        )
                    }
                    // The footer item has a null key and content type and always spans the full
                    // width; it is built from state.footer and the model's footer style.
                    listScope.item(null, null, Modifier2.FULL_WIDTH, ComposableLambdaKt.composableLambdaInstance(104262752, true, ALambdaS232S0200000_1(header, config, 2)))
                }
                Unit
            }

            7 -> {
                val tabItem = _arg as KeyedItem
                // The last argument is text of the form "tab=<tabName> excluded=<set>", built in a
                // cached StringBuilder and handed back through release.
                EntityReporter.logFiltered(
                    captured as List<*>,
                    capturedContext as ReachSource,
                    tabItem,
                    capturedThird as TabFilter,
                    2,
                    StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append("tab=").append(tabItem.tabName())
                            .append(" excluded=").append(capturedFourth as Set<*>)
                    )
                )
                Unit
            }

            8 -> {
                val frame = _arg as FrameEvent
                val animatable = captured as Animatable<Any, *>
                // The frame state is updated before the value is mapped, and the mapped result is
                // compared with the frame's current value through equals.
                AnimationUtils.updateState(frame, animatable.LIZJ)
                val newValue = animatable.LIZ(frame.currentValue())
                // When mapping changes the value, the new value goes into both states, the
                // optional callback runs, the frame is cancelled and the BooleanRef is set to
                // true; nothing here resets that flag.
                if (newValue != frame.currentValue()) {
                    animatable.LIZJ.b.value = newValue
                    (capturedContext as AnimationResult).valueState.value = newValue
                    (capturedThird as Function1<Animatable<Any, *>, Unit>?)?.invoke(animatable)
                    frame.cancel()
                    (capturedFourth as Ref.BooleanRef).element = true
                } else {
                    (capturedThird as Function1<Animatable<Any, *>, Unit>?)?.invoke(animatable)
                }
                Unit
            }

            9 -> {
                // frameTime is the incoming frame time, while playTime takes the value of the
                // optional time state instead when one is present.
                val frameTime = (_arg as Number).toLong()
                val timeState = (captured as MutableState<*>).value as State<*>?
                val playTime = if (timeState != null) (timeState.value as Number).toLong() else frameTime
                val clock = capturedContext as AnimationClock
                // Restart every animation when the clock first starts or the duration scale changes.
                if (clock.startTime == Long.MIN_VALUE || (capturedThird as Ref.FloatRef).element
                    != AnimationUtils.durationScale((capturedFourth as CoroutineScope).coroutineContext)
                ) {
                    // startTime takes the raw frameTime while elapsed time below is measured from
                    // playTime, so the two values must share a time base.
                    clock.startTime = frameTime
                    val animations = clock.animations
                    for (index in 0 until animations.size) {
                        (animations.content[index] as AnimatedValue).restartPending = true
                    }
                    (capturedThird as Ref.FloatRef).element = AnimationUtils.durationScale((capturedFourth as CoroutineScope).coroutineContext)
                }
                val scale = (capturedThird as Ref.FloatRef).element
                if (scale == 0.0f) {
                    // A zero scale jumps every animation straight to its target.
                    val animations = clock.animations
                    for (index in 0 until animations.size) {
                        val animation = animations.content[index] as AnimatedValue
                        animation.valueState.value = animation.step.targetValue
                        // restartPending stays set, so each animation restarts from a fresh offset
                        // once a nonzero scale returns.
                        animation.restartPending = true
                    }
                } else {
                    // Example: startTime 1000, playTime 1500 and scale 2.0 give 500 / 2.0 = 250;
                    // the division is done in floating point and truncated to a Long.
                    val scaledTime = ((playTime - clock.startTime) / scale).toLong()
                    val animations = clock.animations
                    var allFinished = true
                    for (index in 0 until animations.size) {
                        val animation = animations.content[index] as AnimatedValue
                        // Finished animations are skipped and keep their last value; only
                        // unfinished ones clear their owner's idle flag.
                        if (!animation.finished) {
                            animation.owner.idleState.value = false
                            if (animation.restartPending) {
                                animation.restartPending = false
                                // A restarted animation takes the current scaledTime as its
                                // offset, so its elapsed time is 0 on this frame.
                                animation.startOffset = scaledTime
                            }
                            val elapsed = scaledTime - animation.startOffset
                            animation.valueState.value = animation.step.valueAt(elapsed)
                            animation.finished = AnimationTiming.isFinishedAt(animation.step, elapsed)
                        }
                        if (!animation.finished) {
                            allFinished = false
                        }
                    }
                    // An empty animation list leaves allFinished true, so runningState becomes
                    // false; the zero-scale branch above never updates runningState.
                    clock.runningState.value = !allFinished
                }
                Unit
            }

            10 -> {
                val frame = _arg as FrameEvent
                // Example: a stored value of 10 and a current value of 25 give a delta of 15; if
                // consume returns 14, the leftover 1 exceeds 0.5 and the frame is cancelled.
                val delta = (frame.currentValue() as Number).toFloat() - (captured as Ref.FloatRef).element
                val consumed = (capturedContext as AnimationScope).consume(delta)
                (captured as Ref.FloatRef).element = (frame.currentValue() as Number).toFloat()
                (capturedThird as Ref.FloatRef).element = (frame.converter.fromVector().invoke(frame.velocityVector) as Number).toFloat()
                // The absolute value means both over- and under-consumption beyond 0.5 stop the
                // frame; the stored value and velocity are updated before this check either way.
                if (Math.abs(delta - consumed) > 0.5f) {
                    frame.cancel()
                }
                capturedFourth as AnimationConfig
                Unit
            }

            else -> null
        }
    }
}
