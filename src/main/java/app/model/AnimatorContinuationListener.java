/*
 * Connects an Animator to Kotlin coroutines. The end of the animation resumes one continuation
 * normally, and a cancellation resumes the other with a CancellationException.
 */
package app.model;

import android.animation.Animator;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnimatorContinuationListener implements Animator.AnimatorListener {

    public final Continuation<? super Unit> endContinuation;

    public final Continuation cancelContinuation;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // For a cancelled animator, Android calls onAnimationEnd after onAnimationCancel, so both
        // continuations are resumed in that case.
        Continuation continuation = this.endContinuation;
        Unit unit = Unit.INSTANCE;
        // resumeWith receives the raw Unit, which is the success form of an inline Result.
        continuation.resumeWith(unit);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Continuation continuation = this.cancelContinuation;
        // createFailure wraps the exception in the failure form that Result recognises. The
        // continuation then throws it on resumption.
        Object fail = ResultKt.createFailure(new CancellationException());
        continuation.resumeWith(fail);
    }

    public AnimatorContinuationListener(Continuation<? super Unit> endContinuation, Continuation cancelContinuation) {
        this.endContinuation = endContinuation;
        this.cancelContinuation = cancelContinuation;
    }
}
