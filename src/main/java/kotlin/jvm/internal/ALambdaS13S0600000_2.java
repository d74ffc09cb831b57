/*
 * Supplies composable bodies for two scaffold content slots and one animated-content item, and the
 * index fixed at construction picks which body runs. Cases 0 and 1 build the same padding from
 * window insets and measured bar sizes and pass it to a content function. Case 2 remembers enter
 * and exit transitions for one content key and renders that key through an animated-visibility
 * container. The six object fields hold different types in each case, so the same field is cast
 * differently per branch. Cases 0 to 2 return Unit whether they compose or skip, and any other
 * index returns null.
 */
package kotlin.jvm.internal;

import X.AnimatedKeyScope;
import X.AnimatedVisibilityState;
import X.ScaffoldInsets;
import X.ModifierExtensions;
import X.EnterExitPair;
import X.AnimatedContentState;
import X.VisibilityModifier;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Holds six captured values and a case index; invoke receives the Composer and the changed-flags
 * integer, in that order.
 */
public class ALambdaS13S0600000_2 extends Lambda implements Function2 {

    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int index;

    /**
     * Holds WindowInsets in cases 0 and 1 and an AnimatedVisibilityState in case 2.
     */
    public Object windowInsets;

    /**
     * Holds a SubcomposeMeasureScope in cases 0 and 1 and the content key compared against target
     * states in case 2.
     */
    public Object measureScope;

    /**
     * Holds a List whose emptiness decides top padding in cases 0 and 1, and a Function1 mapping
     * the AnimatedContentState to an EnterExitPair in case 2.
     */
    public Object startItems;

    /**
     * Holds a List whose emptiness gates the measured bottom height in cases 0 and 1, and the
     * AnimatedContentState in case 2.
     */
    public Object endItems;

    /**
     * Holds a nullable Integer pixel height used for bottom padding in cases 0 and 1, and a
     * SnapshotStateList handed to the item body in case 2.
     */
    public Object topPaddingPx;

    /**
     * Holds a Function3 that receives the padding in cases 0 and 1, and a Function4 item body in
     * case 2.
     */
    public Object content;

    public ALambdaS13S0600000_2(Object windowInsets, Object measureScope, Object startItems, Object endItems, Object topPaddingPx, Object content, int i) {
        // Arity two matches invoke taking the composer and the changed flags.
        super(2);
        this.index = i;
        this.windowInsets = windowInsets;
        this.measureScope = measureScope;
        this.startItems = startItems;
        this.endItems = endItems;
        this.topPaddingPx = topPaddingPx;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                ComposerKt.sourceInformation(composer, "C765@33186L21:Scaffold.kt#jmzs0o");
                // The body runs unless the changed flags report unchanged inputs while the
                // composer is skipping; in that case skipToGroupEnd skips the whole group.
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(230985361, intValue, -1, "androidx.compose.material.LegacyScaffoldLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:748)");
                    }
                    // Wraps the captured insets with the measure scope; its top, bottom, start and
                    // end values feed the padding built below.
                    ScaffoldInsets scaffoldInsets = new ScaffoldInsets((WindowInsets) this.windowInsets, (SubcomposeMeasureScope) this.measureScope);
                    float topPadding;
                    // The top inset applies only when startItems is empty; any item there makes
                    // the top padding zero.
                    if (((List) this.startItems).isEmpty()) {
                        topPadding = scaffoldInsets.topPaddingFromInsets();
                    } else {
                        topPadding = 0;
                    }
                    float bottomPadding;
                    Integer bottomHeight;
                    // A known pixel height is converted to dp; otherwise the insets decide.
                    if (!((List) this.endItems).isEmpty() && (bottomHeight = (Integer) this.topPaddingPx) != null) {
                        // The conversion divides pixels by the scope's density, so for example 168
                        // px at density 2.625 gives 64 dp. A null height falls through to the
                        // inset bottom even when endItems has entries.
                        bottomPadding = ((SubcomposeMeasureScope) this.measureScope).toDp_u2uoSUM(bottomHeight);
                    } else {
                        bottomPadding = scaffoldInsets.bottomPaddingFromInsets();
                    }
                    // Start and end are resolved for the scope's layout direction, so the physical
                    // sides swap in right-to-left layouts. The argument order is start, top, end,
                    // bottom.
                    PaddingValues paddingValues = PaddingKt.PaddingValues_a9UjIt4(PaddingKt.calculateStartPadding(scaffoldInsets, ((SubcomposeMeasureScope) this.measureScope).getLayoutDirection()), topPadding, PaddingKt.calculateEndPadding(scaffoldInsets, ((SubcomposeMeasureScope) this.measureScope).getLayoutDirection()), bottomPadding);
                    ((Function3) this.content).invoke(paddingValues, composer, 0);
                    // Closes the trace event opened above, under the same tracing check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                ComposerKt.sourceInformation(composer2, "C586@25446L21:Scaffold.kt#jmzs0o");
                // Same padding computation as case 0; only the source and trace information
                // differ.
                if ((intValue2 & 11) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-914494158, intValue2, -1, "androidx.compose.material.ScaffoldLayoutWithMeasureFix.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:569)");
                    }
                    ScaffoldInsets scaffoldInsets2 = new ScaffoldInsets((WindowInsets) this.windowInsets, (SubcomposeMeasureScope) this.measureScope);
                    float topPadding2;
                    if (((List) this.startItems).isEmpty()) {
                        topPadding2 = scaffoldInsets2.topPaddingFromInsets();
                    } else {
                        topPadding2 = 0;
                    }
                    float bottomPadding2;
                    Integer bottomHeight2;
                    if (!((List) this.endItems).isEmpty() && (bottomHeight2 = (Integer) this.topPaddingPx) != null) {
                        bottomPadding2 = ((SubcomposeMeasureScope) this.measureScope).toDp_u2uoSUM(bottomHeight2);
                    } else {
                        bottomPadding2 = scaffoldInsets2.bottomPaddingFromInsets();
                    }
                    PaddingValues paddingValues2 = PaddingKt.PaddingValues_a9UjIt4(PaddingKt.calculateStartPadding(scaffoldInsets2, ((SubcomposeMeasureScope) this.measureScope).getLayoutDirection()), topPadding2, PaddingKt.calculateEndPadding(scaffoldInsets2, ((SubcomposeMeasureScope) this.measureScope).getLayoutDirection()), bottomPadding2);
                    ((Function3) this.content).invoke(paddingValues2, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                ComposerKt.sourceInformation(composer3, "C709@36279L38,713@36493L323,720@36849L125,725@37157L1637:AnimatedContent.kt#xbi5r1");
                if ((intValue3 & 11) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(885640742, intValue3, -1, "androidx.compose.animation.AnimatedContent.<anonymous>.<anonymous> (AnimatedContent.kt:709)");
                    }
                    final Function1 function1 = (Function1) this.startItems;
                    final AnimatedContentState animatedContentState = (AnimatedContentState) this.endItems;
                    // Remembered with no key: the pair is computed from the content state on first
                    // composition and reused afterwards. The remember groups here run in the same
                    // order on every composition, and the composer relies on that order to match
                    // remembered slots.
                    composer3.startReplaceableGroup(-492369756);
                    ComposerKt.sourceInformation(composer3, "CC(remember):Composables.kt#9igjgp");
                    Object rememberedValue = composer3.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = function1.invoke(animatedContentState);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    composer3.endReplaceableGroup();
                    EnterExitPair enterExitPair = (EnterExitPair) rememberedValue;
                    // True when the current segment's target equals this content key. It keys the
                    // exit-transition memo below, so the exit transition is recomputed only when
                    // that equality flips.
                    final Boolean bool = Intrinsics.areEqual(((AnimatedVisibilityState) this.windowInsets).getSegment().getTargetState(), this.measureScope);
                    final AnimatedVisibilityState animatedVisibilityState = (AnimatedVisibilityState) this.windowInsets;
                    final Object contentKey = this.measureScope;
                    final Function1 function12 = (Function1) this.startItems;
                    final AnimatedContentState animatedContentState2 = (AnimatedContentState) this.endItems;
                    composer3.startReplaceableGroup(1157296644);
                    ComposerKt.sourceInformation(composer3, "CC(remember)P(1):Composables.kt#9igjgp");
                    boolean changed = composer3.changed(bool);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed || rememberedValue2 == companion.getEmpty()) {
                        // Content that is the segment target gets ExitTransition.LIZ. Other
                        // content gets the exitTransition of a freshly computed pair, not the
                        // remembered one.
                        if (Intrinsics.areEqual(animatedVisibilityState.getSegment().getTargetState(), contentKey)) {
                            rememberedValue2 = ExitTransition.LIZ;
                        } else {
                            rememberedValue2 = ((EnterExitPair) function12.invoke(animatedContentState2)).exitTransition;
                        }
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    composer3.endReplaceableGroup();
                    ExitTransition exitTransition = (ExitTransition) rememberedValue2;
                    Object contentKey2 = this.measureScope;
                    final AnimatedVisibilityState animatedVisibilityState2 = (AnimatedVisibilityState) this.windowInsets;
                    composer3.startReplaceableGroup(-492369756);
                    ComposerKt.sourceInformation(composer3, "CC(remember):Composables.kt#9igjgp");
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == companion.getEmpty()) {
                        // Created once, with visibility set by whether this key is the target
                        // state. Later compositions update its visible field in place instead of
                        // building a new modifier.
                        rememberedValue3 = new VisibilityModifier(Intrinsics.areEqual(contentKey2, animatedVisibilityState2.getTargetState()));
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    composer3.endReplaceableGroup();
                    VisibilityModifier visibilityModifier = (VisibilityModifier) rememberedValue3;
                    EnterTransition enterTransition = enterExitPair.enterTransition;
                    // The layout modifier built from the remembered pair comes first in the chain,
                    // and the visibility modifier is appended after it.
                    Modifier layoutModifier = ModifierExtensions.applyOnLayout(Modifier.Companion, new ALambdaS281S0100000_2(enterExitPair, 8));
                    // Reassigned on every composition, so a change of target state reaches the
                    // remembered modifier without recreating it.
                    visibilityModifier.visible = Intrinsics.areEqual(this.measureScope, ((AnimatedVisibilityState) this.windowInsets).getTargetState());
                    Modifier m = layoutModifier.then(visibilityModifier);
                    AnimatedVisibilityState visibilityState = (AnimatedVisibilityState) this.windowInsets;
                    final Object contentKey3 = this.measureScope;
                    AnimatedKeyScope keyScope = new AnimatedKeyScope(contentKey3);
                    // Keyed on the exit transition, so the dispose block is rebuilt only when the
                    // exit transition changes.
                    composer3.startReplaceableGroup(-1117817253);
                    boolean exitChanged = composer3.changed(exitTransition);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (exitChanged || rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new ALambdaS259S0100000_2(exitTransition, 42);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function2 disposeBlock = (Function2) rememberedValue4;
                    composer3.endReplaceableGroup();
                    // Renders this key through the animated-visibility container. The composable
                    // lambda forwards the item body, key, content state and snapshot list to case
                    // 2 of ALambdaS76S0400000_2.
                    AnimatedVisibilityKt.LIZ(visibilityState, keyScope, m, enterTransition, exitTransition, disposeBlock, ComposableLambdaKt.composableLambda(composer3, -616195562, true, new ALambdaS76S0400000_2((Function4) this.content, contentKey3, (AnimatedContentState) this.endItems, (SnapshotStateList) this.topPaddingPx, 2)), composer3, 12582912, 64);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Indexes outside 0 to 2 do nothing and return null.
                return null;
        }
    }
}
