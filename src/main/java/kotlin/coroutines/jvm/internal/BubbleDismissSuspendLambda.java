/*
 * Runs a one-shot coroutine body that moves a BubbleListener to BadgeState.BubbleDismiss, but only
 * while the BadgeController still shows the same item that was captured and the captured
 * ChangeReason is not UserClicked. Calling invoke makes create build a fresh copy bound to the new
 * completion, then runs that copy's invokeSuspend once with Unit. The variant field picks which
 * static helper each of the three dispatchers calls, and variants 0 and 1 run the same check. The
 * body has no suspension point, so a run finishes and returns Unit before invoke returns.
 */
package kotlin.coroutines.jvm.internal;

import X.BadgeController;
import X.BadgeItem;
import X.BadgeState;
import X.BubbleListener;
import X.ChangeReason;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public class BubbleDismissSuspendLambda extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Set once by the constructor and copied by create. Only 0 and 1 have bodies; any other value
     * makes invoke return null and invokeSuspend throw.
     */
    public final int variant;
    /**
     * Checked by reference against the controller's currentItem, not with equals, so a different
     * item with equal content still counts as replaced.
     */
    public Object bubbleToken;
    public Object changeReason;
    public Object bubbleState;
    public Object bubbleListener;

    /**
     * Starts a run by creating a new instance bound to completion and passing Unit as the first
     * result, so the body runs at once on the calling thread.
     */
    public static final Object invoke0(final BubbleDismissSuspendLambda $this, final Object completion) {
        return ((BaseContinuationImpl) $this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static final Object invoke1(final BubbleDismissSuspendLambda $this, final Object completion) {
        return ((BaseContinuationImpl) $this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static final Object invokeSuspend0(final BubbleDismissSuspendLambda $this, final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the result passed in is a failed Result; the Unit given by invoke passes
        // through.
        ResultKt.throwOnFailure(result);
        // dismiss only if the bubble is still the current one and was not closed by a click
        if (((BadgeController) $this.bubbleState).currentItem == $this.bubbleToken && (ChangeReason) $this.changeReason != ChangeReason.UserClicked) {
            ((BubbleListener) $this.bubbleListener).onStateChanged(BadgeState.BubbleDismiss);
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeSuspend1(final BubbleDismissSuspendLambda $this, final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Same check as invokeSuspend0. For example, if the item is still current and the reason
        // is anything but UserClicked, exactly one BubbleDismiss is sent; after a click, or once
        // currentItem is another object, nothing is sent.
        if (((BadgeController) $this.bubbleState).currentItem == $this.bubbleToken && (ChangeReason) $this.changeReason != ChangeReason.UserClicked) {
            ((BubbleListener) $this.bubbleListener).onStateChanged(BadgeState.BubbleDismiss);
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches Function1, and continuation is kept by the base class as this instance's
     * completion.
     */
    public BubbleDismissSuspendLambda(BadgeController bubbleState, BadgeItem bubbleToken, ChangeReason changeReason, BubbleListener bubbleListener, Continuation continuation, int variant) {
        super(1, continuation);
        this.variant = variant;
        this.bubbleState = bubbleState;
        this.bubbleToken = bubbleToken;
        this.changeReason = changeReason;
        this.bubbleListener = bubbleListener;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // Copies the four captured fields into a new instance with the same variant, so the
        // instance that invoke is called on is never run itself. Unknown variants fall through to
        // the base create.
        switch (this.variant) {
            case 0:
                return createVariant0(this, completion);
            case 1:
                return createVariant1(this, completion);
            default:
                return super.create(completion);
        }
    }

    @Override
    public final Object invoke(Object completion) {
        // An unknown variant returns null without running any body.
        switch (this.variant) {
            case 0:
                return invoke0(this, completion);
            case 1:
                return invoke1(this, completion);
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // An unknown variant throws IllegalStateException naming the value.
        switch (this.variant) {
            case 0:
                return invokeSuspend0(this, result);
            case 1:
                return invokeSuspend1(this, result);
            default:
                throw new IllegalStateException("Unexpected variant: " + this.variant);
        }
    }

    /**
     * Casts the Object fields back to their captured types, so a field of the wrong type fails
     * here, before the body runs.
     */
    public static final Continuation createVariant0(final BubbleDismissSuspendLambda $this, final Continuation completion) {
        return new BubbleDismissSuspendLambda((BadgeController) $this.bubbleState, (BadgeItem) $this.bubbleToken, (ChangeReason) $this.changeReason, (BubbleListener) $this.bubbleListener, completion, 0);
    }

    public static final Continuation createVariant1(final BubbleDismissSuspendLambda $this, final Continuation completion) {
        return new BubbleDismissSuspendLambda((BadgeController) $this.bubbleState, (BadgeItem) $this.bubbleToken, (ChangeReason) $this.changeReason, (BubbleListener) $this.bubbleListener, completion, 1);
    }
}
