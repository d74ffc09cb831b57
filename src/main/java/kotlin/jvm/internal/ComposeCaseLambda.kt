/*
 * Bundles six three-argument callbacks into one class, with the index given at construction
 * choosing which body invoke runs and the two captured values cast to whatever that body needs.
 * Index 0 is a layout measure block over a MeasureScope, a Measurable and Constraints. Indexes 1
 * to 5 take a Composer as the second argument and an integer flag word as the third. The
 * composable bodies open and close replaceable groups in nested pairs, and they use the
 * rememberedValue/updateRememberedValue pattern so that objects survive recomposition.
 */
package kotlin.jvm.internal

import X.AnimatedVisibilityState
import X.ComposeLayoutUtils
import X.FlowProvider
import X.IndicationDefaults
import X.IndicationNode
import X.IntSizeFactory
import X.LayoutInfo
import X.MagnifierSettings
import X.SectionInfo
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.MagnifierEffectLambda
import kotlin.coroutines.jvm.internal.TapPressSuspendLambda

// Function3 lambdas selected by lambdaIndex; the two captured values are kept as fields.

class ComposeCaseLambda(
    var capturedFirst: Any?,
    var capturedSecond: Any?,
    private val lambdaIndex: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Measures the child and reports a zero size during lookahead unless the predicate accepts the current state.
    private fun invokeCase0(p1: Any?, p2: Any?, p3: Any?): Any? =
        with(p1 as MeasureScope) {
            // The child is always measured with the incoming constraints, even when the reported
            // size ends up zero, so its placeable can still be placed at the origin.
            val pl = (p2 as Measurable).measure(p3 as Constraints)
            // The zero size is chosen only when LJJIZ() is true and the captured predicate rejects
            // the current state of the captured AnimatedVisibilityState. For example, with LJJIZ()
            // false, a 120x40 child reports 120x40 whatever the predicate says.
            val size = if (LJJIZ() && !(capturedFirst as (Any?) -> Boolean)((capturedSecond as AnimatedVisibilityState).getCurrentState())) IntSize.Zero else IntSizeFactory.create(pl.width, pl.height)
            layout(size.width, size.height) {
                pl.place(0, 0)
            }
        }

    // === FlexListFeed.kt ===
    private fun invokeCase1(p1: Any, p2: Any?, p3: Any?): Any? {  // :219
        val composer = p2 as Composer
        val int = (p3 as Number).toInt()
        ComposerKt.sourceInformation(composer, "C219@9073L46:FlexListFeed.kt#2gl62t")
        // The body runs unless the flag word masked with 17 equals 16 and the composer is
        // skipping. For example, 16 on a skipping composer jumps to the group end, while 17 gives
        // 17 after masking and always runs the body.
        if ((int and 17) != 16 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1558616824, int, -1, "com.bytedance.kmp.live.commonui.feed.buildListItem.<anonymous> (FlexListFeed.kt:219)")
            }
            // The casts throw a ClassCastException unless capturedFirst is a SectionInfo and
            // capturedSecond is a LayoutInfo.
            ComposeLayoutUtils.renderListItem(capturedFirst as SectionInfo, capturedSecond as LayoutInfo, null, composer, 0, 4)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipping keeps the content composed earlier for this group instead of rendering the
            // item again.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same flow as invokeCase1; only the trace key and the source marker differ.
     */
    private fun invokeCase2(p1: Any, p2: Any?, p3: Any?): Any? {  // :249
        val composer = p2 as Composer
        val int = (p3 as Number).toInt()
        ComposerKt.sourceInformation(composer, "C249@10053L46:FlexListFeed.kt#2gl62t")
        if ((int and 17) != 16 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(104262752, int, -1, "com.bytedance.kmp.live.commonui.feed.buildListItem.<anonymous> (FlexListFeed.kt:249)")
            }
            ComposeLayoutUtils.renderListItem(capturedFirst as SectionInfo, capturedSecond as LayoutInfo, null, composer, 0, 4)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // === Indication.kt ===
    private fun invokeCase5(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val int = (p3 as Number).toInt()
        composer.startReplaceableGroup(-353972293)
        ComposerKt.sourceInformation(composer, "C109@4825L42,110@4876L71:Indication.kt#71ulvw")
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-353972293, int, -1, "androidx.compose.foundation.indication.<anonymous> (Indication.kt:108)")
        }
        // A null captured indication falls back to IndicationDefaults.defaultIndication, but
        // capturedSecond must be a non-null FlowProvider or the cast throws.
        val obj1 = (capturedFirst as Indication?) ?: IndicationDefaults.defaultIndication
        val indicationInstance = obj1.LIZ(capturedSecond as FlowProvider, composer)
        composer.startReplaceableGroup(1157296644)
        ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
        val invalid = composer.changed(indicationInstance)
        var obj2 = composer.rememberedValue()
        // A new IndicationNode is built only when the indication instance differs from the one
        // seen in the previous composition, or when nothing has been stored yet. Otherwise the
        // stored node is reused.
        if (invalid || obj2 == Composer.Companion.getEmpty()) {
            obj2 = IndicationNode(indicationInstance)
            composer.updateRememberedValue(obj2)
        }
        composer.endReplaceableGroup()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        // The remember group is closed before this outer group, so starts and ends stay nested.
        composer.endReplaceableGroup()
        // The result is the remembered IndicationNode itself.
        return obj2
    }

    // === TextFieldPressGestureFilter.kt ===
    private fun invokeCase3(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val int = (p3 as Number).toInt()
        composer.startReplaceableGroup(-102778667)
        ComposerKt.sourceInformation(composer, "C40@1611L24,41@1665L58,42@1745L27,43@1777L315:TextFieldPressGestureFilter.kt#423gt5")
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-102778667, int, -1, "androidx.compose.foundation.text.tapPressTextFieldModifier.<anonymous> (TextFieldPressGestureFilter.kt:40)")
        }
        composer.startReplaceableGroup(773894976)
        ComposerKt.sourceInformation(composer, "CC(rememberCoroutineScope)489@20472L144:Effects.kt#9igjgp")
        composer.startReplaceableGroup(-492369756)
        ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var obj1 = composer.rememberedValue()
        // The coroutine scope is created only on the first composition and then kept, so every
        // later recomposition hands the same scope to the pointer handler.
        if (obj1 == Composer.Companion.getEmpty()) {
            val compositionScopedCoroutineCanceller = CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer))
            composer.updateRememberedValue(compositionScopedCoroutineCanceller)
            obj1 = compositionScopedCoroutineCanceller
        }
        composer.endReplaceableGroup()
        val coroutineScope = (obj1 as CompositionScopedCoroutineScopeCanceller).coroutineScope
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-492369756)
        ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var obj2 = composer.rememberedValue()
        if (obj2 == Composer.Companion.getEmpty()) {
            // The state starts at null and is remembered once; both the press callback and the
            // pointer lambda receive this same instance.
            obj2 = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
            composer.updateRememberedValue(obj2)
        }
        composer.endReplaceableGroup()
        val mutableState = obj2 as MutableState<Any?>
        // capturedFirst must be a function taking a nullable Long, or the cast throws.
        val state = SnapshotStateKt.LJI(capturedFirst as (Long?) -> Unit, composer, 0)
        val interactionSource = capturedSecond as MutableInteractionSource
        composer.startReplaceableGroup(-1141355030)
        // The callback is rebuilt whenever the mutable state or the interaction source changed
        // since the last composition.
        val invalid = composer.changed(mutableState) or composer.changed(capturedSecond as MutableInteractionSource)
        val rememberedSource = capturedSecond as MutableInteractionSource
        var obj3 = composer.rememberedValue()
        if (invalid || obj3 == Composer.Companion.getEmpty()) {
            obj3 = PressGestureCallback(mutableState, rememberedSource, 23)
            composer.updateRememberedValue(obj3)
        }
        val callback = obj3 as Function1<Long?, Unit>
        composer.endReplaceableGroup()
        EffectsKt.LIZIZ(interactionSource, callback, composer, 0)
        val pointerKey = capturedSecond as MutableInteractionSource
        // Keying pointerInput on the interaction source restarts the suspend handler when a
        // different source is passed. The handler captures the scope, the mutable state and the
        // state from LJI.
        val modifier = SuspendingPointerInputFilterKt.pointerInput(
            Modifier.Companion,
            pointerKey,
            TapPressSuspendLambda(coroutineScope, mutableState, pointerKey, state, null, 3),
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        // Closes the outer group opened with -102778667 after every inner group has been closed.
        composer.endReplaceableGroup()
        return modifier
    }

    // === SelectionMagnifier.kt ===
    private fun invokeCase4(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val int = (p3 as Number).toInt()
        composer.startReplaceableGroup(759876635)
        ComposerKt.sourceInformation(composer, "C65@2502L70:SelectionMagnifier.kt#eksfi3")
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(759876635, int, -1, "androidx.compose.foundation.text.selection.animatedSelectionMagnifier.<anonymous> (SelectionMagnifier.kt:65)")
        }

        // capturedFirst is read as the supplier of the target offset; the derived state below
        // wraps it.
        val lambdaTarget = capturedFirst as Function0<Offset>
        composer.startReplaceableGroup(-1589795249)
        ComposerKt.sourceInformation(composer, "C(rememberAnimatedMagnifierPosition)77@2973L46,78@3041L208,82@3254L1186:SelectionMagnifier.kt#eksfi3")
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1589795249,
                0,
                -1,
                "androidx.compose.foundation.text.selection.rememberAnimatedMagnifierPosition (SelectionMagnifier.kt:76)"
            )
        }
        composer.startReplaceableGroup(-492369756)
        ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var obj1 = composer.rememberedValue()
        // The derived state is created once and never rebuilt, because this remember has no key.
        if (obj1 == Composer.Companion.getEmpty()) {
            obj1 = SnapshotStateKt.derivedStateOf(lambdaTarget)
            composer.updateRememberedValue(obj1)
        }
        composer.endReplaceableGroup()
        val target = obj1 as State<Offset>
        composer.startReplaceableGroup(-492369756)
        ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var obj2 = composer.rememberedValue()
        if (obj2 == Composer.Companion.getEmpty()) {
            // The Animatable starts at the target value read at first composition, using the
            // converter and visibility threshold from MagnifierSettings.
            obj2 = Animatable(target.value, MagnifierSettings.offsetConverter, MagnifierSettings.visibilityThreshold)
            composer.updateRememberedValue(obj2)
        }
        composer.endReplaceableGroup()
        val animatable = obj2 as Animatable<*, *>
        // Keyed on Unit, the effect starts once when this code enters composition and is not
        // restarted by recomposition. It receives both the animatable and the target state.
        EffectsKt.LaunchedEffect(Unit, MagnifierEffectLambda(animatable, target, null, 31), composer, 70)
        val animationState = animatable.LIZJ
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceableGroup()

        val modifierFactory = capturedSecond as Function1<Any?, Any?>
        composer.startReplaceableGroup(1667579200)
        // A new AnimatedOffsetCallback is made only when the value read from animatable.LIZJ
        // changes.
        val invalid = composer.changed(animationState)
        var obj3 = composer.rememberedValue()
        if (invalid || obj3 == Composer.Companion.getEmpty()) {
            obj3 = AnimatedOffsetCallback(animationState, 121)
            composer.updateRememberedValue(obj3)
        }
        composer.endReplaceableGroup()

        // The factory from capturedSecond turns the remembered callback into the modifier that is
        // returned.
        val modifier = modifierFactory(obj3)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }

    /**
     * Cases 1 and 2 throw a NullPointerException if the first argument is null. Any index outside
     * 0 to 5 returns null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (lambdaIndex) {
            0 -> invokeCase0(p1, p2, p3)
            1 -> invokeCase1(p1!!, p2, p3)
            2 -> invokeCase2(p1!!, p2, p3)
            3 -> invokeCase3(p1, p2, p3)
            4 -> invokeCase4(p1, p2, p3)
            5 -> invokeCase5(p1, p2, p3)
            else -> null
        }
    }
}
