/*
 * Rebuilds one span entry in a SpanStore so that one of its two long time fields takes a captured
 * value, keyed by the captured startKey. dispatchIndex picks the field: case 0 replaces the last
 * SpanAttributes argument and case 1 replaces the startTime argument. Every other attribute, the
 * span and the flags are copied from the old holder.
 */
package kotlin.jvm.internal;

import X.SpanAttributes;
import X.SpanStore;
import X.StyledSpanHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS2S0000200_8 extends Lambda implements Function1 {
    public final int dispatchIndex;
    public long startKey;
    public long newValue;

    public static final Object invokeCase0(ALambdaS2S0000200_8 self, Object value) {
        SpanStore target = (SpanStore) value;
        // A null store, or a key with no holder, leaves everything unchanged and still returns
        // Unit.
        if (target != null) {
            long startKey = self.startKey;
            long newValue = self.newValue;
            StyledSpanHolder holder = target.holders.get(startKey);
            if (holder != null) {
                SpanAttributes metrics;
                // The holder is replaced, not edited. For example, old times 100 and 500 with
                // newValue 800 give 100 and 800 here.
                target.put(startKey,
                        new StyledSpanHolder(new SpanAttributes((metrics = holder.attributes).id, metrics.text, metrics.color, metrics.fontSize, metrics.fontWeight, metrics.style, metrics.startTime, newValue),
                                holder.span, holder.flags));
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(ALambdaS2S0000200_8 self, Object value) {
        SpanStore target = (SpanStore) value;
        if (target != null) {
            long startKey = self.startKey;
            long newValue = self.newValue;
            StyledSpanHolder holder = target.holders.get(startKey);
            if (holder != null) {
                SpanAttributes metrics;
                // This is the same rebuild with the startTime slot replaced, so 100 and 500 with
                // newValue 800 become 800 and 500.
                target.put(startKey,
                        new StyledSpanHolder(new SpanAttributes((metrics = holder.attributes).id, metrics.text, metrics.color, metrics.fontSize, metrics.fontWeight, metrics.style, newValue, metrics.endTime),
                                holder.span, holder.flags));
            }
        }
        return Unit.INSTANCE;
    }

    public ALambdaS2S0000200_8(long startKey, long newValue, int dispatchIndex) {
        super(1);
        this.dispatchIndex = dispatchIndex;
        this.startKey = startKey;
        this.newValue = newValue;
    }

    @Override
    public final Object invoke(Object value) {
        switch (dispatchIndex) {
            case 0:
                return invokeCase0(this, value);
            case 1:
                return invokeCase1(this, value);
            default:
                return null;
        }
    }
}
