/*
 * Runs one of four three-argument callbacks, chosen by the `$t` value fixed at construction, and
 * reads its captured values from the fields l0 to l3, whose types differ per branch. Branch 0 logs
 * a verification result and routes it to a success, failure or error callback held in the fields.
 * Branches 1 to 3 run inside composition: they build a text cursor modifier, a visibility-scope
 * content step and a lazy layout. They use remembered slots, so each start group must be closed by
 * its matching end group within the same call.
 */
package kotlin.jvm.internal

import app.CardStateHolder
import app.SolidBrush
import app.AnimatedContentState
import app.ContentTransformHolder
import app.VisibilityScopeHolder
import app.CursorModifierFactory
import app.CursorDrawState
import app.LayoutNodeState
import app.LayoutNodeOptions
import app.CursorBlinkHelper
import app.LazyLayoutScope
import app.LazyLayoutItemProvider
import app.LazyLayoutPrefetcher
import app.LazyLayoutItemWrapper
import app.MenuCallback
import app.CcmLogger

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayoutKt
import androidx.compose.ui.text.input.OffsetMapping

import com.android.ttcjpaysdk.base.ktextension.toJsonObject
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2

import kotlin.Unit
import kotlin.coroutines.jvm.internal.ASLambdaS47S0101000_1
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

/**
 * Arity is 3 to match Function3; `$t` picks the branch, and the fields l0 to l3 are cast to a
 * different type in each branch.
 */
class ALambdaS76S0400000_2(
    var l3: Any?,
    var l1: Any?,
    var l0: Any?,
    var l2: Any?,
    val `$t`: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch returns its own result; a `$t` outside 0 to 3 falls through to the final null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (`$t`) {
            0 -> {
                // In branch 0, p1 is a numeric code, p2 a JSON text and p3 extra data; p3 is only
                // logged.
                val code = (p1 as Number).toInt()
                val msg = p2 as String?
                val res = p3 as String?
                CcmLogger.info("CcmRouter", "lynx verify result, code: $code, msg: $msg, data: $res")
                // A non-null msg is parsed as JSON. A null msg goes to the error callback in l2
                // with code -1 and a string resource read through the Context in l3.
                if (msg != null) {
                    val f1 = l0 as Function1<String, Unit>
                    val f2 = l1 as Function0<Unit>
                    // A missing or non-integer "code" gives -1, so it takes the l1 failure path;
                    // only a code of exactly 1 calls l0 with an empty string.
                    if (msg.toJsonObject().optInt("code", -1) == 1) {
                        f1.invoke("")
                    } else {
                        f2.invoke()
                    }
                } else {
                    val f1 = l2 as Function2<Int, String, Unit>
                    val ctx = l3 as Context
                    f1.invoke(-1, ctx.getString(2131823573))
                }
                return Unit
            }
            1 -> {
                var modifier: Modifier

                // In branch 1, p1 is the modifier to decorate, p2 the composer and p3 the change
                // flags; the branch returns a Modifier.
                val baseModifier = p1 as Modifier
                val composer = p2 as Composer

                composer.startReplaceableGroup(1634330012)
                ComposerKt.sourceInformation(
                    composer,
                    "C45@1739L27,48@1941L491:TextFieldCursor.kt#423gt5"
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1634330012,
                        (p3 as Number).toInt(),
                        -1,
                        "androidx.compose.foundation.text.cursor.<anonymous> (TextFieldCursor.kt:45)"
                    )
                }
                composer.startReplaceableGroup(-492369756)
                ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
                var remembered =
                    composer.rememberedValue()
                // The Empty sentinel appears only the first time this slot is composed, so the
                // Animatable starting at alpha 1 is built once and the same instance is reused on
                // every later recomposition.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = Animatable(1f)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val animatedCursorAlpha = remembered
                val cursorAlpha = animatedCursorAlpha as Animatable<*, *>
                // True for any brush that is not a SolidBrush, or a SolidBrush with a specified
                // color; SolidBrush(Color.Unspecified) gives false, and no cursor is drawn.
                val isBrushSpecified = l0.let {
                    it !is SolidBrush || it.color != Color.Unspecified
                }
                // The cursor is drawn only when l1 has focus, the selection in l2 is collapsed and
                // the brush is specified. Otherwise the plain Modifier.Companion is returned and
                // no blink effect is launched.
                modifier = if ((l1 as LayoutNodeState).hasFocus() &&
                    (CursorBlinkHelper.isCollapsed((l2 as LayoutNodeOptions).selection) && isBrushSpecified)
                ) {
                    val params = l2 as LayoutNodeOptions
                    // The effect is keyed on the text and on a CursorBlinkHelper built from the
                    // selection, so it restarts whenever either key stops being equal to its
                    // previous value. Meanwhile it drives the shared cursorAlpha.
                    EffectsKt.LaunchedEffect(
                        params.text,
                        CursorBlinkHelper(params.selection),
                        ASLambdaS47S0101000_1(
                            cursorAlpha,
                            null,
                            95
                        ),
                        composer,
                        512
                    )
                    // The draw state shares the same Animatable as the launched effect, so alpha
                    // changes from the effect reach the drawing code.
                    CursorModifierFactory.drawWithContent(
                        baseModifier,
                        CursorDrawState(
                            cursorAlpha,
                            l3 as OffsetMapping,
                            l2 as LayoutNodeOptions,
                            l1 as LayoutNodeState,
                            l0 as Brush,
                        ),
                    )
                } else {
                    Modifier.Companion
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                // This closes the group opened at the start of the branch. It runs on both paths,
                // which keeps the group structure the same whether or not a cursor is drawn.
                composer.endReplaceableGroup()
                return modifier
            }
            2 -> {
                val it = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // In branch 2, p1 is the visibility scope and p3 the caller's change flags for it.
                val dirty = (p3 as Number).toInt()

                ComposerKt.sourceInformation(
                    composer,
                    "C745@38244L253,*753@38659L43,754@38730L24:AnimatedContent.kt#xbi5r1"
                )
                // If the low bits 0xe are zero, the caller did not say whether the scope changed,
                // so the composer is asked: 4 means changed, 2 means same.
                val changedFlags = if ((dirty and 0xe) == 0)
                    dirty or (if (composer.changed(it)) 4 else 2)
                else
                    dirty
                // Trace: dirty = 16 has 0xe bits of 0. An unchanged scope adds 2, giving 18, and
                // 18 and 0x5b is 18, so the body is skipped while the composer is skipping. A
                // changed scope gives 20, and 20 and 0x5b is 16, so the body runs.
                if ((changedFlags and 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -616195562,
                            changedFlags,
                            -1,
                            "androidx.compose.animation.AnimatedContent.<anonymous>.<anonymous>.<anonymous> (AnimatedContent.kt:745)"
                        )
                    }
                    val effectContentAlignmentAndMode =
                        l2 as SnapshotStateList<Any?>
                    val contentKey = l1
                    val stateHolder = l0 as AnimatedContentState
                    // Only the scope's own flag bits (and 0xe) are passed on with the scope, the
                    // lambda built from l2, l1 and l0, and the composer.
                    EffectsKt.LIZIZ(
                        it,
                        ALambdaS122S0300000_2(
                            effectContentAlignmentAndMode,
                            contentKey,
                            stateHolder,
                            9,
                        ),
                        composer,
                        changedFlags and 0xe
                    )
                    val targetSizeMap = stateHolder.targetSizeMap
                    CheckNpeV2.throwNpe1(it, 0)
                    // Records this content key's target size in the shared map of the state holder
                    // in l0. An existing entry for the same key is replaced.
                    targetSizeMap.put(
                        contentKey,
                        (it as ContentTransformHolder).targetSize
                    )
                    composer.startReplaceableGroup(-492369756)
                    ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
                    var remembered =
                        composer.rememberedValue()
                    // Remembered without a key, so the holder wraps the first scope seen at this
                    // slot and is reused afterwards.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = VisibilityScopeHolder(it)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    (l3 as Function4<Any?, Any?, Composer, Int, Any?>).invoke(
                        remembered,
                        l1,
                        composer,
                        0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }
            3 -> {
                // In branch 3, p1 is the layout scope used to build items, and p3 holds the flags
                // that are passed to tracing.
                val itemContentFactory = p1 as LazyLayoutScope
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()

                ComposerKt.sourceInformation(
                    composer,
                    "C82@3404L114,85@3555L101,99@3945L392,96@3858L489:LazyLayout.kt#wow0x6"
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1488997347,
                        dirty,
                        -1,
                        "androidx.compose.foundation.lazy.layout.LazyLayout.<anonymous> (LazyLayout.kt:82)"
                    )
                }
                val itemProviderLambda = l3 as State<*>
                composer.startReplaceableGroup(-492369756)
                ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
                var remembered =
                    composer.rememberedValue()
                // The item provider is created once per slot. It reads the State in l3 through a
                // lambda rather than a copied value, so it can follow later changes of that state.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = LazyLayoutItemProvider(
                        itemContentFactory,
                        ALambdaS215S0100000_2(itemProviderLambda, 239)
                    )
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val itemProvider = remembered as LazyLayoutItemProvider
                composer.startReplaceableGroup(-492369756)
                ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
                remembered = composer.rememberedValue()
                if (remembered == Composer.Companion.getEmpty()) {
                    // The wrapper around the item provider is also remembered once, so it keeps
                    // the item provider instance from the previous remember block.
                    remembered = MenuCallback(LazyLayoutItemWrapper(itemProvider))
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val itemWrapper = remembered as MenuCallback
                val prefetchState = l0 as CardStateHolder?
                composer.startReplaceableGroup(-1523807201)
                ComposerKt.sourceInformation(composer, "*89@3698L140")
                // Prefetch runs only when l0 is non-null. The surrounding group is opened and
                // closed on both paths, which keeps slot positions stable.
                if (prefetchState != null) {
                    LazyLayoutPrefetcher.prefetch(
                        l0 as CardStateHolder,
                        itemProvider,
                        itemWrapper,
                        composer,
                        576
                    )
                }
                composer.endReplaceableGroup()
                val layoutModifier = l1 as Modifier
                val measurePolicy = l2 as Function2<*, *, *>
                composer.startReplaceableGroup(511388516)
                ComposerKt.sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                // `or` does not short-circuit, so both changed calls run on every composition. The
                // measure lambda is rebuilt when either the item provider or the policy in l2
                // differs from last time.
                val invalid = composer.changed(itemProvider) or composer.changed(measurePolicy)
                remembered = composer.rememberedValue()
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = ALambdaS215S0200000_1(itemProvider, measurePolicy, 16)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                // The remembered wrapper, the modifier from l1 and the possibly rebuilt measure
                // lambda are handed on together with the composer.
                SubcomposeLayoutKt.LIZ(
                    itemWrapper,
                    layoutModifier,
                    remembered as Function2<Any?, Any?, Any?>,
                    composer,
                    8,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

        }
        return null
    }
}
