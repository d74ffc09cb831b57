/*
 * Turns each animation frame value into a delta from the last recorded position and offers it to a
 * DeltaConsumer. The consumed amount is reported to onStep, and the FrameEvent is cancelled when
 * the consumer refuses more than 0.5 or the value hits the limit. accumulated is a shared FloatRef
 * that persists between frames, so frames must arrive in order for the deltas to be correct.
 */
package kotlin.jvm.internal;

import X.AnimationRunner;
import X.DeltaConsumer;
import X.FrameEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda feeding animation frame values, clamped by limit, as deltas to a consumer.
 * Captures: limit (float), Ref.FloatRef accumulated, DeltaConsumer easing, Function1 onStep.
 */
public class ALambdaS0S0300001_1 extends Lambda implements Function1 {
    public final int caseIndex;
    public float limit;
    public Object accumulated;  // Ref.FloatRef
    public Object easing;       // DeltaConsumer
    public Object onStep;       // Function1

    // Case 0: once |value| reaches |limit|, jump to the clamped value and cancel
    public static final Object stepWithLimit(ALambdaS0S0300001_1 self, Object event) {
        FrameEvent evt = (FrameEvent) event;
        float animatedValue = ((Number) evt.getValue()).floatValue();
        // In case 0 the branch compares magnitudes only, so a limit of -100 is reached by a value
        // of 120 as well as by -120.
        if (Math.abs(animatedValue) >= Math.abs(self.limit)) {
            float extrapolated = AnimationRunner.clamp(((Number) evt.getValue()).floatValue(), self.limit);
            float animatedStep = extrapolated - ((Ref.FloatRef) self.accumulated).element;
            DeltaConsumer scope = (DeltaConsumer) self.easing;
            Function1 onStep = (Function1) self.onStep;
            float easedStep = scope.consume(animatedStep);
            onStep.invoke(easedStep);
            if (Math.abs(animatedStep - easedStep) > 0.5f) {
                evt.cancel();
            }
            // Reaching the limit always cancels the event, whether or not the consumer took the
            // whole step.
            evt.cancel();
            ((Ref.FloatRef) self.accumulated).element = extrapolated;
        } else {
            float animatedStep = ((Number) evt.getValue()).floatValue() - ((Ref.FloatRef) self.accumulated).element;
            DeltaConsumer scope = (DeltaConsumer) self.easing;
            Function1 onStep = (Function1) self.onStep;
            float easedStep = scope.consume(animatedStep);
            onStep.invoke(easedStep);
            if (Math.abs(animatedStep - easedStep) > 0.5f) {
                evt.cancel();
            }
            ((Ref.FloatRef) self.accumulated).element = ((Number) evt.getValue()).floatValue();
        }
        return Unit.INSTANCE;
    }

    // Case 1: clamp every frame, cancel when clamped or not fully consumed
    public static final Object stepNoLimit(ALambdaS0S0300001_1 self, Object event) {
        FrameEvent evt = (FrameEvent) event;
        float rawValue = ((Number) evt.getValue()).floatValue();
        float extrapolated = AnimationRunner.clamp(rawValue, self.limit);
        float animatedStep = extrapolated - ((Ref.FloatRef) self.accumulated).element;
        float easedStep = ((DeltaConsumer) self.easing).consume(animatedStep);
        ((Function1) self.onStep).invoke(easedStep);
        // The event is cancelled when over 0.5 of the step was refused, or when clamping changed
        // the value, meaning the limit was hit.
        if (Math.abs(animatedStep - easedStep) > 0.5f
            || extrapolated != ((Number) evt.getValue()).floatValue()) {
            evt.cancel();
        }
        ((Ref.FloatRef) self.accumulated).element += easedStep;
        return Unit.INSTANCE;
    }

    public ALambdaS0S0300001_1(float limit, Object accumulated, Object easing, Object onStep, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.limit = limit;
        this.accumulated = accumulated;
        this.easing = easing;
        this.onStep = onStep;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0: return stepWithLimit(this, arg);
            case 1: return stepNoLimit(this, arg);
        }
        return null;
    }
}
