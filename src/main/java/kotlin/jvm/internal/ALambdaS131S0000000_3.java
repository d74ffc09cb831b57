/*
 * A zero-argument callback with four behaviours chosen by kind, none of which reads captured
 * state. Kinds 0 and 3 build fixed click and exposure messages with hasIntercepted set to false.
 * Kind 1 evaluates a CallScope that falls back to false when nothing matched. Kind 2 returns
 * InterceptSettings.get().
 */
package kotlin.jvm.internal;

import X.ActionContext;
import X.InterceptSettings;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedUIAbility;
import com.ss.aweme.paas.AwemePaasTargetUtilsKt;
import com.ss.aweme.paas.CallScope;

import kotlin.jvm.functions.Function0;

public class ALambdaS131S0000000_3 extends Lambda implements Function0 {
    public final int kind;

    /**
     * All three constructors store only kind. The DetailFeedUIAbility and ActionContext arguments
     * are not kept.
     */
    public ALambdaS131S0000000_3(int kind) {
        super(0);
        this.kind = kind;

    }

    public ALambdaS131S0000000_3(DetailFeedUIAbility ability, int kind) {
        super(0);
        this.kind = kind;

    }

    public ALambdaS131S0000000_3(ActionContext context, int kind) {
        super(0);
        this.kind = kind;

    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return invokeVariant0(this);
                
            case 1:
                return invokeVariant1(this);
                
            case 2:
                return invokeVariant2(this);
                
            case 3:
                return invokeVariant3(this);
                
            default:
                return null;
        }

    }

    public static final Object invokeVariant0(ALambdaS131S0000000_3 thisv) {
        // The flag is fixed at false, so every call builds the same message.
        return StringBuilderCache.release(StringBuilderCache.get().append("☆☆☆☆☆onClick hasIntercepted:").append(false).append("☆☆☆☆☆"));
    }


    public static final Object invokeVariant1(ALambdaS131S0000000_3 thisv) {
        // The CallScope is created fresh on each call, so its match state comes only from the code
        // that runs during this invoke.
        CallScope result = new CallScope<>();
        AwemePaasTargetUtilsKt.getCurrentAppTarget();
        // When nothing has matched, the call result is set to false before it is returned, so the
        // caller gets false in that case.
        if (result.getHasMatched()) {
            return result.getCallResult().value;
        } else {
            result.getCallResult().value = false;
            return result.getCallResult().value;
        }
    }


    public static final Object invokeVariant2(ALambdaS131S0000000_3 thisv) {
        // The getClass() call does not affect the returned value, which comes from the static
        // InterceptSettings.get().
        InterceptSettings.instance.getClass();
        return InterceptSettings.get();
    }


    public static final Object invokeVariant3(ALambdaS131S0000000_3 thisv) {
        // Same construction as kind 0, but with the exposure label instead of the click label.
        return StringBuilderCache.release(StringBuilderCache.get().append("☆☆☆☆☆onExposure hasIntercepted:").append(false).append("☆☆☆☆☆"));
    }

}
