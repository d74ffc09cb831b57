/*
 * Builds an updater for FeedParams: each body returns a copy of the argument with the captured
 * enabled flag in one boolean slot and false in the other two. Body 0 puts enabled in the third
 * boolean argument with 63 as the last argument; body 1 puts it in the first with 126.
 */
package kotlin.jvm.internal;

import X.FeedParams;

import kotlin.jvm.functions.Function1;

public class ALambdaS16S0010000_20 extends Lambda implements Function1 {
    // Selects which merged lambda body runs.
    public final int switchId;
    public boolean enabled;

    public static final Object invoke$0(ALambdaS16S0010000_20 self, Object obj) {
        FeedParams params = (FeedParams) obj;
        return FeedParams.copy(params, false, false, self.enabled, 63);
    }

    public static final Object invoke$1(ALambdaS16S0010000_20 self, Object obj) {
        FeedParams params = (FeedParams) obj;
        return FeedParams.copy(params, self.enabled, false, false, 126);
    }

    public ALambdaS16S0010000_20(boolean z, int switchId) {
        super(1);
        this.switchId = switchId;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            default:
                return null;
        }
    }
}
