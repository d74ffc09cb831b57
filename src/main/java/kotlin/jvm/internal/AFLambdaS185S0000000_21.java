/*
 * Bundles twelve single-argument callbacks into one class, with the index given at construction
 * deciding which static body invoke runs. Instances are shared per index through get, which fills
 * the instances array lazily. The bodies include updating a stored position counter and refreshing
 * the bottom tab view, unwrapping focus action wrappers, reading listeners out of wrapper objects
 * and configuring feed empty and error views.
 */
package kotlin.jvm.internal;

import common.BottomTabView;
import common.FocusActionWrapper;
import common.FocusPlayRef;
import common.PositionRecorder;

import com.bytedance.ies.sve_core.Action;
import com.bytedance.ies.sve_core.Effect;
import com.bytedance.ies.sve_core.Intent;
import com.bytedance.keva.Keva;
import com.bytedance.locallife.groupon.guesslike.contain.focusplay.display.DisplayListenerWrapper;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.homepage.tab.MainBottomTabViewProxy;
import com.ss.android.ugc.aweme.o.c2feed.core.utils.C2FeedConfig;
import com.ss.android.ugc.aweme.o.focusplay.focus.FocusListenerWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Group of single-argument lambdas; {@link #index} selects which body {@link #invoke} runs.
 */
public class AFLambdaS185S0000000_21 extends Lambda implements Function1 {

    /**
     * Holds one cached instance per index 0 to 11. AtomicReferenceArray throws
     * IndexOutOfBoundsException for any other index, so get only accepts those twelve.
     */
    public static final AtomicReferenceArray instances = new AtomicReferenceArray<>(12);

    /**
     * Chooses the branch in invoke; it is fixed for the life of the instance.
     */
    public final int index;

    public AFLambdaS185S0000000_21(int index) {
        // Passes arity 1 to Lambda, matching Function1.
        super(1);
        this.index = index;
    }

    // Returns the shared instance for the given index, creating it on first use.
    public static AFLambdaS185S0000000_21 get(int index) {
        AFLambdaS185S0000000_21 instance = (AFLambdaS185S0000000_21) instances.get(index);
        if (instance == null) {
            // When two threads race, only one compareAndSet succeeds, and the re-read returns that
            // winner, so every caller gets the same instance.
            instances.compareAndSet(index, null, new AFLambdaS185S0000000_21(index));
            return (AFLambdaS185S0000000_21) instances.get(index);
        }
        return instance;
    }

    @Override
    public final Object invoke(Object p1) {
        // An index outside 0 to 11 can only come from the public constructor, and such an instance
        // returns null.
        switch (index) {
            case 0: return updatePosition(this, p1);
            case 1: return unwrapIntent(this, p1);
            case 2: return unwrapAction(this, p1);
            case 3: return passThrough(this, p1);
            case 4: return checkEffect(this, p1);
            case 5: return checkEffectAlt(this, p1);
            case 6: return returnNull(this, p1);
            case 7: return configureFeedPrimary(this, p1);
            case 8: return getDisplayListenerValue(this, p1);
            case 9: return getFocusListenerValue(this, p1);
            case 10: return getFocusListenerInner(this, p1);
            case 11: return configureFeedSecondary(this, p1);
            default: return null;
        }
    }

    public static final Object updatePosition(AFLambdaS185S0000000_21 lambda, Object it) {
        long longValue = ((Number) it).longValue();
        Keva keva = PositionRecorder.keva;
        // Reads the stored total for the current slot, with 0 when the key is missing, and adds
        // the argument. For example, a stored 5 plus an argument of 3 gives 8.
        long total = keva.getLong(StringBuilderCache.release(StringBuilderCache.get().append("POSTION_$")
                .append(PositionRecorder.slot)), 0L) + longValue;
        // The in-memory per-slot array gets the same delta on its own. The stored total is not
        // read back from it.
        PositionRecorder.values[PositionRecorder.slot] += longValue;
        keva.storeLong(StringBuilderCache.release(StringBuilderCache.get().append("POSTION_$").append(PositionRecorder.slot)), total);
        // Position is read after both updates, so the tab view shows the new value.
        int position = PositionRecorder.currentValue();
        BottomTabView tabView = MainBottomTabViewProxy.getTabView();
        // The refresh is skipped when no tab view is present, but the counters are still updated.
        if (tabView != null) {
            tabView.update(position);
        }
        return Unit.INSTANCE;
    }

    public static final Object unwrapIntent(AFLambdaS185S0000000_21 lambda, Object it) {
        // The argument is cast to Intent and used as an Action. Apart from this cast, the body
        // matches unwrapAction.
        Action action = (Intent) it;
        CheckNpeV2.throwNpe1(action, 0);
        // Only one layer of wrapping is removed. A wrapper that holds another wrapper yields the
        // inner wrapper, and a non-wrapper comes back unchanged.
        return action instanceof FocusActionWrapper ? ((FocusActionWrapper) action).wrapped : action;
    }

    public static final Object unwrapAction(AFLambdaS185S0000000_21 lambda, Object it) {
        Action action = (Action) it;
        CheckNpeV2.throwNpe1(action, 0);
        return action instanceof FocusActionWrapper ? ((FocusActionWrapper) action).wrapped : action;
    }

    public static final Object passThrough(AFLambdaS185S0000000_21 lambda, Object it) {
        CheckNpeV2.throwNpe1(it, 0);
        return it;
    }

    public static final Object checkEffect(AFLambdaS185S0000000_21 lambda, Object it) {
        Effect effect = (Effect) it;
        CheckNpeV2.throwNpe1(effect, 0);
        // Returns Unit whatever the type test gives, so callers get the same result for any
        // Effect.
        boolean isRef = effect instanceof FocusPlayRef;
        return Unit.INSTANCE;
    }

    public static final Object checkEffectAlt(AFLambdaS185S0000000_21 lambda, Object it) {
        Effect effect = (Effect) it;
        CheckNpeV2.throwNpe1(effect, 0);
        boolean isRef = effect instanceof FocusPlayRef;
        return Unit.INSTANCE;
    }

    public static final Object returnNull(AFLambdaS185S0000000_21 lambda, Object it) {
        CheckNpeV2.throwNpe1(it, 0);
        return null;
    }

    /**
     * Turns off the default and Dmt empty and error views, turns on the plain ones, and installs
     * listeners taken from the shared AFLambdaS161S0000000_3 group.
     */
    public static final Object configureFeedPrimary(AFLambdaS185S0000000_21 lambda, Object it) {
        C2FeedConfig config = (C2FeedConfig) it;
        CheckNpeV2.throwNpe1(config, 0);
        config.defaultEnabled = false;
        config.setEnableDmtEmptyView(false);
        config.setEnableDmtErrorView(false);
        config.setEnableEmptyView(true);
        config.setEnableErrorView(true);
        config.emptyListener = AFLambdaS161S0000000_3.get(130);
        config.errorListener = AFLambdaS161S0000000_3.get(131);
        return Unit.INSTANCE;
    }

    public static final Object getDisplayListenerValue(AFLambdaS185S0000000_21 lambda, Object it) {
        DisplayListenerWrapper wrapper = (DisplayListenerWrapper) it;
        CheckNpeV2.throwNpe1(wrapper, 0);
        return wrapper.getListener();
    }

    public static final Object getFocusListenerValue(AFLambdaS185S0000000_21 lambda, Object it) {
        // Fully qualified because a different class with the same simple name is imported for
        // getFocusListenerInner. Cases 9 and 10 differ only in which wrapper class they expect.
        com.bytedance.locallife.groupon.guesslike.contain.focusplay.focus.FocusListenerWrapper wrapper = (com.bytedance.locallife.groupon.guesslike.contain.focusplay.focus.FocusListenerWrapper) it;
        CheckNpeV2.throwNpe1(wrapper, 0);
        return wrapper.getListener();
    }

    public static final Object getFocusListenerInner(AFLambdaS185S0000000_21 lambda, Object it) {
        FocusListenerWrapper wrapper = (FocusListenerWrapper) it;
        CheckNpeV2.throwNpe1(wrapper, 0);
        return wrapper.getListener();
    }

    /**
     * Identical to configureFeedPrimary except for the listener indexes, 241 and 242 in place of
     * 130 and 131.
     */
    public static final Object configureFeedSecondary(AFLambdaS185S0000000_21 lambda, Object it) {
        C2FeedConfig config = (C2FeedConfig) it;
        CheckNpeV2.throwNpe1(config, 0);
        config.defaultEnabled = false;
        config.setEnableDmtEmptyView(false);
        config.setEnableDmtErrorView(false);
        config.setEnableEmptyView(true);
        config.setEnableErrorView(true);
        config.emptyListener = AFLambdaS161S0000000_3.get(241);
        config.errorListener = AFLambdaS161S0000000_3.get(242);
        return Unit.INSTANCE;
    }
}
