/*
 * Turns a two-argument call (a Composer and an int) into one of two Compose calls made with values
 * captured at construction. The six object fields are stored untyped, and invoke casts them by
 * caseIndex. Case 0 passes all six as the arguments of AnimatedVisibilityKt.LIZJ. Case 1 calls the
 * ComposableLambdaImpl held in visibilityState with the other five. Both cases pass on the
 * Composer they are given and return Unit; any other caseIndex returns null.
 */
package kotlin.jvm.internal;

import X.AnimatedVisibilityState;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class AnimatedVisibilityLambda extends Lambda implements Function2 {

    public final int caseIndex;
    public Object visibilityState;
    public Object contentLambda;
    public Object modifier;
    public Object enterTransition;
    public Object exitTransition;
    public Object contentWrapper;
    /**
     * Compose changed-bit flags captured at construction; each call passes them through
     * RecomposeScopeImplKt.updateChangedFlags rather than using the stored value directly.
     */
    public int changedFlags;

    public AnimatedVisibilityLambda(Object visibilityState, Object contentLambda, Object modifier, Object enterTransition, Object exitTransition, Object contentWrapper, int changedFlags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.visibilityState = visibilityState;
        this.contentLambda = contentLambda;
        this.modifier = modifier;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.contentWrapper = contentWrapper;
        this.changedFlags = changedFlags;
    }

    // Several lambda bodies share this class; caseIndex selects the one to run.
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseIndex) {
            case 0: {
                final Composer composer = (Composer) arg0;
                ((Number) arg1).intValue();
                // The int argument is read but not used; the stored flags go in instead, with bit
                // 1 set before updateChangedFlags here but after it in case 1.
                AnimatedVisibilityKt.LIZJ((AnimatedVisibilityState) visibilityState, (Function1) contentLambda, (Modifier) modifier, (EnterTransition) enterTransition, (ExitTransition) exitTransition, (Function3) contentWrapper, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Here visibilityState must hold a ComposableLambdaImpl or the cast throws; the other
            // five captured objects are passed on without casts.
            case 1: {
                final Composer composer = (Composer) arg0;
                ((Number) arg1).intValue();
                ((ComposableLambdaImpl) visibilityState).LJ(contentLambda, modifier, enterTransition, exitTransition, contentWrapper, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1);
                return Unit.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

}
