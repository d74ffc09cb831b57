/*
 * Wraps three int-carrying callbacks as one Function0 chosen by type tag: forwarding a
 * memory-warning level to a game lifecycle service, sending a back-pressed event through a bridge
 * method, and passing a count to a countdown view's listener. The int is stored at construction
 * and read only when invoke() runs; other tags return null.
 */
package kotlin.jvm.internal;

import com.bytedance.interaction.game.api.lifecycle.IGameLifecycleService;
import com.bytedance.interaction.game.container.InteractiveActivity;
import com.ss.android.ugc.aweme.account.business.ui.AccountCountDownView;
import com.ss.android.ugc.aweme.bullet.bridge.common.OnBackPressedMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class IntEventLambda extends Lambda implements Function0 {
    public Object captured;
    public int code;
    public final int type;

    public IntEventLambda(Object obj, int i, int i2) {
        super(0);
        this.captured = obj;
        this.code = i;
        this.type = i2;
    }

    public static final Object notifyMemoryWarning(IntEventLambda lambda) {
        IGameLifecycleService iGameLifecycleService = ((InteractiveActivity) lambda.captured).gameLifecycleService;
        // Without a lifecycle service the warning is dropped.
        if (iGameLifecycleService != null) {
            iGameLifecycleService.onMemoryWarning(lambda.code);
        }
        return Unit.INSTANCE;
    }

    public static final Object sendBackPressed(IntEventLambda lambda) {
        ((OnBackPressedMethod) lambda.captured).sendEvent("onBackPressed_event", new JSONObject());
        // Returns a Boolean instead of Unit: true only when code is 1, so code 0 gives false.
        return lambda.code == 1;
    }

    public static final Object notifyCountDown(IntEventLambda lambda) {
        Function1 function1 = ((AccountCountDownView) lambda.captured).onCountDown;
        // A view with no countdown listener ignores the count.
        if (function1 != null) {
            function1.invoke(lambda.code);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return notifyMemoryWarning(this);
            case 1:
                return sendBackPressed(this);
            case 2:
                return notifyCountDown(this);
            default:
                return null;
        }
    }
}
