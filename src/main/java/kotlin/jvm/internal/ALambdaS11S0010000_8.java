/*
 * Three one-argument callbacks share one captured boolean, chosen by tag. Body 0 returns a new
 * ViewModelHolder carrying the old holder's key and the flag. Body 1 gives an ActionSheetBuilder a
 * bottom navigation wrapper only when the flag is false. Body 2 sends the flag as a
 * JediBooleanEvent through an EventBridge.
 */
package kotlin.jvm.internal;

import app.ActionSheetBuilder;
import app.BottomNavigationWrapper;
import app.EventBridge;
import app.ViewModelHolder;

import com.bytedance.jedi.arch.JediBooleanEvent;
import com.ss.android.ugc.aweme.minigame_impl.merge.feed.directplayinner.FeedDirectPlayInnerBottomNavigationComponent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS11S0010000_8 extends Lambda implements Function1 {

    public static final Object invoke$0(ALambdaS11S0010000_8 self, Object holder) {

        CheckNpeV2.throwNpe1(holder, 0);
        // The argument holder is not modified; callers receive a new instance.
        return new ViewModelHolder(
                ((ViewModelHolder) holder).key, self.z0);
    }

    public static final Object invoke$1(ALambdaS11S0010000_8 self, Object builder) {

        CheckNpeV2.throwNpe1(builder, 0);
        // When the flag is true, the builder's existing bottomNav is left as it was.
        if (!self.z0) {
            ((ActionSheetBuilder) builder).bottomNav = new BottomNavigationWrapper(
                new FeedDirectPlayInnerBottomNavigationComponent());
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS11S0010000_8 self, Object bridge) {

        CheckNpeV2.throwNpe1(bridge, 0);
        // Returns whatever sendEvent returns; the three nulls and the 14 are passed unchanged on
        // every call.
        return EventBridge.sendEvent(
                (EventBridge) bridge,
                new JediBooleanEvent(self.z0),
                null,
                null,
                null,
                14);
    }

    public ALambdaS11S0010000_8(boolean flag, int type) {
        super(1);
        this.$t = type;
        this.z0 = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            case 2:
                return invoke$2(this, obj);
            default:
                // A tag outside 0 to 2 returns null.
                return null;
        }
    }

    // selects which of the merged lambda bodies runs
    public final int $t;
    public boolean z0;
}
