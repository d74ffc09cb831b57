/*
 * Reports a captured number under a captured tag to the tracker of a MixLoader, as a Long for
 * variant 0 or an Integer for variant 1. invoke builds a fresh copy with create, carrying the
 * provider, tag and value, and runs its invokeSuspend once with Unit. The receiver passed to
 * invoke is not used by either variant. The body never suspends and returns Unit.
 */
package kotlin.coroutines.jvm.internal;

import X.MixLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class TrackerReportSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses between the Long and Integer paths and is copied by create. Other values make invoke
     * return null and invokeSuspend throw.
     */
    public final int variant;
    public Object trackerProvider;
    public String tag;
    /**
     * Must be a Long for variant 0 and an Integer for variant 1. create casts it again, so a
     * mismatched non-null value fails on the copy before anything is reported.
     */
    public Object reportedValue;

    /**
     * Both invoke helpers build a fresh copy through create and run it at once with Unit as the
     * first result.
     */
    public static final Object invoke0(final TrackerReportSuspendLambda $this, final Object receiver, final Object completion) {
        return ((BaseContinuationImpl) $this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static final Object invoke1(final TrackerReportSuspendLambda $this, final Object receiver, final Object completion) {
        return ((BaseContinuationImpl) $this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static final Object invokeSuspend0(final TrackerReportSuspendLambda $this, final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ((MixLoader) $this.trackerProvider).getTracker().reportLong((Long) $this.reportedValue, $this.tag);
        return Unit.INSTANCE;
    }

    public static final Object invokeSuspend1(final TrackerReportSuspendLambda $this, final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ((MixLoader) $this.trackerProvider).getTracker().reportInt((Integer) $this.reportedValue, $this.tag);
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches Function2, and the fields are stored as given with no type checks until
     * create or the body casts them.
     */
    public TrackerReportSuspendLambda(final Object trackerProvider, final String tag, final Object reportedValue, final Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.trackerProvider = trackerProvider;
        this.tag = tag;
        this.reportedValue = reportedValue;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        // Copies provider, tag and value into a new instance with the same variant. Unknown
        // variants fall through to the base create.
        switch (this.variant) {
            case 0:
                return createVariant0(this, receiver, completion);
            case 1:
                return createVariant1(this, receiver, completion);
            default:
                return super.create(receiver, completion);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Unknown variants return null without reporting anything.
        switch (this.variant) {
            case 0:
                return invoke0(this, receiver, completion);
            case 1:
                return invoke1(this, receiver, completion);
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any variant other than 0 or 1 throws IllegalStateException naming the value.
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
     * The Long cast keeps variant 0 from being copied with an Integer value, which would otherwise
     * fail only inside the body.
     */
    public static final Continuation createVariant0(final TrackerReportSuspendLambda $this, final Object receiver, final Continuation completion) {
        return new TrackerReportSuspendLambda((MixLoader) $this.trackerProvider, $this.tag, (Long) $this.reportedValue, completion, 0);
    }

    public static final Continuation createVariant1(final TrackerReportSuspendLambda $this, final Object receiver, final Continuation completion) {
        return new TrackerReportSuspendLambda((MixLoader) $this.trackerProvider, $this.tag, (Integer) $this.reportedValue, completion, 1);
    }
}
