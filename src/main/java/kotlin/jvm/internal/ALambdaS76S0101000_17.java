/*
 * Packs four no-argument lambda bodies into one Function0, sharing an owner object and an integer
 * seconds value. Cases 0 and 2 run the owner as a ScheduledAction or DelayedCallback. Afterwards,
 * even if that throws, they drop the seconds key from the matching registry's pending collection.
 * Cases 1 and 3 build a message from a PopViewRegistryWrapper id and the seconds count.
 * ALambdaS76S0201000_17 creates case 3 with its action value as seconds.
 */
package kotlin.jvm.internal;

import X.DelayedCallback;
import X.DelayedCallbackRegistry;
import X.ScheduledAction;
import X.ScheduledActionRegistry;

import com.bytedance.ies.popviewmanager.PopViewRegistryWrapper;
import com.bytedance.memoryx.StringBuilderCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS76S0101000_17 extends Lambda implements Function0 {
    // Selects which merged lambda body invoke() runs.
    public final int caseIndex;

    /**
     * Typed per case as ScheduledAction, PopViewRegistryWrapper or DelayedCallback. A mismatch
     * with the case index fails at the cast.
     */
    public Object owner;

    /**
     * Serves both as a registry key, boxed to Integer, and as the seconds figure printed in
     * messages.
     */
    public int seconds;

    public static final Object runAndRemoveOnShowed(ALambdaS76S0101000_17 su) {
        try {
            ((ScheduledAction) su.owner).execute();
        } finally {
            // The finally block removes the pending entry even when execute() throws, so the
            // exception still propagates after the cleanup.
            ScheduledActionRegistry.pending.remove(Integer.valueOf(su.seconds));
        }
        return Unit.INSTANCE;
    }

    public static final Object buildTimeoutMessage(ALambdaS76S0101000_17 su) {
        StringBuilder sb = StringBuilderCache.get();
        StringBuilder append = sb.append(((PopViewRegistryWrapper) su.owner).id);
        StringBuilder append2 = append.append(" can't show because CustomPopViewTask keeps ON_SHOWED for more than ");
        StringBuilder append3 = append2.append(su.seconds);
        StringBuilder append4 = append3.append(" seconds, show check dialog.");
        // For id p1 and seconds 5 the result reads "p1 can't show because CustomPopViewTask keeps
        // ON_SHOWED for more than 5 seconds, show check dialog.".
        return StringBuilderCache.release(append4);
    }

    public static final Object runAndRemoveCheck(ALambdaS76S0101000_17 su) {
        try {
            ((DelayedCallback) su.owner).execute();
        } finally {
            DelayedCallbackRegistry.pending.remove(Integer.valueOf(su.seconds));
        }
        return Unit.INSTANCE;
    }

    public static final Object buildCheckMessage(ALambdaS76S0101000_17 su) {
        StringBuilder sb = StringBuilderCache.get();
        StringBuilder append = sb.append("CustomPopViewTask ");
        StringBuilder append2 = append.append(((PopViewRegistryWrapper) su.owner).id);
        StringBuilder append3 = append2.append(" keeps ON_SHOWED for more than ");
        StringBuilder append4 = append3.append(su.seconds);
        StringBuilder append5 = append4.append(" seconds, show check dialog.");
        return StringBuilderCache.release(append5);
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return runAndRemoveOnShowed(this);
            case 1: return buildTimeoutMessage(this);
            case 2: return runAndRemoveCheck(this);
            case 3: return buildCheckMessage(this);
            default: return null;
        }
    }

    /**
     * Argument order differs from field order: obj becomes owner, i becomes seconds and i2 the
     * case index.
     */
    public ALambdaS76S0101000_17(Object obj, int i, int i2) {
        super(0);
        this.caseIndex = i2;
        this.owner = obj;
        this.seconds = i;
    }
}
